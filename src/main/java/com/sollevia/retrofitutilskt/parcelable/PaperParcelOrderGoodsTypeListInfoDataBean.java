/*
 * Parcels an OrderGoodsTypeListInfoDataBean as 21 values that mix strings, a TypeValueLimit, a
 * User and three lists. The static adapters are built once, and each list adapter wraps an element
 * adapter declared above it. writeToParcel and CREATOR.createFromParcel share these adapters so
 * each value is encoded and decoded the same way. The two methods must process the values in the
 * same order, because the Parcel carries only raw data.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderGoodsTypeListInfoDataBean {
  // Adapter for the single TypeValueLimit value at position 5.
  static final TypeAdapter<TypeValueLimit> typeValueLimitAdapter =
      new ParcelableAdapter<TypeValueLimit>(null);

  // Element adapter for the goods type entries. It must be declared before childListAdapter, which
  // captures it during static initialization.
  static final TypeAdapter<OrderGoodsTypeListInfoChild> childAdapter =
      new ParcelableAdapter<OrderGoodsTypeListInfoChild>(null);

  // Encodes getList and decodes value7 by delegating each entry to childAdapter.
  static final TypeAdapter<List<OrderGoodsTypeListInfoChild>> childListAdapter =
      new ListAdapter<OrderGoodsTypeListInfoChild>(childAdapter);

  // A list of strings built on the shared string adapter, used for getSONG at position 10.
  static final TypeAdapter<List<String>> stringListAdapter =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  // Adapter for the User value at position 19.
  static final TypeAdapter<User> userAdapter =
      new ParcelableAdapter<User>(null);

  // Element adapter for Moban entries. It must be declared before mobanListAdapter, which captures
  // it during static initialization.
  static final TypeAdapter<Moban> mobanAdapter =
      new ParcelableAdapter<Moban>(null);

  // Encodes getMoban and decodes value20, the final value in the sequence.
  static final TypeAdapter<List<Moban>> mobanListAdapter =
      new ListAdapter<Moban>(mobanAdapter);

  static final Parcelable.Creator<OrderGoodsTypeListInfoDataBean> CREATOR =
      new Parcelable.Creator<OrderGoodsTypeListInfoDataBean>() {
    @Override
    public OrderGoodsTypeListInfoDataBean createFromParcel(Parcel source) {
      String value0;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value1;
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value2;
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value3;
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value4;
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      TypeValueLimit value5;
      // Read directly through its adapter, matching typeValueLimitAdapter.writeToParcel.
      value5 = typeValueLimitAdapter.readFromParcel(source);
      String value6;
      value6 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      List<OrderGoodsTypeListInfoChild> value7;
      // Unlike the order detail lists in PaperParcelOrderDetailInfoDataBeanChild, this list is
      // read by its adapter with no Utils.readNullable wrapper. The write side matches, so both
      // stay aligned.
      value7 = childListAdapter.readFromParcel(source);
      String value8;
      value8 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value9;
      value9 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      List<String> value10;
      // value10 pairs with getSONG and is read through the string list adapter.
      value10 = stringListAdapter.readFromParcel(source);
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
      User value19;
      // value19 pairs with getUser and comes after the eight strings that run from CITY to
      // EXCHANGE.
      value19 = userAdapter.readFromParcel(source);
      List<Moban> value20;
      // The Moban list is last on both sides, so new trailing fields must go after it in both
      // methods.
      value20 = mobanListAdapter.readFromParcel(source);
      // Values are passed by position, so the constructor's parameter order must match this read
      // order.
      return new OrderGoodsTypeListInfoDataBean(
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
          value19,
          value20);
    }

    @Override
    public OrderGoodsTypeListInfoDataBean[] newArray(int size) {
      return new OrderGoodsTypeListInfoDataBean[size];
    }
  };

  private PaperParcelOrderGoodsTypeListInfoDataBean() {
  }

  // Writes the 21 values in the exact order createFromParcel expects, forwarding flags to every
  // adapter. value must be non-null because each getter dereferences it.
  static void writeToParcel(OrderGoodsTypeListInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPROVICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMEMBERORDER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrder_son_id(), dest, flags);
    typeValueLimitAdapter.writeToParcel(value.getTypeValueLimit(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    // Written by childListAdapter directly, not through Utils.writeNullable, mirroring the read of
    // value7.
    childListAdapter.writeToParcel(value.getList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrder_son_no(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_KD(), dest, flags);
    stringListAdapter.writeToParcel(value.getSONG(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_TCP(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_WL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEXCHANGE(), dest, flags);
    userAdapter.writeToParcel(value.getUser(), dest, flags);
    mobanListAdapter.writeToParcel(value.getMoban(), dest, flags);
  }
}
