package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcel counterpart for OrderPriceTemplateDataBeanRoute; read and writeToParcel must change
 * together.
 */
final class PaperParcelOrderPriceTemplateDataBeanRoute {

  static final Parcelable.Creator<OrderPriceTemplateDataBeanRoute> CREATOR = new Parcelable.Creator<OrderPriceTemplateDataBeanRoute>() {
    @Override
    public OrderPriceTemplateDataBeanRoute createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateDataBeanRoute[] newArray(int size) {
      return new OrderPriceTemplateDataBeanRoute[size];
    }
  };

  private PaperParcelOrderPriceTemplateDataBeanRoute() {
  }

  /**
   * Slot order must match writeToParcel: two strings, the ROUTE_COUNT int, then four strings.
   */
  static OrderPriceTemplateDataBeanRoute read(Parcel parcel) {
    String lAST_MODIFY_ID = d.x.a(parcel);
    String lAST_MODIFY_TIME = d.x.a(parcel);
    // This is an int slot, and writeToParcel uses writeInt at the same position. Reading any other
    // type here shifts every later slot.
    int rOUTE_COUNT = parcel.readInt();
    String rOUTE_ID = d.x.a(parcel);
    String rOUTE_TYPE = d.x.a(parcel);
    String uSERNAME = d.x.a(parcel);
    String uSER_ID = d.x.a(parcel);
    OrderPriceTemplateDataBeanRoute orderPriceTemplateDataBeanRoute = new OrderPriceTemplateDataBeanRoute(lAST_MODIFY_ID,
        lAST_MODIFY_TIME,
        rOUTE_COUNT, rOUTE_ID, rOUTE_TYPE, uSERNAME, uSER_ID);
    return orderPriceTemplateDataBeanRoute;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanRoute value, Parcel parcel,
      int parcelFlags) {
    d.x.a(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    d.x.a(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    parcel.writeInt(value.getROUTE_COUNT());
    d.x.a(value.getROUTE_ID(), parcel, parcelFlags);
    d.x.a(value.getROUTE_TYPE(), parcel, parcelFlags);
    d.x.a(value.getUSERNAME(), parcel, parcelFlags);
    d.x.a(value.getUSER_ID(), parcel, parcelFlags);
  }
}
