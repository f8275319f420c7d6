package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Writes and reads OrderPriceTemplateDataBeanMoban field by field. A Parcel carries no field
 * names, so each value is found only by its position.
 */
final class PaperParcelOrderPriceTemplateDataBeanMoban {

  static final Parcelable.Creator<OrderPriceTemplateDataBeanMoban> CREATOR = new Parcelable.Creator<OrderPriceTemplateDataBeanMoban>() {
    @Override
    public OrderPriceTemplateDataBeanMoban createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateDataBeanMoban[] newArray(int size) {
      return new OrderPriceTemplateDataBeanMoban[size];
    }
  };

  private PaperParcelOrderPriceTemplateDataBeanMoban() {
  }

  /**
   * Reads the 18 slots in exactly the order writeToParcel writes them. Every slot is a String, so
   * a swapped or missing slot never fails here; later values silently land in the wrong field.
   */
  static OrderPriceTemplateDataBeanMoban read(Parcel parcel) {
    String aDD2 = d.x.a(parcel);
    String aDD3 = d.x.a(parcel);
    String aDD4 = d.x.a(parcel);
    String cREATETIME = d.x.a(parcel);
    String cREATE_ID = d.x.a(parcel);
    String eND_TIME = d.x.a(parcel);
    String lAST_MODIFY_ID = d.x.a(parcel);
    String lAST_MODIFY_TIME = d.x.a(parcel);
    String mODEL = d.x.a(parcel);
    String mODELMONEY_ID = d.x.a(parcel);
    String sTARTING_DISTINCE = d.x.a(parcel);
    String sTARTING_MONEY = d.x.a(parcel);
    String sTART_TIME = d.x.a(parcel);
    String sTATE = d.x.a(parcel);
    String tHEBROTHER = d.x.a(parcel);
    String tYPEID = d.x.a(parcel);
    String uSER_ID = d.x.a(parcel);
    String wEATHER = d.x.a(parcel);
    // The constructor takes 18 Strings by position, so swapping two arguments still compiles.
    OrderPriceTemplateDataBeanMoban orderPriceTemplateDataBeanMoban = new OrderPriceTemplateDataBeanMoban(aDD2, aDD3,
        aDD4, cREATETIME, cREATE_ID, eND_TIME, lAST_MODIFY_ID,
        lAST_MODIFY_TIME, mODEL, mODELMONEY_ID, sTARTING_DISTINCE,
        sTARTING_MONEY, sTART_TIME, sTATE, tHEBROTHER, tYPEID, uSER_ID,
        wEATHER);
    return orderPriceTemplateDataBeanMoban;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanMoban value, Parcel parcel,
      int parcelFlags) {
    d.x.a(value.getADD2(), parcel, parcelFlags);
    d.x.a(value.getADD3(), parcel, parcelFlags);
    d.x.a(value.getADD4(), parcel, parcelFlags);
    d.x.a(value.getCREATETIME(), parcel, parcelFlags);
    d.x.a(value.getCREATE_ID(), parcel, parcelFlags);
    d.x.a(value.getEND_TIME(), parcel, parcelFlags);
    d.x.a(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    d.x.a(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    d.x.a(value.getMODEL(), parcel, parcelFlags);
    d.x.a(value.getMODELMONEY_ID(), parcel, parcelFlags);
    d.x.a(value.getSTARTING_DISTINCE(), parcel, parcelFlags);
    d.x.a(value.getSTARTING_MONEY(), parcel, parcelFlags);
    d.x.a(value.getSTART_TIME(), parcel, parcelFlags);
    d.x.a(value.getSTATE(), parcel, parcelFlags);
    d.x.a(value.getTHEBROTHER(), parcel, parcelFlags);
    d.x.a(value.getTYPEID(), parcel, parcelFlags);
    d.x.a(value.getUSER_ID(), parcel, parcelFlags);
    d.x.a(value.getWEATHER(), parcel, parcelFlags);
  }
}
