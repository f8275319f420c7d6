/*
 * Parcels OrderListInfoDataBeanChildren as a flat run of 59 values, the largest layout among these
 * order types. Most values are strings. Seven boxed Float or Integer fields and the SONLIST list
 * are wrapped by Utils.writeNullable and unwrapped by Utils.readNullable. writeToParcel writes the
 * values in one order, and CREATOR reads them back in that same order into 59 locals that go to
 * the constructor in the same sequence. The two static adapters serve only SONLIST:
 * childListAdapter wraps childAdapter, so each OrderChildrenList element is handled by it.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;
import paperparcel.TypeAdapter;

final class PaperParcelOrderListInfoDataBeanChildren {

  /**
   * Element adapter for OrderChildrenList, used only through childListAdapter below.
   */
  static final TypeAdapter<OrderChildrenList> childAdapter = new ParcelableAdapter<>(null);

  /**
   * Must stay below childAdapter, because it refers to that field while the class is being
   * initialized.
   */
  static final TypeAdapter<List<OrderChildrenList>> childListAdapter = new ListAdapter<>(childAdapter);

  static final Parcelable.Creator<OrderListInfoDataBeanChildren> CREATOR
      = new Parcelable.Creator<OrderListInfoDataBeanChildren>() {
    @Override
    public OrderListInfoDataBeanChildren createFromParcel(Parcel source) {
      // The first three values are plain strings. Reads carry no field tags, so each read works
      // only if every earlier read consumed exactly what the matching write produced.
      String aDD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String aGENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pAY_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The Float and Integer fields are the only values not read with STRING_ADAPTER. Each goes through
      // Utils.readNullable, with FLOAT_ADAPTER for Float and INTEGER_ADAPTER for Integer, matching the writer. Floats are at positions
      // 4, 27, 35, 38 and 47; Integers are at 9 and 18.
      Float mEMBER_PREFERENCES = Utils.readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String lAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sURPLUS_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // INTEGRAL_INFO uses INTEGER_ADAPTER, so the local and the constructor argument are Integer.
      // The readNullable wrapper lets a null value come back as null.
      Integer iNTEGRAL_INFO = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String cREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String wEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lIUSHUI = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tYPEVALUE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tRANSPORT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // ORDER_SON_COUNT is read as a nullable boxed Integer, like INTEGRAL_INFO, so a null count
      // stays null rather than becoming zero.
      Integer oRDER_SON_COUNT = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String tOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String iNVOICE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String gOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String eARNEST = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cHANNEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String mARKUP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // COUPON_MONEY is a Float while PAY_MONEY, SURPLUS_MONEY and TOTAL_MONEY are strings. The
      // adapter follows each field's declared type, not its name.
      Float cOUPON_MONEY = Utils.readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String gOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // FIRST_MEMBER_PREFERENCES and SPAY_MONEY are the next two Floats, with the strings
      // HAVE_GOODINSURANCE and SEND_USER read between them.
      Float fIRST_MEMBER_PREFERENCES = Utils.readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String hAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Float sPAY_MONEY = Utils.readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String oRDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // SEND_POINT_Y is read before SEND_POINT_X, just as RECEIVE_POINT_Y comes before
      // RECEIVE_POINT_X earlier. Both pairs are strings, so swapping either pair would exchange
      // the coordinates without any error.
      String sEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String gETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rEMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pARENT_ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String wEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // GOODINSURANCE_MEMBER_PREFERENCES is the last boxed number. From here to the end, only
      // strings and SONLIST remain.
      Float gOODINSURANCE_MEMBER_PREFERENCES = Utils.readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String rECEIVE_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tOTAL_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String vIPIMG = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDER_DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // GETDAY, the 56th value, is the last plain string before SONLIST.
      String gETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // SONLIST is value 57 of 59 and is read with Utils.readNullable and childListAdapter, mirroring
      // writeToParcel. Only COUPON_INFO and GOODS_DESCRIPTION follow it.
      List<OrderChildrenList> sONLIST = Utils.readNullable(source, PaperParcelOrderListInfoDataBeanChildren.childListAdapter);
      String cOUPON_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String gOODS_DESCRIPTION = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments go to the constructor in the same 59-value order they were read, so the
      // constructor's parameter order is part of this format too.
      return new OrderListInfoDataBeanChildren(aDD_WEIGHT, aGENT_ID, pAY_TYPE, mEMBER_PREFERENCES, lAST_MODIFY_ID, sEND_NAME, rECEIVE_PHONE, sURPLUS_MONEY, iNTEGRAL_INFO, cREATE_TIME, wEIGHT, lIUSHUI, tYPEVALUE, tRANSPORT_TYPE, sEND_ADDRESS, rECEIVE_USER, oRDERTYPE, oRDER_SON_COUNT, tOTAL_TIME, tOTAL_DISTANCE, iNVOICE, gOODINSURANCE, eARNEST, pAY_MONEY, cHANNEL, mARKUP, cOUPON_MONEY, gOODTYPE, rECEIVE_POINT_Y, dLSID, oRDERLEVEL, rECEIVE_POINT_X, sTATE, oRDER_NO, fIRST_MEMBER_PREFERENCES, hAVE_GOODINSURANCE, sEND_USER, sPAY_MONEY, oRDER_PROVINCE, sEND_POINT_Y, sEND_POINT_X, rECEIVE_ADDRESS, gETTIME, rEMARK, pARENT_ORDER_ID, wEATHER, gOODINSURANCE_MEMBER_PREFERENCES, rECEIVE_NAME, tOTAL_MONEY, lAST_MODIFY_TIME, cITY, vIPIMG, oRDER_ID, oRDER_DISTRICT, sEND_PHONE, gETDAY, sONLIST, cOUPON_INFO, gOODS_DESCRIPTION);
    }

    @Override
    public OrderListInfoDataBeanChildren[] newArray(int size) {
      // Returns an array of the requested size whose elements all start out null.
      return new OrderListInfoDataBeanChildren[size];
    }
  };

  private PaperParcelOrderListInfoDataBeanChildren() {
  }

  /**
   * Each boxed field must be written with the same FLOAT_ADAPTER or INTEGER_ADAPTER argument that createFromParcel reads
   * it with. The pairs line up one to one.
   */
  static void writeToParcel(OrderListInfoDataBeanChildren value, Parcel dest, int flags) {
    // This write order defines the layout that createFromParcel consumes. To add a field, insert
    // the write and the read at the same position and extend the constructor call to match.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD_WEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAGENT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_TYPE(), dest, flags);
    // The getter's Float is passed to Utils.writeNullable with FLOAT_ADAPTER, the pairing that the
    // fourth read expects.
    Utils.writeNullable(value.getMEMBER_PREFERENCES(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSURPLUS_MONEY(), dest, flags);
    Utils.writeNullable(value.getINTEGRAL_INFO(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLIUSHUI(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEVALUE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTRANSPORT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTYPE(), dest, flags);
    // ORDER_SON_COUNT is written from its own getter as a boxed Integer. This code does not derive
    // it from SONLIST.
    Utils.writeNullable(value.getORDER_SON_COUNT(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINVOICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEARNEST(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCHANNEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMARKUP(), dest, flags);
    Utils.writeNullable(value.getCOUPON_MONEY(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_NO(), dest, flags);
    Utils.writeNullable(value.getFIRST_MEMBER_PREFERENCES(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHAVE_GOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_USER(), dest, flags);
    Utils.writeNullable(value.getSPAY_MONEY(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPARENT_ORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    // This is the last nullable number written. After it come nine strings, then SONLIST, then two
    // more strings.
    Utils.writeNullable(value.getGOODINSURANCE_MEMBER_PREFERENCES(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVIPIMG(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_DISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETDAY(), dest, flags);
    // This is written through Utils.writeNullable, so changing it to a plain childListAdapter call also requires
    // changing the SONLIST read.
    Utils.writeNullable(value.getSONLIST(), dest, flags, childListAdapter);
    // COUPON_INFO is a string even though COUPON_MONEY is a Float. It is the 58th value.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUPON_INFO(), dest, flags);
    // GOODS_DESCRIPTION is the last value. A new trailing field can be appended after this write
    // and after the matching read at the end of createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODS_DESCRIPTION(), dest, flags);
  }
}
