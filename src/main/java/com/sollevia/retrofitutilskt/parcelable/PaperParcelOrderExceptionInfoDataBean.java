/*
 * Parcels an OrderExceptionInfoDataBean as twenty strings and nothing else. writeToParcel writes
 * them from the getters, starting with COMPLAINT_REMARK and ending with ORDERCOMPLAINTS_ID.
 * CREATOR.createFromParcel reads them back as value0 to value19 and hands them to the constructor
 * by position. No adapter fields are declared because every value uses the shared paperparcel
 * string adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderExceptionInfoDataBean {
  static final Parcelable.Creator<OrderExceptionInfoDataBean> CREATOR =
      new Parcelable.Creator<OrderExceptionInfoDataBean>() {
    @Override
    public OrderExceptionInfoDataBean createFromParcel(Parcel source) {
      String value0;
      // value0 corresponds to getCOMPLAINT_REMARK, value14 to getORDER_ID and value19 to
      // getORDERCOMPLAINTS_ID.
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value1;
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value2;
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value3;
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value4;
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value5;
      value5 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value6;
      value6 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value7;
      value7 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value8;
      value8 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value9;
      value9 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value10;
      value10 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value11;
      value11 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value12;
      value12 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value13;
      value13 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value14;
      value14 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value15;
      value15 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value16;
      value16 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value17;
      value17 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value18;
      value18 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value19;
      value19 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      // The constructor must declare its twenty String parameters in this same order, because
      // nothing else ties a value to its field.
      return new OrderExceptionInfoDataBean(
          value0,
          value1,
          value2,
          value3,
          value4,
          value5,
          value6,
          value7,
          value8,
          value9,
          value10,
          value11,
          value12,
          value13,
          value14,
          value15,
          value16,
          value17,
          value18,
          value19);
    }

    // Returns an array of the given length filled with nulls, as the Parcelable.Creator contract
    // expects.
    @Override
    public OrderExceptionInfoDataBean[] newArray(int size) {
      return new OrderExceptionInfoDataBean[size];
    }
  };

  private PaperParcelOrderExceptionInfoDataBean() {
  }

  // The write order is the wire format. Adding a field means inserting one write here and one read
  // at the matching index in createFromParcel.
  static void writeToParcel(OrderExceptionInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOMPLAINT_REMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOST_STATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREALNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTAKE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCAUSE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_STATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOMPLAINT_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMAN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERCOMPLAINTS_ID(), dest, flags);
  }
}
