/*
 * Stores MyCouponListInfo in a Parcel as a string followed by a single nested
 * MyCouponListInfoDataBean. CREATOR reads the two back in that order. The nested bean goes through
 * dataBeanAdapter on both sides, so its own layout is set by that bean's Parcelable code rather
 * than by this class.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMyCouponListInfo {

  static final TypeAdapter<MyCouponListInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<MyCouponListInfo> CREATOR =
      new Parcelable.Creator<MyCouponListInfo>() {
        @Override
        public MyCouponListInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyCouponListInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public MyCouponListInfo readFrom(Parcel in) {
          String mResult = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          MyCouponListInfoDataBean mPd = dataBeanAdapter.readFromParcel(in);
          return new MyCouponListInfo(mResult, mPd);
        }

        public MyCouponListInfo[] arrayOf(int size) {
          return new MyCouponListInfo[size];
        }
      };

  private PaperParcelMyCouponListInfo() {
  }

  static void writeToParcel(MyCouponListInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    // Written after the result string, to match readFrom, which reads pd second.
    dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
