package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelOrderPriceTemplateDataBeanZifei {

  static final Parcelable.Creator<OrderPriceTemplateDataBeanZifei> CREATOR = new Parcelable.Creator<OrderPriceTemplateDataBeanZifei>() {
    @Override
    public OrderPriceTemplateDataBeanZifei createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateDataBeanZifei[] newArray(int size) {
      return new OrderPriceTemplateDataBeanZifei[size];
    }
  };

  private PaperParcelOrderPriceTemplateDataBeanZifei() {
  }

  /**
   * Mirrors writeToParcel slot for slot: seven strings, then MODEL_MONEY as a double,
   * START_DISTINCE as an int, then TYPEID.
   */
  static OrderPriceTemplateDataBeanZifei read(Parcel parcel) {
    String cREATETIME = d.x.a(parcel);
    String cREATE_ID = d.x.a(parcel);
    String eND_DISTINCE = d.x.a(parcel);
    String lAST_MODIFY_ID = d.x.a(parcel);
    String lAST_MODIFY_TIME = d.x.a(parcel);
    String mODELMONEY_ID = d.x.a(parcel);
    String mODEL_ID = d.x.a(parcel);
    double mODEL_MONEY = parcel.readDouble();
    // END_DISTINCE is a string slot while START_DISTINCE is an int slot. Changing either getter's
    // type means changing both the write call and this read.
    int sTART_DISTINCE = parcel.readInt();
    String tYPEID = d.x.a(parcel);
    // There are ten positional arguments, and the seven leading Strings can be swapped without a
    // compile error.
    OrderPriceTemplateDataBeanZifei orderPriceTemplateDataBeanZifei = new OrderPriceTemplateDataBeanZifei(cREATETIME,
        cREATE_ID,
        eND_DISTINCE, lAST_MODIFY_ID, lAST_MODIFY_TIME, mODELMONEY_ID,
        mODEL_ID, mODEL_MONEY, sTART_DISTINCE, tYPEID);
    return orderPriceTemplateDataBeanZifei;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanZifei value, Parcel parcel,
      int parcelFlags) {
    d.x.a(value.getCREATETIME(), parcel, parcelFlags);
    d.x.a(value.getCREATE_ID(), parcel, parcelFlags);
    d.x.a(value.getEND_DISTINCE(), parcel, parcelFlags);
    d.x.a(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    d.x.a(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    d.x.a(value.getMODELMONEY_ID(), parcel, parcelFlags);
    d.x.a(value.getMODEL_ID(), parcel, parcelFlags);
    parcel.writeDouble(value.getMODEL_MONEY());
    parcel.writeInt(value.getSTART_DISTINCE());
    d.x.a(value.getTYPEID(), parcel, parcelFlags);
  }
}
