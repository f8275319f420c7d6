/*
 * Moves a CompletedOrderPushInfo through a Parcel as five strings: INTEGRALMANAGE_ID,
 * LAST_MODIFY_ID, LAST_MODIFY_TIME, ORDER_ID and STATE, in that sequence. parseParcel reads the
 * same five in the same order into the constructor, and the CREATOR calls parseParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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

  static void writeToParcel(CompletedOrderPushInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINTEGRALMANAGE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
  }

  static CompletedOrderPushInfo parseParcel(Parcel source) {
    // Each readFromParcel call takes the next string off the parcel, so the first constructor
    // argument receives INTEGRALMANAGE_ID and the fifth receives STATE.
    return new CompletedOrderPushInfo(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
