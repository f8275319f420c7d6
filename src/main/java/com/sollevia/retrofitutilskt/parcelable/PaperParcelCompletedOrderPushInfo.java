package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelCompletedOrderPushInfo {

  static final Parcelable.Creator<CompletedOrderPushInfo> CREATOR = new Parcelable.Creator<CompletedOrderPushInfo>() {
    @Override
    public CompletedOrderPushInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CompletedOrderPushInfo[] newArray(int size) {
      return new CompletedOrderPushInfo[size];
    }
  };

  private PaperParcelCompletedOrderPushInfo() {
  }

  /**
   * Five values in this order. parseParcel passes them to the constructor by position, so
   * reordering its parameters, or these lines, mixes up the IDs and times without any error.
   */
  static void writeToParcel(CompletedOrderPushInfo target, Parcel dest, int flags) {
    d.x.a(target.getINTEGRALMANAGE_ID(), dest, flags);
    d.x.a(target.getLAST_MODIFY_ID(), dest, flags);
    d.x.a(target.getLAST_MODIFY_TIME(), dest, flags);
    d.x.a(target.getORDER_ID(), dest, flags);
    d.x.a(target.getSTATE(), dest, flags);
  }

  static CompletedOrderPushInfo parseParcel(Parcel source) {
    return new CompletedOrderPushInfo(
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source));
  }
}
