package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelCorpDetailInfo {

  /**
   * Static and shared by every call, so writeToParcel and parseParcel use one instance for data.
   */
  static final
  a_2<CorpDetailInfoDataBean> dataBeanAdapter = new b<>(null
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
    // status goes first as 1 or 0. On reading, only 1 becomes true.
    dest.writeInt(target.getStatus() ? 1 : 0);
    d.x.a(target.getMessage(), dest, flags);
    dataBeanAdapter.a(target.getData(), dest, flags);
  }

  static CorpDetailInfo parseParcel(Parcel source) {
    return new CorpDetailInfo(
        source.readInt() == 1 ? true : false,
        d.x.a(source),
        dataBeanAdapter.a(source));
  }
}
