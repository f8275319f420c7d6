package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcel helper for OrderPriceTemplateGOODSTYPE; it holds no state.
 */
final class PaperParcelOrderPriceTemplateGOODSTYPE {

  static final Parcelable.Creator<OrderPriceTemplateGOODSTYPE> CREATOR = new Parcelable.Creator<OrderPriceTemplateGOODSTYPE>() {
    @Override
    public OrderPriceTemplateGOODSTYPE createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateGOODSTYPE[] newArray(int size) {
      return new OrderPriceTemplateGOODSTYPE[size];
    }
  };

  private PaperParcelOrderPriceTemplateGOODSTYPE() {
  }

  /**
   * Nine slots mix strings and ints, with DETAIL_ID, MONEY and TYPE as ints. Order and types must
   * match writeToParcel exactly.
   */
  static OrderPriceTemplateGOODSTYPE read(Parcel parcel) {
    String cREATE_ID = d.x.a(parcel);
    String cREATE_TIME = d.x.a(parcel);
    int dETAIL_ID = parcel.readInt();
    String gOODSTYPE_ID = d.x.a(parcel);
    // MONEY is an int slot here, so only whole values travel. A type change on the getter needs
    // writeInt and readInt changed together.
    int mONEY = parcel.readInt();
    String nAME = d.x.a(parcel);
    int tYPE = parcel.readInt();
    String tYPEVALUE_ID = d.x.a(parcel);
    String uSER_ID = d.x.a(parcel);
    OrderPriceTemplateGOODSTYPE orderPriceTemplateGOODSTYPE = new OrderPriceTemplateGOODSTYPE(cREATE_ID, cREATE_TIME,
        dETAIL_ID, gOODSTYPE_ID, mONEY, nAME, tYPE, tYPEVALUE_ID, uSER_ID);
    return orderPriceTemplateGOODSTYPE;
  }

  static void writeToParcel(OrderPriceTemplateGOODSTYPE value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getCREATE_ID(), parcel, parcelFlags);
    d.x.a(value.getCREATE_TIME(), parcel, parcelFlags);
    parcel.writeInt(value.getDETAIL_ID());
    d.x.a(value.getGOODSTYPE_ID(), parcel, parcelFlags);
    parcel.writeInt(value.getMONEY());
    d.x.a(value.getNAME(), parcel, parcelFlags);
    parcel.writeInt(value.getTYPE());
    d.x.a(value.getTYPEVALUE_ID(), parcel, parcelFlags);
    d.x.a(value.getUSER_ID(), parcel, parcelFlags);
  }
}
