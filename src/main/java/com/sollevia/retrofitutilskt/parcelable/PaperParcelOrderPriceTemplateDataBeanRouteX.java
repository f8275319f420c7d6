/*
 * Parcels an OrderPriceTemplateDataBeanRouteX as a String, a double, an int and two more Strings,
 * in that order. It reads them back in the same order into its constructor, and CREATOR hands
 * platform unparceling to read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderPriceTemplateDataBeanRouteX {

  static final Parcelable.Creator<OrderPriceTemplateDataBeanRouteX> CREATOR = new Parcelable.Creator<OrderPriceTemplateDataBeanRouteX>() {
    @Override
    public OrderPriceTemplateDataBeanRouteX createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateDataBeanRouteX[] newArray(int size) {
      return new OrderPriceTemplateDataBeanRouteX[size];
    }
  };

  private PaperParcelOrderPriceTemplateDataBeanRouteX() {
  }

  static OrderPriceTemplateDataBeanRouteX read(Parcel parcel) {
    String cHARGE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // mONEY is read with readDouble and nUM with readInt. These two must keep this order and these
    // types to match writeDouble and writeInt in writeToParcel.
    double mONEY = parcel.readDouble();
    int nUM = parcel.readInt();
    String rOUTE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String tYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    OrderPriceTemplateDataBeanRouteX orderPriceTemplateDataBeanRouteX = new OrderPriceTemplateDataBeanRouteX(cHARGE_ID,
        mONEY,
        nUM, rOUTE_ID, tYPE);
    return orderPriceTemplateDataBeanRouteX;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanRouteX value, Parcel parcel,
      int parcelFlags) {
    // Same sequence as read: charge id, money, count, route id, type.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCHARGE_ID(), parcel, parcelFlags);
    parcel.writeDouble(value.getMONEY());
    parcel.writeInt(value.getNUM());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getROUTE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), parcel, parcelFlags);
  }
}
