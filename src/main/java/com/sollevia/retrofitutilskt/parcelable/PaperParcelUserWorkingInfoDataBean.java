/*
 * Converts a UserWorkingInfoDataBean to and from an Android Parcel as nine strings in a fixed
 * order. writeToParcel passes each getter's value through the shared string adapter. The CREATOR's
 * createFromParcel reads the same nine values back in that same order and hands them to the
 * constructor. The Parcel carries no field names, so the two methods must list the fields in the
 * same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserWorkingInfoDataBean {

  /**
   * Platform entry point that rebuilds beans from a Parcel; it holds no state of its own, so one
   * shared instance serves every caller.
   */
  static final Parcelable.Creator<UserWorkingInfoDataBean> CREATOR =
      new Parcelable.Creator<UserWorkingInfoDataBean>() {
        @SuppressWarnings("all")
        @Override
        public UserWorkingInfoDataBean createFromParcel(Parcel source) {
          // Each read takes the next value from the parcel's current position, and this sequence
          // mirrors writeToParcel line for line. Adding, removing or reordering a field in only
          // one of the two methods puts the wrong values into the constructor arguments.
          String SIGN_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String DATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SIGN_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ON_WORK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SIGN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String DEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String LONG_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new UserWorkingInfoDataBean(SIGN_TYPE, DATE, SIGN_TIME, ON_WORK, SIGN_ID, POSTMAN_ID, CREATE_ID, DEVICE_ID, LONG_TIME);
        }

        @SuppressWarnings("all")
        @Override
        public UserWorkingInfoDataBean[] newArray(int size) {
          return new UserWorkingInfoDataBean[size];
        }
      };

  /**
   * Private so the class stays a holder of static members and is never instantiated.
   */
  private PaperParcelUserWorkingInfoDataBean() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(UserWorkingInfoDataBean target, Parcel dest, int flags) {
    // flags is passed unchanged to every adapter call.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSIGN_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSIGN_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getON_WORK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSIGN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDEVICE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLONG_TIME(), dest, flags);
  }
}
