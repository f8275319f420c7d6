/*
 * Stores a UserWithdrawInfoDataBean in a Parcel as its single REQUESTMONEY string, and rebuilds it
 * by reading that one string back.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserWithdrawInfoDataBean {


  static final Parcelable.Creator<UserWithdrawInfoDataBean> CREATOR
      = new Parcelable.Creator<UserWithdrawInfoDataBean>() {
    @Override public UserWithdrawInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserWithdrawInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserWithdrawInfoDataBean read(Parcel source) {

      // REQUESTMONEY stays a String across the round trip, since no numeric conversion happens
      // here.
      String REQUESTMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new UserWithdrawInfoDataBean(
              REQUESTMONEY
      );
    }

    public UserWithdrawInfoDataBean[] createArray(int size) {
      return new UserWithdrawInfoDataBean[size];
    }
  };

  private PaperParcelUserWithdrawInfoDataBean() {
  }

  /**
   * Adding a field means appending a write here and a matching read after REQUESTMONEY in the
   * CREATOR.
   */
  static void writeToParcel(UserWithdrawInfoDataBean value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREQUESTMONEY(), dest, flags);
  }
}
