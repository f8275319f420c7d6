/*
 * Converts an OrderDetailInfoDataBeanChild to and from an Android Parcel one field at a time,
 * using paperparcel type adapters. writeToParcel pulls each value through its getter and writes
 * it. CREATOR.createFromParcel reads the values back in the same sequence and passes them, in that
 * order, to the object's 67-argument constructor. The static adapters at the top are shared by
 * both directions, and each list adapter wraps the element adapter declared just above it. A
 * Parcel carries no field names, so the only contract between the two methods is that they handle
 * the same types in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderDetailInfoDataBeanChild {
  // Element adapter for the SONLIST entries. It is declared before orderChildrenListAdapter
  // because static fields initialize from top to bottom and the list adapter captures this
  // reference when it is built. Moving it below would hand the list adapter a null element
  // adapter.
  static final TypeAdapter<OrderChildrenList> orderChildrenAdapter =
      new ParcelableAdapter<OrderChildrenList>(null);

  // List adapter used for getSONLIST on write and for value52 on read. It delegates each element
  // to orderChildrenAdapter.
  static final TypeAdapter<List<OrderChildrenList>> orderChildrenListAdapter =
      new ListAdapter<OrderChildrenList>(orderChildrenAdapter);

  // Element adapter for the order detail list. It must stay above ongoingDetailListAdapter for the
  // same initialization-order reason as orderChildrenAdapter.
  static final TypeAdapter<OngoingOrderDetailChild> ongoingDetailAdapter =
      new ParcelableAdapter<OngoingOrderDetailChild>(null);

  // Serializes getOrderDetailList and rebuilds value53, one element at a time through
  // ongoingDetailAdapter.
  static final TypeAdapter<List<OngoingOrderDetailChild>> ongoingDetailListAdapter =
      new ListAdapter<OngoingOrderDetailChild>(ongoingDetailAdapter);

  // Element adapter for the charge detail entries. It must be declared before
  // chargeDetailListAdapter, which captures it at initialization.
  static final TypeAdapter<OrderChargeDetailDataBean> chargeDetailAdapter =
      new ParcelableAdapter<OrderChargeDetailDataBean>(null);

  // Pairs getOrderChargeDetail on write with value54 on read.
  static final TypeAdapter<List<OrderChargeDetailDataBean>> chargeDetailListAdapter =
      new ListAdapter<OrderChargeDetailDataBean>(chargeDetailAdapter);

  // Used directly, not wrapped in a list adapter or Utils.readNullable, for the single REWARD
  // value at position 55 on both sides.
  static final TypeAdapter<OrderReward> rewardAdapter =
      new ParcelableAdapter<OrderReward>(null);

  // The Android framework uses this creator to rebuild the object from a Parcel. It holds no state
  // of its own, so one shared instance serves every call.
  static final Parcelable.Creator<OrderDetailInfoDataBeanChild> CREATOR =
      new Parcelable.Creator<OrderDetailInfoDataBeanChild>() {
    @Override
    public OrderDetailInfoDataBeanChild createFromParcel(Parcel source) {
      // value0 pairs with getORDER_ID, the first value writeToParcel emits. The numbering stays in
      // step with the write calls, so valueN is always the (N+1)th write.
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
      String value20;
      value20 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value21;
      value21 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value22;
      value22 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value23;
      value23 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value24;
      value24 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value25;
      value25 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value26;
      value26 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value27;
      value27 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value28;
      value28 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value29;
      value29 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value30;
      value30 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value31;
      value31 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value32;
      value32 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value33;
      value33 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value34;
      value34 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value35;
      value35 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value36;
      value36 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value37;
      value37 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value38;
      value38 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value39;
      value39 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value40;
      value40 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value41;
      value41 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value42;
      value42 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value43;
      value43 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value44;
      value44 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value45;
      value45 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value46;
      value46 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value47;
      value47 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value48;
      value48 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value49;
      value49 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value50;
      value50 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      // value51 pairs with getADD_WEIGHT and closes the first block of 52 strings.
      String value51;
      value51 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      // The three lists are read through Utils.readNullable with their list adapters, mirroring
      // the Utils.writeNullable calls for SONLIST, OrderDetailList and OrderChargeDetail. Changing
      // only one side to a plain adapter call would break that symmetry.
      List<OrderChildrenList> value52;
      value52 = Utils.readNullable(source, orderChildrenListAdapter);
      List<OngoingOrderDetailChild> value53;
      value53 = Utils.readNullable(source, ongoingDetailListAdapter);
      List<OrderChargeDetailDataBean> value54;
      value54 = Utils.readNullable(source, chargeDetailListAdapter);
      // The reward is read straight from rewardAdapter, matching the direct
      // rewardAdapter.writeToParcel call for getREWARD.
      OrderReward value55;
      value55 = rewardAdapter.readFromParcel(source);
      // Second string block: value56 pairs with getCITY and value66 with getVIPIMG, 11 strings in
      // all.
      String value56;
      value56 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value57;
      value57 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value58;
      value58 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value59;
      value59 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value60;
      value60 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value61;
      value61 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value62;
      value62 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value63;
      value63 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value64;
      value64 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value65;
      value65 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value66;
      value66 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      // Arguments are passed by position, so the constructor's parameter order must match this
      // read order. If two adjacent String parameters were swapped in the constructor, the code
      // would still compile but would silently exchange those two fields.
      return new OrderDetailInfoDataBeanChild(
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
          value20,
          value21,
          value22,
          value23,
          value24,
          value25,
          value26,
          value27,
          value28,
          value29,
          value30,
          value31,
          value32,
          value33,
          value34,
          value35,
          value36,
          value37,
          value38,
          value39,
          value40,
          value41,
          value42,
          value43,
          value44,
          value45,
          value46,
          value47,
          value48,
          value49,
          value50,
          value51,
          value52,
          value53,
          value54,
          value55,
          value56,
          value57,
          value58,
          value59,
          value60,
          value61,
          value62,
          value63,
          value64,
          value65,
          value66);
    }

    // Part of the Parcelable.Creator contract: returns an array of the requested length with every
    // slot null. A negative size throws NegativeArraySizeException.
    @Override
    public OrderDetailInfoDataBeanChild[] newArray(int size) {
      return new OrderDetailInfoDataBeanChild[size];
    }
  };

  // Private so the class only holds CREATOR, the adapters and writeToParcel, and is never
  // instantiated.
  private PaperParcelOrderDetailInfoDataBeanChild() {
  }

  // Writes the fields in the fixed order that createFromParcel reads them, and forwards flags
  // unchanged to every adapter. value must be non-null, because the first getter call dereferences
  // it.
  static void writeToParcel(OrderDetailInfoDataBeanChild value, Parcel dest, int flags) {
    // First string block, positions 0 to 51, read back as value0 to value51.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_SON_COUNT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_ADDRESS_DETAIL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS_DETAIL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEVALUE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSURPLUS_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTRANSPORT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEARNEST(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUPON_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMEMBER_PREFERENCES(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINVOICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLIUSHUI(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHAVE_GOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMARKUP(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_DISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCHANNEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPARENT_ORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD_WEIGHT(), dest, flags);
    // The lists go through Utils.writeNullable with their list adapters and become positions 52 to
    // 54 on the read side.
    Utils.writeNullable(value.getSONLIST(), dest, flags, orderChildrenListAdapter);
    Utils.writeNullable(value.getOrderDetailList(), dest, flags, ongoingDetailListAdapter);
    Utils.writeNullable(value.getOrderChargeDetail(), dest, flags, chargeDetailListAdapter);
    // REWARD is written by its adapter directly, without writeNullable, to match value55.
    rewardAdapter.writeToParcel(value.getREWARD(), dest, flags);
    // Trailing string block, read back as value56 to value66. A field added here must also be read
    // at the same point in createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAGENT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODS_DESCRIPTION(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_USED(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFIRST_MEMBER_PREFERENCES(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE_MEMBER_PREFERENCES(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMAN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMAN_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTAKE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVIPIMG(), dest, flags);
  }
}
