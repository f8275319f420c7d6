package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a.e;
import paperparcel.a_2;

/**
 * Codec for OrderListInfoDataBeanChildren: 59 values in one fixed sequence. writeToParcel writes
 * them, CREATOR reads them back in the same sequence, and the constructor receives them in that
 * order.
 */
final class PaperParcelOrderListInfoDataBeanChildren {

  /**
   * Must stay above childListAdapter. Static fields initialize in textual order, and the list
   * adapter is built from this one.
   */
  static final a_2<OrderChildrenList> childAdapter = new b<>(null);

  static final a_2<List<OrderChildrenList>> childListAdapter = new a<>(childAdapter);

  static final Parcelable.Creator<OrderListInfoDataBeanChildren> CREATOR
      = new Parcelable.Creator<OrderListInfoDataBeanChildren>() {
    @Override
    public OrderListInfoDataBeanChildren createFromParcel(Parcel source) {
      // Each local is read at the position where writeToParcel wrote it. A missing, extra or
      // swapped read shifts every later value, so any change to the field set must be made the
      // same way in both methods.
      String aDD_WEIGHT = d.x.a(source);
      String aGENT_ID = d.x.a(source);
      String pAY_TYPE = d.x.a(source);
      // The Float and Integer fields are the only values not read with d.x.a. Each goes through
      // e.a, with d.d for Float and d.a for Integer, matching the writer. Floats are at positions
      // 4, 27, 35, 38 and 47; Integers are at 9 and 18.
      Float mEMBER_PREFERENCES = e.a(source, d.d);
      String lAST_MODIFY_ID = d.x.a(source);
      String sEND_NAME = d.x.a(source);
      String rECEIVE_PHONE = d.x.a(source);
      String sURPLUS_MONEY = d.x.a(source);
      Integer iNTEGRAL_INFO = e.a(source, d.a);
      String cREATE_TIME = d.x.a(source);
      String wEIGHT = d.x.a(source);
      String lIUSHUI = d.x.a(source);
      String tYPEVALUE = d.x.a(source);
      String tRANSPORT_TYPE = d.x.a(source);
      String sEND_ADDRESS = d.x.a(source);
      String rECEIVE_USER = d.x.a(source);
      String oRDERTYPE = d.x.a(source);
      Integer oRDER_SON_COUNT = e.a(source, d.a);
      String tOTAL_TIME = d.x.a(source);
      String tOTAL_DISTANCE = d.x.a(source);
      String iNVOICE = d.x.a(source);
      String gOODINSURANCE = d.x.a(source);
      String eARNEST = d.x.a(source);
      String pAY_MONEY = d.x.a(source);
      String cHANNEL = d.x.a(source);
      String mARKUP = d.x.a(source);
      Float cOUPON_MONEY = e.a(source, d.d);
      String gOODTYPE = d.x.a(source);
      String rECEIVE_POINT_Y = d.x.a(source);
      String dLSID = d.x.a(source);
      String oRDERLEVEL = d.x.a(source);
      String rECEIVE_POINT_X = d.x.a(source);
      String sTATE = d.x.a(source);
      String oRDER_NO = d.x.a(source);
      Float fIRST_MEMBER_PREFERENCES = e.a(source, d.d);
      String hAVE_GOODINSURANCE = d.x.a(source);
      String sEND_USER = d.x.a(source);
      Float sPAY_MONEY = e.a(source, d.d);
      String oRDER_PROVINCE = d.x.a(source);
      String sEND_POINT_Y = d.x.a(source);
      String sEND_POINT_X = d.x.a(source);
      String rECEIVE_ADDRESS = d.x.a(source);
      String gETTIME = d.x.a(source);
      String rEMARK = d.x.a(source);
      String pARENT_ORDER_ID = d.x.a(source);
      String wEATHER = d.x.a(source);
      Float gOODINSURANCE_MEMBER_PREFERENCES = e.a(source, d.d);
      String rECEIVE_NAME = d.x.a(source);
      String tOTAL_MONEY = d.x.a(source);
      String lAST_MODIFY_TIME = d.x.a(source);
      String cITY = d.x.a(source);
      String vIPIMG = d.x.a(source);
      String oRDER_ID = d.x.a(source);
      String oRDER_DISTRICT = d.x.a(source);
      String sEND_PHONE = d.x.a(source);
      String gETDAY = d.x.a(source);
      // SONLIST is value 57 of 59 and is read with e.a and childListAdapter, mirroring
      // writeToParcel. Only COUPON_INFO and GOODS_DESCRIPTION follow it.
      List<OrderChildrenList> sONLIST = e.a(source, PaperParcelOrderListInfoDataBeanChildren.childListAdapter);
      String cOUPON_INFO = d.x.a(source);
      String gOODS_DESCRIPTION = d.x.a(source);
      // The argument order here equals the read order, so the constructor's parameter list is
      // bound to the same sequence.
      return new OrderListInfoDataBeanChildren(aDD_WEIGHT, aGENT_ID, pAY_TYPE, mEMBER_PREFERENCES, lAST_MODIFY_ID, sEND_NAME, rECEIVE_PHONE, sURPLUS_MONEY, iNTEGRAL_INFO, cREATE_TIME, wEIGHT, lIUSHUI, tYPEVALUE, tRANSPORT_TYPE, sEND_ADDRESS, rECEIVE_USER, oRDERTYPE, oRDER_SON_COUNT, tOTAL_TIME, tOTAL_DISTANCE, iNVOICE, gOODINSURANCE, eARNEST, pAY_MONEY, cHANNEL, mARKUP, cOUPON_MONEY, gOODTYPE, rECEIVE_POINT_Y, dLSID, oRDERLEVEL, rECEIVE_POINT_X, sTATE, oRDER_NO, fIRST_MEMBER_PREFERENCES, hAVE_GOODINSURANCE, sEND_USER, sPAY_MONEY, oRDER_PROVINCE, sEND_POINT_Y, sEND_POINT_X, rECEIVE_ADDRESS, gETTIME, rEMARK, pARENT_ORDER_ID, wEATHER, gOODINSURANCE_MEMBER_PREFERENCES, rECEIVE_NAME, tOTAL_MONEY, lAST_MODIFY_TIME, cITY, vIPIMG, oRDER_ID, oRDER_DISTRICT, sEND_PHONE, gETDAY, sONLIST, cOUPON_INFO, gOODS_DESCRIPTION);
    }

    @Override
    public OrderListInfoDataBeanChildren[] newArray(int size) {
      return new OrderListInfoDataBeanChildren[size];
    }
  };

