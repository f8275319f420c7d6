/*
 * Flattens an OrderPriceTemplateDataBeanRoute into a Parcel as six Strings and one int. It
 * rebuilds the bean by reading those values back in the same order and passing them to the
 * constructor. CREATOR routes platform unparceling through read, and writeToParcel and read must
 * keep matching sequences.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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

  static OrderPriceTemplateDataBeanRoute read(Parcel parcel) {
    String lAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String lAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // rOUTE_COUNT is the only primitive and is read with readInt rather than the string adapter.
    // It sits third, so reading it out of turn would shift every later value and misread the
    // bytes, not just swap two fields.
    int rOUTE_COUNT = parcel.readInt();
    String rOUTE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String rOUTE_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSERNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    OrderPriceTemplateDataBeanRoute orderPriceTemplateDataBeanRoute = new OrderPriceTemplateDataBeanRoute(lAST_MODIFY_ID,
        lAST_MODIFY_TIME,
        rOUTE_COUNT, rOUTE_ID, rOUTE_TYPE, uSERNAME, uSER_ID);
    return orderPriceTemplateDataBeanRoute;
  }

  static void writeToParcel(OrderPriceTemplateDataBeanRoute value, Parcel parcel,
      int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    // Written directly as an int in third place, matching the readInt in read.
    parcel.writeInt(value.getROUTE_COUNT());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getROUTE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getROUTE_TYPE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSERNAME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), parcel, parcelFlags);
  }
}
