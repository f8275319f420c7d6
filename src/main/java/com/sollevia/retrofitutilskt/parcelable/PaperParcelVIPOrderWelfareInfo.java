/*
 * Writes a VIPOrderWelfareInfo to a Parcel as its result string followed by the nested
 * VIPOrderWelfareInfoDataBean, and rebuilds it in that order, using a shared ParcelableAdapter for
 * the nested bean.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderWelfareInfo {

  /**
   * Built once with a null argument and reused by both createFromParcel and writeToParcel.
   */
  static final TypeAdapter<VIPOrderWelfareInfoDataBean> pdAdapter
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<VIPOrderWelfareInfo> CREATOR =
      new Parcelable.Creator<VIPOrderWelfareInfo>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderWelfareInfo createFromParcel(Parcel source) {
          String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          VIPOrderWelfareInfoDataBean pd = pdAdapter.readFromParcel(source);
          return new VIPOrderWelfareInfo(result, pd);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderWelfareInfo[] newArray(int size) {
          return new VIPOrderWelfareInfo[size];
        }
      };

  private PaperParcelVIPOrderWelfareInfo() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderWelfareInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    // Written last, so the nested bean's data ends this object's part of the stream and must be
    // read after result.
    pdAdapter.writeToParcel(target.getPd(), dest, flags);
  }
}
