package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelRewardRuleListInfo {
  /**
   * Must stay declared above LIST_ADAPTER. Static fields initialize in textual order, and
   * LIST_ADAPTER is built from this value, so moving it below would hand it null.
   */
  static final a_2<RewardRuleListDataBean> DATA_BEAN_ADAPTER = new b<>(null);

  static final a_2<List<RewardRuleListDataBean>> LIST_ADAPTER = new a<>(DATA_BEAN_ADAPTER);

  static final Parcelable.Creator<RewardRuleListInfo> CREATOR = new Parcelable.Creator<RewardRuleListInfo>() {
    @Override
    public RewardRuleListInfo createFromParcel(Parcel source) {
      // result comes before the list, and the write side keeps the same order.
      String result = d.x.a(source);
      List<RewardRuleListDataBean> rewardList = LIST_ADAPTER.a(source);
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
    d.x.a(value.getResult(), dest, flags);
    LIST_ADAPTER.a(value.getRewardList(), dest, flags);
  }
}
