/*
 * Parcels a CurrentOrderStatus as a result string followed by the nested
 * CurrentOrderStatusDataBean held in Pd. That bean is written and read by dataBeanAdapter, so its
 * inner layout comes from the bean's own parceling.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelCurrentOrderStatus {

  static final
  TypeAdapter<CurrentOrderStatusDataBean> dataBeanAdapter = new ParcelableAdapter<>(null
  );

  static final Parcelable.Creator<CurrentOrderStatus> CREATOR = new Parcelable.Creator<CurrentOrderStatus>() {
    @Override
    public CurrentOrderStatus createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CurrentOrderStatus[] newArray(int size) {
      return new CurrentOrderStatus[size];
    }
  };

  private PaperParcelCurrentOrderStatus() {
  }

  static void writeToParcel(CurrentOrderStatus target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    // The Pd bean follows the result string, and parseParcel reads it second.
    dataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
  }

  static CurrentOrderStatus parseParcel(Parcel source) {
    return new CurrentOrderStatus(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        dataBeanAdapter.readFromParcel(source));
  }
}
