/*
 * Flattens an Order into an Android Parcel and rebuilds it. writeToParcel appends each property in
 * one fixed sequence, and CREATOR.createFromParcel reads the values back in that same sequence. A
 * Parcel stores values by position only, with no names or tags, so the two sequences form the wire
 * layout and must match value for value: forty-six strings, then three lists, then three more
 * strings, fifty-two values in all. The six static adapters are shared by both directions and hold
 * no per-call state. Nested lists are handled by list adapters that pass each element to the
 * element adapter they wrap.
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

final class PaperParcelOrder {
  /**
   * The private constructor stops instances being made, so everything is reached through the
   * static members.
   */
  private PaperParcelOrder() {
  }

  /**
   * Element adapter for SONLIST entries. It must be declared above orderChildrenListAdapter,
   * because static fields initialise in declaration order and the list adapter captures this value
   * when it is built.
   */
  static final TypeAdapter<OrderChildrenList> orderChildrenAdapter =
      new ParcelableAdapter<>(null);

  /**
   * Handles a whole List<OrderChildrenList> by passing each element to orderChildrenAdapter. It is
   * used without a nullable wrapper, so the matching write and read both call it directly.
   */
  static final TypeAdapter<List<OrderChildrenList>> orderChildrenListAdapter =
      new ListAdapter<>(orderChildrenAdapter);

  /**
   * Element adapter for the order detail list. Like orderChildrenAdapter, it must initialise
   * before the list adapter that wraps it.
   */
  static final TypeAdapter<OngoingOrderDetailChild> detailChildAdapter =
      new ParcelableAdapter<>(null);

  /**
   * List adapter for orderDetailList, used only inside Utils.writeNullable and Utils.readNullable
   * rather than directly.
   */
  static final TypeAdapter<List<OngoingOrderDetailChild>> detailChildListAdapter =
      new ListAdapter<>(detailChildAdapter);

  /**
   * Element adapter for charge detail entries, wrapped by chargeDetailListAdapter just below.
   */
  static final TypeAdapter<OrderChargeDetailDataBean> chargeDetailAdapter =
      new ParcelableAdapter<>(null);

  /**
   * List adapter for orderChargeDetail, used only through the nullable helpers, in the same way as
   * detailChildListAdapter.
   */
  static final TypeAdapter<List<OrderChargeDetailDataBean>> chargeDetailListAdapter =
      new ListAdapter<>(chargeDetailAdapter);

  /**
   * Appends every Order property to dest in wire order. target must be non-null, because each
   * getter is called on it directly, and flags is passed on unchanged to each adapter. Inserting,
   * removing or reordering a line here needs the same change in createFromParcel, or every value
   * after the change is read into the wrong field.
   */
  static void writeToParcel(Order target, Parcel dest, int flags) {
    // Value 1 of 52 on the wire, so createFromParcel reads ORDER_ID first.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_SON_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEVALUE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODINSURANCE(), dest, flags);
    // Coordinates are carried as four strings, not numbers, so they round-trip as the exact text
    // held by the Order, with no parsing or rounding.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_Y(), dest, flags);
    // Money, distance and time values are also strings here, and no numeric conversion happens in
    // either direction.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSURPLUS_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINTEGRAL_USED(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINTEGRAL_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINVOICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTAKE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLIUSHUI(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPARENT_ORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADD_WEIGHT(), dest, flags);
    // SONLIST is value 47. It goes straight through the list adapter with no nullable wrapper, so
    // createFromParcel must read it the same plain way.
    orderChildrenListAdapter.writeToParcel(target.getSONLIST(), dest, flags);
    // orderDetailList and orderChargeDetail go through Utils.writeNullable, whose counterpart is
    // Utils.readNullable in createFromParcel. A wrapped write paired with a plain read, or the
    // reverse, would misalign every later value.
    Utils.writeNullable(target.getOrderDetailList(), dest, flags, detailChildListAdapter);
    Utils.writeNullable(target.getOrderChargeDetail(), dest, flags, chargeDetailListAdapter);
    // CITY, VIPIMG and WEATHER follow the lists, so they are values 50 to 52 and can only be read
    // once all three lists have been consumed.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVIPIMG(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
  }

  /**
   * Rebuilds an Order from a Parcel positioned at the first value written by writeToParcel.
   */
  static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
    @Override
    public Order createFromParcel(Parcel source) {
      // Each value is read into a local first, so the read order stays tied to the wire layout and
      // does not depend on the order of the Order constructor's parameters.
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_SON_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TYPEVALUE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SURPLUS_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INTEGRAL_USED = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INTEGRAL_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUPON_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUPON_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String STATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INVOICE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TAKE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String POSTMAN_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LIUSHUI = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SPAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PARENT_ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Plain list read, matching the unwrapped write of SONLIST.
      List<OrderChildrenList> SONLIST = orderChildrenListAdapter.readFromParcel(source);
      // readNullable pairs with the writeNullable calls in writeToParcel, and only for these two
      // lists.
      List<OngoingOrderDetailChild> orderDetailList = Utils.readNullable(source, detailChildListAdapter);
      List<OrderChargeDetailDataBean> orderChargeDetail = Utils.readNullable(source, chargeDetailListAdapter);
      String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String VIPIMG = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments follow the constructor's parameter order, which here happens to equal the read
      // order. If the two ever differ, only this argument list should change, not the reads above.
      return new Order(
          ORDER_ID,
          ORDERTYPE,
          ORDER_NO,
          ORDER_SON_NO,
          ORDERLEVEL,
          SEND_USER,
          SEND_NAME,
          SEND_PHONE,
          SEND_ADDRESS,
          RECEIVE_USER,
          RECEIVE_NAME,
          RECEIVE_PHONE,
          RECEIVE_ADDRESS,
          GETDAY,
          GETTIME,
          GOODTYPE,
          TYPEVALUE,
          GOODINSURANCE,
          SEND_POINT_X,
          SEND_POINT_Y,
          RECEIVE_POINT_X,
          RECEIVE_POINT_Y,
          TOTAL_MONEY,
          SURPLUS_MONEY,
          TOTAL_DISTANCE,
          TOTAL_TIME,
          INTEGRAL_USED,
          INTEGRAL_INFO,
          COUPON_INFO,
          COUPON_MONEY,
          STATE,
          INVOICE,
          POSTMAN_ID,
          TAKE_PHONE,
          POSTMAN_NAME,
          CREATE_TIME,
          LAST_MODIFY_ID,
          LAST_MODIFY_TIME,
          LIUSHUI,
          REMARK,
          PAY_MONEY,
          DLSID,
          SPAY_MONEY,
          PARENT_ORDER_ID,
          WEIGHT,
          ADD_WEIGHT,
          SONLIST,
          orderDetailList,
          orderChargeDetail,
          CITY,
          VIPIMG,
          WEATHER
      );
    }

    @Override
    public Order[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null; a size of 0 gives an
      // empty array.
      return new Order[size];
    }
  };
}
