/*
 * Writes a VOERTIMEMONEY2 to a Parcel as ten strings and rebuilds it from them. The field list
 * matches the nine-string layout in PaperParcelVOERTIMEMONEY except that TYPE is inserted between
 * REMARK and TIMESET_ID, so the two formats cannot be swapped for each other. writeToParcel and
 * createFromParcel walk the fields in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVOERTIMEMONEY2 {

  static final Parcelable.Creator<VOERTIMEMONEY2> CREATOR =
      new Parcelable.Creator<VOERTIMEMONEY2>() {
        @SuppressWarnings("all")
        @Override
        public VOERTIMEMONEY2 createFromParcel(Parcel source) {
          String UNIT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String CREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // TYPE is the eighth value, which puts TIMESET_ID and NAME one position later than in
          // the VOERTIMEMONEY stream. A parcel written by one class would therefore be read one
          // string short or one string over by the other's creator.
          String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String TIMESET_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VOERTIMEMONEY2(UNIT, LAST_MODIFY_ID, TIME, LAST_MODIFY_TIME, CREATETIME, CREATE_ID, REMARK, TYPE, TIMESET_ID, NAME);
        }

        @SuppressWarnings("all")
        @Override
        public VOERTIMEMONEY2[] newArray(int size) {
          // Returns an array of the given length with every slot null.
          return new VOERTIMEMONEY2[size];
        }
      };

  private PaperParcelVOERTIMEMONEY2() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VOERTIMEMONEY2 target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUNIT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATETIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    // Must stay between REMARK and TIMESET_ID to match the read order.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIMESET_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
  }
}
