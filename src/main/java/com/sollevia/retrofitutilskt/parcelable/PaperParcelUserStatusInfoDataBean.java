package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcel read and write for UserStatusInfoDataBean: nine fields and no nested adapters, so every
 * value goes through the same call.
 */
final class PaperParcelUserStatusInfoDataBean {


  static final Parcelable.Creator<UserStatusInfoDataBean> CREATOR
      = new Parcelable.Creator<UserStatusInfoDataBean>() {
    @Override public UserStatusInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserStatusInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    // All nine fields are Strings, so the compiler does not catch a reorder on only one side.
    // Values would just land in the wrong fields, for example PROMISE_MONEY and MIN_PROMISE_MONEY.
    public UserStatusInfoDataBean read(Parcel source) {

      String WALLET = d.x.a(source);
      String ON_WORK = d.x.a(source);
      String REVIEW_EXAM = d.x.a(source);
      String PROMISE_MONEY = d.x.a(source);
      String REVIEW = d.x.a(source);
      String FROZEN = d.x.a(source);
      String DEVICE_ID = d.x.a(source);
      String REVIEW_VEHICLE = d.x.a(source);
      String MIN_PROMISE_MONEY = d.x.a(source);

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

    d.x.a(value.getWALLET(), dest, flags);
    d.x.a(value.getON_WORK(), dest, flags);
    d.x.a(value.getREVIEW_EXAM(), dest, flags);
    d.x.a(value.getPROMISE_MONEY(), dest, flags);
    d.x.a(value.getREVIEW(), dest, flags);
    d.x.a(value.getFROZEN(), dest, flags);
    d.x.a(value.getDEVICE_ID(), dest, flags);
    d.x.a(value.getREVIEW_VEHICLE(), dest, flags);
    d.x.a(value.getMIN_PROMISE_MONEY(), dest, flags);
  }
}
