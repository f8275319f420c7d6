/*
 * Writes a VIPOrderSaveJsonInfo into an Android Parcel as sixteen strings and rebuilds it from
 * one. writeToParcel walks the getters from getORDERTYPE to getWEATHER, writing each through the
 * shared string adapter. createFromParcel reads the values back in exactly that sequence before
 * calling the sixteen-argument constructor. Because the parcel is a positional stream, both lists
 * act as one contract: a field added, removed or moved in one must be changed the same way in the
 * other.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderSaveJsonInfo {

  static final Parcelable.Creator<VIPOrderSaveJsonInfo> CREATOR =
      new Parcelable.Creator<VIPOrderSaveJsonInfo>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderSaveJsonInfo createFromParcel(Parcel source) {
          // Each read consumes one string from the current position, so ORDERTYPE gets the first
          // value written, ORDERLEVEL the second, and so on through WEATHER as the sixteenth.
          String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String MEMBER_PREFERENCES = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String HAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ORDER_SON_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String GETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String GETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ORDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VIPOrderSaveJsonInfo(ORDERTYPE, ORDERLEVEL, SEND_POINT_X, SEND_POINT_Y, SEND_NAME, SEND_PHONE, SEND_ADDRESS, MEMBER_PREFERENCES, HAVE_GOODINSURANCE, ORDER_SON_COUNT, REMARK, GETTIME, GETDAY, ORDER_PROVINCE, CITY, WEATHER);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderSaveJsonInfo[] newArray(int size) {
          // Returns an array of the requested length whose slots are all null.
          return new VIPOrderSaveJsonInfo[size];
        }
      };

  /**
   * Private so the class is never instantiated and only its static members are used.
   */
  private PaperParcelVIPOrderSaveJsonInfo() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderSaveJsonInfo target, Parcel dest, int flags) {
    // Values are written one after another with no tags between fields, so this order is the only
    // thing that tells createFromParcel which string belongs to which field.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_PREFERENCES(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHAVE_GOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_SON_COUNT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
    // WEATHER is written last, matching the last read; anything written after it must also be read
    // after WEATHER.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
  }
}
