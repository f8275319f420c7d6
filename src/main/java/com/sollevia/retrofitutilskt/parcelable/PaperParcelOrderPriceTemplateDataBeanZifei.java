/*
 * Parcels an OrderPriceTemplateDataBeanZifei as seven Strings, then a double, an int and a final
 * String. It rebuilds the bean by reading the same ten values in the same order into its
 * constructor. CREATOR lets the platform unparcel through read, and newArray provides typed
 * arrays.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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

  static OrderPriceTemplateDataBeanZifei read(Parcel parcel) {
    String cREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String cREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String eND_DISTINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String lAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String lAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String mODELMONEY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String mODEL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // mODEL_MONEY and sTART_DISTINCE are the only primitives, eighth and ninth in the layout.
    // eND_DISTINCE above is a String while sTART_DISTINCE is an int, so changing either type means
    // updating both the read call and the write call.
    double mODEL_MONEY = parcel.readDouble();
    int sTART_DISTINCE = parcel.readInt();
    String tYPEID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Constructor arguments follow the read order by position. The double and int slots catch a
    // type mismatch at compile time, but a swap among the seven String arguments would not be
    // caught.
    OrderPriceTemplateDataBeanZifei orderPriceTemplateDataBeanZifei = new OrderPriceTemplateDataBeanZifei(cREATETIME,
        cREATE_ID,
        eND_DISTINCE, lAST_MODIFY_ID, lAST_MODIFY_TIME, mODELMONEY_ID,
        mODEL_ID, mODEL_MONEY, sTART_DISTINCE, tYPEID);
    return orderPriceTemplateDataBeanZifei;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanZifei value, Parcel parcel,
      int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATETIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEND_DISTINCE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODELMONEY_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODEL_ID(), parcel, parcelFlags);
    // Written as a double then an int, matching readDouble then readInt in read.
    parcel.writeDouble(value.getMODEL_MONEY());
    parcel.writeInt(value.getSTART_DISTINCE());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEID(), parcel, parcelFlags);
  }
}