  private PaperParcelOrderListInfoDataBeanChildren() {
  }

  /**
   * Each boxed field must be written with the same d.d or d.a argument that createFromParcel reads
   * it with. The pairs line up one to one.
   */
  static void writeToParcel(OrderListInfoDataBeanChildren value, Parcel dest, int flags) {
    d.x.a(value.getADD_WEIGHT(), dest, flags);
    d.x.a(value.getAGENT_ID(), dest, flags);
    d.x.a(value.getPAY_TYPE(), dest, flags);
    e.a(value.getMEMBER_PREFERENCES(), dest, flags, d.d);
    d.x.a(value.getLAST_MODIFY_ID(), dest, flags);
    d.x.a(value.getSEND_NAME(), dest, flags);
    d.x.a(value.getRECEIVE_PHONE(), dest, flags);
    d.x.a(value.getSURPLUS_MONEY(), dest, flags);
    e.a(value.getINTEGRAL_INFO(), dest, flags, d.a);
    d.x.a(value.getCREATE_TIME(), dest, flags);
    d.x.a(value.getWEIGHT(), dest, flags);
    d.x.a(value.getLIUSHUI(), dest, flags);
    d.x.a(value.getTYPEVALUE(), dest, flags);
    d.x.a(value.getTRANSPORT_TYPE(), dest, flags);
    d.x.a(value.getSEND_ADDRESS(), dest, flags);
    d.x.a(value.getRECEIVE_USER(), dest, flags);
    d.x.a(value.getORDERTYPE(), dest, flags);
    e.a(value.getORDER_SON_COUNT(), dest, flags, d.a);
    d.x.a(value.getTOTAL_TIME(), dest, flags);
    d.x.a(value.getTOTAL_DISTANCE(), dest, flags);
    d.x.a(value.getINVOICE(), dest, flags);
    d.x.a(value.getGOODINSURANCE(), dest, flags);
    d.x.a(value.getEARNEST(), dest, flags);
    d.x.a(value.getPAY_MONEY(), dest, flags);
    d.x.a(value.getCHANNEL(), dest, flags);
    d.x.a(value.getMARKUP(), dest, flags);
    e.a(value.getCOUPON_MONEY(), dest, flags, d.d);
    d.x.a(value.getGOODTYPE(), dest, flags);
    d.x.a(value.getRECEIVE_POINT_Y(), dest, flags);
    d.x.a(value.getDLSID(), dest, flags);
    d.x.a(value.getORDERLEVEL(), dest, flags);
    d.x.a(value.getRECEIVE_POINT_X(), dest, flags);
    d.x.a(value.getSTATE(), dest, flags);
    d.x.a(value.getORDER_NO(), dest, flags);
    e.a(value.getFIRST_MEMBER_PREFERENCES(), dest, flags, d.d);
    d.x.a(value.getHAVE_GOODINSURANCE(), dest, flags);
    d.x.a(value.getSEND_USER(), dest, flags);
    e.a(value.getSPAY_MONEY(), dest, flags, d.d);
    d.x.a(value.getORDER_PROVINCE(), dest, flags);
    d.x.a(value.getSEND_POINT_Y(), dest, flags);
    d.x.a(value.getSEND_POINT_X(), dest, flags);
    d.x.a(value.getRECEIVE_ADDRESS(), dest, flags);
    d.x.a(value.getGETTIME(), dest, flags);
    d.x.a(value.getREMARK(), dest, flags);
    d.x.a(value.getPARENT_ORDER_ID(), dest, flags);
    d.x.a(value.getWEATHER(), dest, flags);
    e.a(value.getGOODINSURANCE_MEMBER_PREFERENCES(), dest, flags, d.d);
    d.x.a(value.getRECEIVE_NAME(), dest, flags);
    d.x.a(value.getTOTAL_MONEY(), dest, flags);
    d.x.a(value.getLAST_MODIFY_TIME(), dest, flags);
    d.x.a(value.getCITY(), dest, flags);
    d.x.a(value.getVIPIMG(), dest, flags);
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getORDER_DISTRICT(), dest, flags);
    d.x.a(value.getSEND_PHONE(), dest, flags);
    d.x.a(value.getGETDAY(), dest, flags);
    // This is written through e.a, so changing it to a plain childListAdapter.a call also requires
    // changing the SONLIST read.
    e.a(value.getSONLIST(), dest, flags, childListAdapter);
    d.x.a(value.getCOUPON_INFO(), dest, flags);
    d.x.a(value.getGOODS_DESCRIPTION(), dest, flags);
  }
}
