package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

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

  /**
   * One double is followed by eleven strings, read in the order writeToParcel writes them. The
   * strings are all read the same way, so swapping two of them raises no error; the values just
   * land in the wrong fields.
   */
  static JournalListInfoChild readFromParcel(Parcel parcel) {
    // MONEY travels as a full 64-bit double, so no precision is lost across the parcel.
    double MONEY = parcel.readDouble();
    String ACCOUNT_TYPE = d.x.a(parcel);
    String PAY_TYPE = d.x.a(parcel);
    String USER_TYPE = d.x.a(parcel);
    String BALANCE_ID = d.x.a(parcel);
    String USER_ID = d.x.a(parcel);
    String OPERATER_USER_ID = d.x.a(parcel);
    String TIME = d.x.a(parcel);
    String ORDER_NO = d.x.a(parcel);
    String TYPE = d.x.a(parcel);
    String BZ = d.x.a(parcel);
    String PAY_NO = d.x.a(parcel);
    return new JournalListInfoChild(MONEY, ACCOUNT_TYPE,PAY_TYPE,USER_TYPE,BALANCE_ID,USER_ID,OPERATER_USER_ID,TIME,ORDER_NO,TYPE,BZ,PAY_NO);
  }

  static void writeToParcel(JournalListInfoChild value, Parcel dest, int flags) {
    dest.writeDouble(value.getMONEY());
    d.x.a(value.getACCOUNT_TYPE(), dest, flags);
    d.x.a(value.getPAY_TYPE(), dest, flags);
    d.x.a(value.getUSER_TYPE(), dest, flags);
    d.x.a(value.getBALANCE_ID(), dest, flags);
    d.x.a(value.getUSER_ID(), dest, flags);
    d.x.a(value.getOPERATER_USER_ID(), dest, flags);
    d.x.a(value.getTIME(), dest, flags);
    d.x.a(value.getORDER_NO(), dest, flags);
    d.x.a(value.getTYPE(), dest, flags);
    d.x.a(value.getBZ(), dest, flags);
    d.x.a(value.getPAY_NO(), dest, flags);
  }
}
