/*
 * Converts RewardRuleListInfo to and from a Parcel as a result string followed by a list of
 * RewardRuleListDataBean. The list goes through LIST_ADAPTER, which applies DATA_BEAN_ADAPTER to
 * each element.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelRewardRuleListInfo {
  static final TypeAdapter<RewardRuleListDataBean> DATA_BEAN_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Built once from DATA_BEAN_ADAPTER and shared by both directions, so reads and writes use the
   * same element encoding.
   */
  static final TypeAdapter<List<RewardRuleListDataBean>> LIST_ADAPTER = new ListAdapter<>(DATA_BEAN_ADAPTER);

  static final Parcelable.Creator<RewardRuleListInfo> CREATOR = new Parcelable.Creator<RewardRuleListInfo>() {
    @Override
    public RewardRuleListInfo createFromParcel(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read right after result, matching the write order. The list goes through LIST_ADAPTER
      // directly on both sides, with no nullable wrapper.
      List<RewardRuleListDataBean> rewardList = LIST_ADAPTER.readFromParcel(source);
      return new RewardRuleListInfo(result, rewardList);
    }

    @Override
    public RewardRuleListInfo[] newArray(int size) {
      return new RewardRuleListInfo[size];
    }
  };

  private PaperParcelRewardRuleListInfo() {
  }

  static void writeToParcel(RewardRuleListInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    LIST_ADAPTER.writeToParcel(value.getRewardList(), dest, flags);
  }
}
