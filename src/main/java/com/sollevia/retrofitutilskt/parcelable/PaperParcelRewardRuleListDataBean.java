package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcels six values in the order MODIFY_ID, REWARD_ID, MONEY, COUNT, MODIFY_TIME, COMM_ID. This
 * order is not alphabetical, and reads and writes must keep exactly this sequence or later fields
 * shift.
 */
final class PaperParcelRewardRuleListDataBean {
  static final Parcelable.Creator<RewardRuleListDataBean> CREATOR = new Parcelable.Creator<RewardRuleListDataBean>() {
    @Override
    public RewardRuleListDataBean createFromParcel(Parcel source) {
      String MODIFY_ID = d.x.a(source);
      String REWARD_ID = d.x.a(source);
      String MONEY = d.x.a(source);
      String COUNT = d.x.a(source);
      String MODIFY_TIME = d.x.a(source);
      String COMM_ID = d.x.a(source);
      // Arguments are positional and follow the read order.
      return new RewardRuleListDataBean(MODIFY_ID, REWARD_ID, MONEY, COUNT, MODIFY_TIME, COMM_ID);
    }

    @Override
    public RewardRuleListDataBean[] newArray(int size) {
      return new RewardRuleListDataBean[size];
    }
  };

  private PaperParcelRewardRuleListDataBean() {
  }

  static void writeToParcel(RewardRuleListDataBean value, Parcel dest, int flags) {
    d.x.a(value.getMODIFY_ID(), dest, flags);
    d.x.a(value.getREWARD_ID(), dest, flags);
    d.x.a(value.getMONEY(), dest, flags);
    d.x.a(value.getCOUNT(), dest, flags);
    d.x.a(value.getMODIFY_TIME(), dest, flags);
    d.x.a(value.getCOMM_ID(), dest, flags);
  }
}
