package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;
import paperparcel.a.e;

/**
 * Parcel read and write for UserTrainInfoDataBean: five String fields and one Integer, TRAIN_ID,
 * which is third in order.
 */
final class PaperParcelUserTrainInfoDataBean {


  static final Parcelable.Creator<UserTrainInfoDataBean> CREATOR
      = new Parcelable.Creator<UserTrainInfoDataBean>() {
    @Override public UserTrainInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTrainInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserTrainInfoDataBean read(Parcel source) {

      String START_TIME = d.x.a(source);
      String END_TIME = d.x.a(source);
      // TRAIN_ID is the only non-String field. It goes through e with d.a both here and in
      // writeToParcel, and the two calls must stay paired at this position.
      Integer TRAIN_ID = e.a(source,d.a);
      String PHONE = d.x.a(source);
      String ADDRESS = d.x.a(source);
      String USER_ID = d.x.a(source);

      return new UserTrainInfoDataBean(
              START_TIME,
              END_TIME,
              TRAIN_ID,
              PHONE,
              ADDRESS,
              USER_ID
      );
    }

    public UserTrainInfoDataBean[] createArray(int size) {
      return new UserTrainInfoDataBean[size];
    }
  };

  private PaperParcelUserTrainInfoDataBean() {
  }

  static void writeToParcel(UserTrainInfoDataBean value, Parcel dest, int flags) {

    d.x.a(value.getSTART_TIME(), dest, flags);
    d.x.a(value.getEND_TIME(), dest, flags);


    e.a(value.getTRAIN_ID(), dest, flags,d.a);
    d.x.a(value.getPHONE(), dest, flags);
    d.x.a(value.getADDRESS(), dest, flags);
    d.x.a(value.getUSER_ID(), dest, flags);
  }
}
