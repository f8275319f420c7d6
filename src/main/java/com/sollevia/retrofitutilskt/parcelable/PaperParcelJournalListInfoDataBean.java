/*
 * Parcels a JournalListInfoDataBean as a mix of strings, ints and doubles, followed by a list of
 * JournalListInfoChild. The list is handled by childListAdapter, which wraps the per-element
 * childAdapter; both are static and shared by readFromParcel and writeToParcel. Those two methods
 * must walk the eleven slots in the same order, because values are read back purely by position.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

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
   * Declared before childListAdapter because static fields initialise in text order and the list
   * adapter uses this one as its element adapter.
   */
  static final TypeAdapter<JournalListInfoChild> childAdapter =
      new ParcelableAdapter<>(null);
  static final TypeAdapter<List<JournalListInfoChild>> childListAdapter =
      new ListAdapter<>(childAdapter);

  private PaperParcelJournalListInfoDataBean() {
  }

  static JournalListInfoDataBean readFromParcel(Parcel parcel) {
    // PAGE_COUNT and PAGE_SIZE are strings, while startNo and pageSize are ints; each slot must
    // keep its matching read and write call type, for example readInt for pageSize.
    String PAGE_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String END_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int STYPE = parcel.readInt();
    // The doubles, orderMoney and refundMoney, pair with the writeDouble calls at the same
    // positions in writeToParcel.
    double orderMoney = parcel.readDouble();
    String PAGE_SIZE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String FROM_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int startNo = parcel.readInt();
    String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int pageSize = parcel.readInt();
    double refundMoney = parcel.readDouble();
    // The list is the last slot and comes after refundMoney.
    List<JournalListInfoChild> list = childListAdapter.readFromParcel(parcel);
    return new JournalListInfoDataBean(PAGE_COUNT, END_TIME,STYPE,orderMoney,PAGE_SIZE,FROM_TIME,
        startNo,USER_ID,pageSize,refundMoney,list);
  }

  static void writeToParcel(JournalListInfoDataBean value, Parcel dest, int flags) {
    // The first string slot comes from getPageCount() and is read back as PAGE_COUNT.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPageCount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEND_TIME(), dest, flags);
    dest.writeInt(value.getSTYPE());
    dest.writeDouble(value.getOrderMoney());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAGE_SIZE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFROM_TIME(), dest, flags);
    dest.writeInt(value.getStartNo());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    dest.writeInt(value.getPageSize());
    dest.writeDouble(value.getRefundMoney());
    // The list goes last, matching its position in readFromParcel.
    childListAdapter.writeToParcel(value.getList(), dest, flags);
  }
}
