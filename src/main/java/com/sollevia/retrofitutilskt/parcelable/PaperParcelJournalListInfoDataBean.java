package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelJournalListInfoDataBean {
  static final Parcelable.Creator<JournalListInfoDataBean> CREATOR =
      new Parcelable.Creator<JournalListInfoDataBean>() {
        @Override
        public JournalListInfoDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JournalListInfoDataBean[] newArray(int size) {
          return new JournalListInfoDataBean[size];
        }
      };

  /**
   * Must stay declared above childListAdapter, which is built from this field when static
   * initialization runs in text order.
   */
  static final a_2<JournalListInfoChild> childAdapter =
      new b<>(null);
  static final a_2<List<JournalListInfoChild>> childListAdapter =
      new a<>(childAdapter);

  private PaperParcelJournalListInfoDataBean() {
  }

  /**
   * Mixed int, double and string slots are read in writeToParcel's order. A mismatched type here
   * misreads every later slot too.
   */
  static JournalListInfoDataBean readFromParcel(Parcel parcel) {
    String PAGE_COUNT = d.x.a(parcel);
    String END_TIME = d.x.a(parcel);
    int STYPE = parcel.readInt();
    double orderMoney = parcel.readDouble();
    // PAGE_SIZE is a string slot, separate from the int pageSize read later. Both are written, and
    // each must keep its own position.
    String PAGE_SIZE = d.x.a(parcel);
    String FROM_TIME = d.x.a(parcel);
    int startNo = parcel.readInt();
    String USER_ID = d.x.a(parcel);
    int pageSize = parcel.readInt();
    double refundMoney = parcel.readDouble();
    List<JournalListInfoChild> list = childListAdapter.a(parcel);
    return new JournalListInfoDataBean(PAGE_COUNT, END_TIME,STYPE,orderMoney,PAGE_SIZE,FROM_TIME,
        startNo,USER_ID,pageSize,refundMoney,list);
  }

  static void writeToParcel(JournalListInfoDataBean value, Parcel dest, int flags) {
    d.x.a(value.getPageCount(), dest, flags);
    d.x.a(value.getEND_TIME(), dest, flags);
    dest.writeInt(value.getSTYPE());
    dest.writeDouble(value.getOrderMoney());
    d.x.a(value.getPAGE_SIZE(), dest, flags);
    d.x.a(value.getFROM_TIME(), dest, flags);
    dest.writeInt(value.getStartNo());
    d.x.a(value.getUSER_ID(), dest, flags);
    dest.writeInt(value.getPageSize());
    dest.writeDouble(value.getRefundMoney());
    childListAdapter.a(value.getList(), dest, flags);
  }
}
