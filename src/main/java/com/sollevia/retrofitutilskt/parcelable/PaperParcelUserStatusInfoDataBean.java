/*
 * Converts a UserStatusInfoDataBean to and from a Parcel as nine strings in a fixed order, from
 * WALLET through MIN_PROMISE_MONEY. writeToParcel emits them through STRING_ADAPTER, and the
 * CREATOR's read takes them back one by one and passes them to the constructor in the same order.
 * Nothing in the stream labels a value, so all three sequences must be edited together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserStatusInfoDataBean {


  static final Parcelable.Creator<UserStatusInfoDataBean> CREATOR
      = new Parcelable.Creator<UserStatusInfoDataBean>() {
    @Override public UserStatusInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserStatusInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    // Each read advances through the parcel. A read placed out of sequence, such as REVIEW before
    // PROMISE_MONEY, would give each field the other's value.
    public UserStatusInfoDataBean read(Parcel source) {

      String WALLET = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ON_WORK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REVIEW_EXAM = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PROMISE_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REVIEW = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String FROZEN = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REVIEW_VEHICLE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String MIN_PROMISE_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // All nine arguments are Strings, so their order can only be checked by matching it by hand
      // to the constructor's parameter order.
      return new UserStatusInfoDataBean(
              WALLET,
              ON_WORK,
              REVIEW_EXAM,
              PROMISE_MONEY,
              REVIEW,
              FROZEN,
              DEVICE_ID,
              REVIEW_VEHICLE,
              MIN_PROMISE_MONEY
      );
    }

    public UserStatusInfoDataBean[] createArray(int size) {
      return new UserStatusInfoDataBean[size];
    }
  };

  private PaperParcelUserStatusInfoDataBean() {
  }

  static void writeToParcel(UserStatusInfoDataBean value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWALLET(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getON_WORK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREVIEW_EXAM(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPROMISE_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREVIEW(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFROZEN(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDEVICE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREVIEW_VEHICLE(), dest, flags);
    // MIN_PROMISE_MONEY is written last, matching the final read above.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMIN_PROMISE_MONEY(), dest, flags);
  }
}
