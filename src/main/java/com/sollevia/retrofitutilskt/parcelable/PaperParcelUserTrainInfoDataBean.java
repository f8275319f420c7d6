/*
 * Parcels a UserTrainInfoDataBean as five strings and one Integer, with TRAIN_ID third, between
 * END_TIME and PHONE. writeToParcel and the CREATOR's read walk the fields in the same sequence,
 * and read then passes them to the constructor in that order. The strings use STRING_ADAPTER
 * directly, while the Integer goes through the nullable helpers in Utils, wrapped around
 * INTEGER_ADAPTER.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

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

      String START_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String END_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // TRAIN_ID is the only non-String field. It goes through Utils with INTEGER_ADAPTER both here and in
      // writeToParcel, and the two calls must stay paired at this position.
      Integer TRAIN_ID = Utils.readNullable(source,StaticAdapters.INTEGER_ADAPTER);
      String PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // TRAIN_ID is the third argument, so the constructor's third parameter must accept an
      // Integer. The remaining String arguments rely on their order alone.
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

  /**
   * Passes flags unchanged to every adapter call below.
   */
  static void writeToParcel(UserTrainInfoDataBean value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTART_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEND_TIME(), dest, flags);


    // Written third, directly after END_TIME, which is the position where read takes it.
    Utils.writeNullable(value.getTRAIN_ID(), dest, flags,StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
  }
}
