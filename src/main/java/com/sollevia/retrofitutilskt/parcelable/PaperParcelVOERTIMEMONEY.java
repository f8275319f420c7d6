/*
 * Writes a VOERTIMEMONEY to a Parcel as nine strings and rebuilds it from them. writeToParcel
 * passes each getter's value through the shared string adapter, from UNIT to NAME.
 * createFromParcel reads the same nine values in the same order before calling the constructor. A
 * change to the field list has to be made in both methods at the same position.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVOERTIMEMONEY {

  static final Parcelable.Creator<VOERTIMEMONEY> CREATOR =
      new Parcelable.Creator<VOERTIMEMONEY>() {
        @SuppressWarnings("all")
        @Override
        public VOERTIMEMONEY createFromParcel(Parcel source) {
          // Reads go by position only. With nine strings and no markers, a read placed out of
          // order does not fail; it would, for example, give the TIME value to LAST_MODIFY_ID.
          String UNIT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String TIMESET_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VOERTIMEMONEY(UNIT, LAST_MODIFY_ID, TIME, LAST_MODIFY_TIME, CREATETIME, CREATE_ID, REMARK, TIMESET_ID, NAME);
        }

        @SuppressWarnings("all")
        @Override
        public VOERTIMEMONEY[] newArray(int size) {
          return new VOERTIMEMONEY[size];
        }
      };

  /**
   * Private constructor keeps the class a holder of static members only.
   */
  private PaperParcelVOERTIMEMONEY() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VOERTIMEMONEY target, Parcel dest, int flags) {
    // flags is passed unchanged to each of the nine writes.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUNIT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATETIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIMESET_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
  }
}
