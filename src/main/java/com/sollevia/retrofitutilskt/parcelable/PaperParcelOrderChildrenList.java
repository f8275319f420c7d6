/*
 * Flattens an OrderChildrenList into a Parcel and rebuilds it: writeToParcel appends each
 * property, and CREATOR reads them back in the same order. The layout is forty-eight strings
 * followed by one int holding the drop flag, forty-nine values in all. Its string fields overlap
 * Order's but are not the same set: there is no RECEIVE_USER, and slots such as TRANSPORT_TYPE,
 * EARNEST and PAY_TYPE appear, so neither layout can be read with the other's code. Because values
 * carry no names, any change to the write sequence needs the same change to the read sequence.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderChildrenList {
  /**
   * The private constructor prevents instances being made, so only the static members are used.
   */
  private PaperParcelOrderChildrenList() {
  }

  /**
   * Appends each OrderChildrenList property to dest in wire order. target must be non-null, since
   * its getters are called directly, and flags is passed on unchanged. Adding, dropping or moving
   * a line without the same change in createFromParcel shifts every later value into the wrong
   * field.
   */
  static void writeToParcel(OrderChildrenList target, Parcel dest, int flags) {
    // Value 1 of 49, so ORDER_ID is read back first.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_SON_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_PHONE(), dest, flags);
    // SEND_ADDRESS is followed directly by RECEIVE_NAME; unlike Order's layout, there is no
    // RECEIVE_USER slot between them.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEVALUE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGOODINSURANCE(), dest, flags);
    // Coordinates travel as strings, so they come back as the exact text stored, with no parsing
    // or rounding.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSURPLUS_MONEY(), dest, flags);
    // TRANSPORT_TYPE and EARNEST sit between SURPLUS_MONEY and TOTAL_DISTANCE, so slot positions
    // differ from Order's even where the field names match.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTRANSPORT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEARNEST(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getINVOICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLIUSHUI(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    // PAY_TYPE comes just before PAY_MONEY, and both are plain strings.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHAVE_GOODINSURANCE(), dest, flags);
    // ORDER_DISTRICT, ORDER_PROVINCE and CHANNEL take three consecutive slots that Order's layout
    // does not have.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_DISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCHANNEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPARENT_ORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADD_WEIGHT(), dest, flags);
    // CITY and WEATHER are the last strings, values 47 and 48, and this layout has no VIPIMG slot.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getWEATHER(), dest, flags);
    // The boolean is stored as an int, with true written as 1 and false as 0. It is value 49, the
    // last in the parcel.
    dest.writeInt(target.isDrop() ? 1 : 0);
  }

  /**
   * Rebuilds an OrderChildrenList from a Parcel positioned at the first value written by
   * writeToParcel.
   */
  static final Parcelable.Creator<OrderChildrenList> CREATOR =
      new Parcelable.Creator<OrderChildrenList>() {
    @Override
    public OrderChildrenList createFromParcel(Parcel source) {
      // Values are read into locals in wire order first, so the read sequence does not depend on
      // the constructor's parameter order.
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_SON_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // RECEIVE_NAME follows SEND_ADDRESS directly, matching the write side.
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
      // TRANSPORT_TYPE and EARNEST are read at the same positions they were written, between
      // SURPLUS_MONEY and TOTAL_DISTANCE.
      String TRANSPORT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String EARNEST = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUPON_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String STATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INVOICE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LIUSHUI = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // PAY_TYPE is read just before PAY_MONEY, at the same two positions used on the write side.
      String PAY_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String HAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CHANNEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SPAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PARENT_ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only an int equal to 1 gives true. A written true (1) comes back true, a written false (0)
      // comes back false, and any other int, such as 2, would read as false.
      boolean drop = source.readInt() == 1;
      // Arguments follow the constructor's parameter order, which here matches the read order. If
      // the two diverge, change this list rather than the reads.
      return new OrderChildrenList(
          ORDER_ID,
          ORDERTYPE,
          ORDER_NO,
          ORDER_SON_NO,
          ORDERLEVEL,
          SEND_USER,
          SEND_NAME,
          SEND_PHONE,
          SEND_ADDRESS,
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
          TRANSPORT_TYPE,
          EARNEST,
          TOTAL_DISTANCE,
          TOTAL_TIME,
          COUPON_INFO,
          STATE,
          INVOICE,
          CREATE_TIME,
          LAST_MODIFY_ID,
          LAST_MODIFY_TIME,
          LIUSHUI,
          REMARK,
          PAY_TYPE,
          PAY_MONEY,
          DLSID,
          HAVE_GOODINSURANCE,
          ORDER_DISTRICT,
          ORDER_PROVINCE,
          CHANNEL,
          SPAY_MONEY,
          PARENT_ORDER_ID,
          WEIGHT,
          ADD_WEIGHT,
          CITY,
          WEATHER,
          drop
      );
    }

    @Override
    public OrderChildrenList[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new OrderChildrenList[size];
    }
  };
}
