package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a.e;
import paperparcel.a_2;

final class PaperParcelOrderReward {

  static final a_2<Goodslist> goodslistAdapter = new b<Goodslist>(null);

  /**
   * This must stay declared after goodslistAdapter. Static fields initialize in text order, and
   * the qualified reference still compiles if moved above, passing null instead.
   */
  static final a_2<List<Goodslist>>
      goodslistListAdapter = new a<>(PaperParcelOrderReward.goodslistAdapter);

  static final Parcelable.Creator<OrderReward> CREATOR = new Parcelable.Creator<OrderReward>() {
    @Override
    public OrderReward createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderReward[] newArray(int size) {
      return new OrderReward[size];
    }
  };

  private PaperParcelOrderReward() {
  }

  /**
   * Slot order is not alphabetical; it follows the constructor's order and must match
   * writeToParcel, with goodslist between SENDSTARTDISTANCE and CREATTIME.
   */
  static OrderReward read(Parcel parcel) {
    String pICKUPEXPECTTIME = d.x.a(parcel);
    String sENDREWARDMONEY = d.x.a(parcel);
    String uSER_ID = d.x.a(parcel);
    String sTATE = d.x.a(parcel);
    String pICKUPREWARDMONEY = d.x.a(parcel);
    String cANCELTIME = d.x.a(parcel);
    String sENDSTARTTIME = d.x.a(parcel);
    String result = d.x.a(parcel);
    String wARNMONEY = d.x.a(parcel);
    String uSERNAME = d.x.a(parcel);
    String pOSTMANREWARDPARAM_ID = d.x.a(parcel);
    String sENDEXPECTTIME = d.x.a(parcel);
    String sENDSTARTDISTANCE = d.x.a(parcel);
    // The list slot uses the same list adapter as writeToParcel, so the element encoding matches.
    List<Goodslist> goodslist = e.a(parcel, goodslistListAdapter);
    String cREATTIME = d.x.a(parcel);
    // There are fifteen positional arguments, fourteen of them Strings, so swapped ones still
    // compile.
    OrderReward orderReward = new OrderReward(pICKUPEXPECTTIME, sENDREWARDMONEY, uSER_ID, sTATE,
        pICKUPREWARDMONEY, cANCELTIME, sENDSTARTTIME, result, wARNMONEY, uSERNAME,
        pOSTMANREWARDPARAM_ID, sENDEXPECTTIME, sENDSTARTDISTANCE, goodslist, cREATTIME);
    return orderReward;
  }

  static void writeToParcel(OrderReward value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getPICKUPEXPECTTIME(), parcel, parcelFlags);
    d.x.a(value.getSENDREWARDMONEY(), parcel, parcelFlags);
    d.x.a(value.getUSER_ID(), parcel, parcelFlags);
    d.x.a(value.getSTATE(), parcel, parcelFlags);
    d.x.a(value.getPICKUPREWARDMONEY(), parcel, parcelFlags);
    d.x.a(value.getCANCELTIME(), parcel, parcelFlags);
    d.x.a(value.getSENDSTARTTIME(), parcel, parcelFlags);
    d.x.a(value.getResult(), parcel, parcelFlags);
    d.x.a(value.getWARNMONEY(), parcel, parcelFlags);
    d.x.a(value.getUSERNAME(), parcel, parcelFlags);
    d.x.a(value.getPOSTMANREWARDPARAM_ID(), parcel, parcelFlags);
    d.x.a(value.getSENDEXPECTTIME(), parcel, parcelFlags);
    d.x.a(value.getSENDSTARTDISTANCE(), parcel, parcelFlags);
    e.a(value.getGoodslist(), parcel, parcelFlags, goodslistListAdapter);
    d.x.a(value.getCREATTIME(), parcel, parcelFlags);
  }
}
