/*
 * Parcels a JournalListInfoChild as one double followed by eleven strings. writeToParcel and
 * readFromParcel keep the same order. Because eleven slots share the string type, any order
 * mismatch shifts values into the wrong fields without failing. CREATOR sends parcel reads to
 * readFromParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJournalListInfoChild {
  static final Parcelable.Creator<JournalListInfoChild> CREATOR =
      new Parcelable.Creator<JournalListInfoChild>() {
        @Override
        public JournalListInfoChild createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JournalListInfoChild[] newArray(int size) {
          return new JournalListInfoChild[size];
        }
      };

  private PaperParcelJournalListInfoChild() {
  }

  static JournalListInfoChild readFromParcel(Parcel parcel) {
    // The double comes first; reading it as an int, or moving it later, would misalign every
    // string that follows.
    double MONEY = parcel.readDouble();
    String ACCOUNT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String PAY_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String USER_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String BALANCE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String OPERATER_USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String ORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String BZ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String PAY_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Twelve arguments in constructor order. Swapping two string parameters here, such as TYPE and
    // BZ, would still compile but store each value under the other name.
    return new JournalListInfoChild(MONEY, ACCOUNT_TYPE,PAY_TYPE,USER_TYPE,BALANCE_ID,USER_ID,OPERATER_USER_ID,TIME,ORDER_NO,TYPE,BZ,PAY_NO);
  }

  /**
   * Writes the same twelve slots in the same order that readFromParcel reads them.
   */
  static void writeToParcel(JournalListInfoChild value, Parcel dest, int flags) {
    // writeDouble pairs with the readDouble that opens readFromParcel.
    dest.writeDouble(value.getMONEY());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getACCOUNT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBALANCE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOPERATER_USER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBZ(), dest, flags);
    // This is the last slot. A field added to the bean must go in the same position on both sides,
    // for example after PAY_NO here and after PAY_NO in readFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_NO(), dest, flags);
  }
}
