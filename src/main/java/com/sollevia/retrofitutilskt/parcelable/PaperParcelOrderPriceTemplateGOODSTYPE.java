/*
 * Parcels an OrderPriceTemplateGOODSTYPE as nine values, Strings mixed with ints. It reads them
 * back in the same order into its constructor, and CREATOR sends platform unparceling through
 * read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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

  static OrderPriceTemplateGOODSTYPE read(Parcel parcel) {
    String cREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String cREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // dETAIL_ID, mONEY and tYPE are ints read with readInt, placed third, fifth and seventh among
    // Strings. read and writeToParcel must agree on the type at each position, or every later
    // value is read from the wrong bytes.
    int dETAIL_ID = parcel.readInt();
    String gOODSTYPE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int mONEY = parcel.readInt();
    String nAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int tYPE = parcel.readInt();
    String tYPEVALUE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Three int parameters sit among six Strings, so the argument order must match the bean
    // constructor exactly.
    OrderPriceTemplateGOODSTYPE orderPriceTemplateGOODSTYPE = new OrderPriceTemplateGOODSTYPE(cREATE_ID, cREATE_TIME,
        dETAIL_ID, gOODSTYPE_ID, mONEY, nAME, tYPE, tYPEVALUE_ID, uSER_ID);
    return orderPriceTemplateGOODSTYPE;
  }

  /**
   * Writes in the layout read expects: create id, create time, detail id, goodstype id, money,
   * name, type, typevalue id, user id.
   */
  static void writeToParcel(OrderPriceTemplateGOODSTYPE value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), parcel, parcelFlags);
    parcel.writeInt(value.getDETAIL_ID());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODSTYPE_ID(), parcel, parcelFlags);
    parcel.writeInt(value.getMONEY());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNAME(), parcel, parcelFlags);
    parcel.writeInt(value.getTYPE());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEVALUE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), parcel, parcelFlags);
  }
}
