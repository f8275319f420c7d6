/*
 * Parcels MyOrderInfo as a result string followed by a nested MyOrderInfoDataBean. CREATOR reads
 * the two back in the same order to build a new instance.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMyOrderInfo {

  /**
   * Used by both readFrom and writeToParcel, so the nested bean is encoded and decoded by the same
   * adapter.
   */
  static final TypeAdapter<MyOrderInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<MyOrderInfo> CREATOR =
      new Parcelable.Creator<MyOrderInfo>() {
        @Override
        public MyOrderInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyOrderInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public MyOrderInfo readFrom(Parcel in) {
          String mResult = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          MyOrderInfoDataBean mPd = dataBeanAdapter.readFromParcel(in);
          return new MyOrderInfo(mResult, mPd);
        }

        public MyOrderInfo[] arrayOf(int size) {
          return new MyOrderInfo[size];
        }
      };

  /**
   * Private, so the class is used only through its static CREATOR and writeToParcel.
   */
  private PaperParcelMyOrderInfo() {
  }

  static void writeToParcel(MyOrderInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
