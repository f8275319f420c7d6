/*
 * Parcels a CorpDetailInfo as a status flag, a message string and a nested CorpDetailInfoDataBean,
 * and rebuilds it in the same order. The nested bean goes through dataBeanAdapter, so that bean's
 * own parceling decides its layout inside this one.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelCorpDetailInfo {

  /**
   * A single static adapter, reused for every write and read of the data field.
   */
  static final
  TypeAdapter<CorpDetailInfoDataBean> dataBeanAdapter = new ParcelableAdapter<>(null
  );

  static final Parcelable.Creator<CorpDetailInfo> CREATOR = new Parcelable.Creator<CorpDetailInfo>() {
    @Override
    public CorpDetailInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CorpDetailInfo[] newArray(int size) {
      return new CorpDetailInfo[size];
    }
  };

  private PaperParcelCorpDetailInfo() {
  }

  static void writeToParcel(CorpDetailInfo target, Parcel dest, int flags) {
    // Status is written as an int, 1 for true and 0 for false, and is read back as true only when
    // it equals 1.
    dest.writeInt(target.getStatus() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMessage(), dest, flags);
    dataBeanAdapter.writeToParcel(target.getData(), dest, flags);
  }

  static CorpDetailInfo parseParcel(Parcel source) {
    return new CorpDetailInfo(
        source.readInt() == 1 ? true : false,
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        dataBeanAdapter.readFromParcel(source));
  }
}
