/*
 * Converts Moban to and from a Parcel as eighteen strings in a fixed sequence. writeToParcel
 * appends each getter's value in turn. CREATOR.readFrom reads eighteen strings back in the same
 * sequence and hands them, in that order, to Moban's eighteen-argument constructor. All values
 * share one type, so a mismatch in order between the two sides raises no error; the wrong strings
 * simply end up in the wrong fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMoban {

  static final Parcelable.Creator<Moban> CREATOR =
      new Parcelable.Creator<Moban>() {
        @Override
        public Moban createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public Moban[] newArray(int size) {
          return arrayOf(size);
        }

        // The sequence follows no alphabetical or grouping rule; for example, ADD3 and ADD4 come
        // before ADD2. It therefore has to be copied exactly from writeToParcel rather than
        // reconstructed.
        public Moban readFrom(Parcel in) {
          String mSTART_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mWEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mLAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mSTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mLAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mMODEL = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mADD3 = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mADD4 = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mSTARTING_DISTINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mADD2 = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mEND_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mMODELMONEYVIP_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mSTARTING_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mTYPEID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mMEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mTHEBROTHER = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Arguments are passed in read order, which must also match the parameter order of the
          // Moban constructor. The compiler cannot catch a swap, because every parameter is a
          // String.
          return new Moban(mSTART_TIME, mWEATHER, mLAST_MODIFY_ID, mSTATE, mLAST_MODIFY_TIME, mMODEL, mADD3, mADD4, mSTARTING_DISTINCE, mADD2, mEND_TIME, mMODELMONEYVIP_ID, mSTARTING_MONEY, mTYPEID, mMEMBER_ID, mCREATE_ID, mCREATETIME, mTHEBROTHER);
        }

        // newArray delegates here, and the result has every slot null; for example, size 3 gives
        // an array of three nulls.
        public Moban[] arrayOf(int size) {
          return new Moban[size];
        }
      };

  private PaperParcelMoban() {
  }

  /**
   * Each getter's result goes through the same string adapter with the caller's flags. The
   * eighteen calls below are in the exact order readFrom expects.
   */
  static void writeToParcel(Moban value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTART_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD3(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD4(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTARTING_DISTINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD2(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEND_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODELMONEYVIP_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTARTING_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMEMBER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATETIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTHEBROTHER(), dest, flags);
  }
}
