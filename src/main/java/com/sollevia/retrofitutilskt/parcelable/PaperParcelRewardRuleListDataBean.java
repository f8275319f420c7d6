/*
 * Converts RewardRuleListDataBean to and from a Parcel as six strings. The order MODIFY_ID,
 * REWARD_ID, MONEY, COUNT, MODIFY_TIME, COMM_ID is not alphabetical. The reads, the constructor
 * call and writeToParcel all share it and must stay in step.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRewardRuleListDataBean {
  static final Parcelable.Creator<RewardRuleListDataBean> CREATOR = new Parcelable.Creator<RewardRuleListDataBean>() {
    @Override
    public RewardRuleListDataBean createFromParcel(Parcel source) {
      String MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REWARD_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // MONEY and COUNT are carried as strings, not numbers; no numeric conversion happens here,
      // so their text passes through unchanged.
      String MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COMM_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new RewardRuleListDataBean(MODIFY_ID, REWARD_ID, MONEY, COUNT, MODIFY_TIME, COMM_ID);
    }

    @Override
    public RewardRuleListDataBean[] newArray(int size) {
      return new RewardRuleListDataBean[size];
    }
  };

  private PaperParcelRewardRuleListDataBean() {
  }

  /**
   * Six writes in the creator's read order, each becoming the next value read back.
   */
  static void writeToParcel(RewardRuleListDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREWARD_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUNT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOMM_ID(), dest, flags);
  }
}
