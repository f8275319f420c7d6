/*
 * Writes a VIPOrderWelfareInfoDataBean to a Parcel as eight strings, starting with result and
 * ending with VIP, and rebuilds it from them. writeToParcel writes the getter values in that
 * order, and createFromParcel reads them back in the same order into the eight-argument
 * constructor. The order the two methods share is the only field mapping in the stream.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderWelfareInfoDataBean {

  static final Parcelable.Creator<VIPOrderWelfareInfoDataBean> CREATOR =
      new Parcelable.Creator<VIPOrderWelfareInfoDataBean>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderWelfareInfoDataBean createFromParcel(Parcel source) {
          // Eight reads in sequence. USER_ID and MEMBER_ID are adjacent strings, so swapping them
          // in only one method raises no error at runtime and simply exchanges their values.
          String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String THISTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String TYPEID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String MEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String VIP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VIPOrderWelfareInfoDataBean(result, DISTRICT, WEATHER, THISTIME, TYPEID, USER_ID, MEMBER_ID, VIP);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderWelfareInfoDataBean[] newArray(int size) {
          return new VIPOrderWelfareInfoDataBean[size];
        }
      };

  private PaperParcelVIPOrderWelfareInfoDataBean() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderWelfareInfoDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTHISTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_ID(), dest, flags);
    // VIP is the eighth and final value, matching the last read in createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVIP(), dest, flags);
  }
}
