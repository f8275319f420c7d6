/*
 * Parcels a CurrentOrderStatusDataBean as two strings, ORDER_ID and then STATE, and rebuilds it by
 * reading them in the same order through parseParcel, which the CREATOR calls.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCurrentOrderStatusDataBean {

  static final Parcelable.Creator<CurrentOrderStatusDataBean> CREATOR = new Parcelable.Creator<CurrentOrderStatusDataBean>() {
    @Override
    public CurrentOrderStatusDataBean createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CurrentOrderStatusDataBean[] newArray(int size) {
      return new CurrentOrderStatusDataBean[size];
    }
  };

  private PaperParcelCurrentOrderStatusDataBean() {
  }

  static void writeToParcel(CurrentOrderStatusDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
  }

  static CurrentOrderStatusDataBean parseParcel(Parcel source) {
    // ORDER_ID is read first. Since both fields are strings, swapping the reads would silently
    // exchange ORDER_ID and STATE rather than fail.
    return new CurrentOrderStatusDataBean(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
