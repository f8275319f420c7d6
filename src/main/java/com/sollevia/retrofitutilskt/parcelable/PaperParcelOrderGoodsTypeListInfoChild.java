/*
 * Parcels an OrderGoodsTypeListInfoChild as six strings. writeToParcel writes them from the
 * getters in a fixed order, and CREATOR.createFromParcel reads them back as value0 to value5 for
 * the constructor. With no nested types, the string adapter alone handles every value.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderGoodsTypeListInfoChild {
  static final Parcelable.Creator<OrderGoodsTypeListInfoChild> CREATOR =
      new Parcelable.Creator<OrderGoodsTypeListInfoChild>() {
    @Override
    public OrderGoodsTypeListInfoChild createFromParcel(Parcel source) {
      String value0;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value1;
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value2;
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value3;
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value4;
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value5;
      value5 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      return new OrderGoodsTypeListInfoChild(
          value0,
          value1,
          value2,
          value3,
          value4,
          value5);
    }

    @Override
    public OrderGoodsTypeListInfoChild[] newArray(int size) {
      return new OrderGoodsTypeListInfoChild[size];
    }
  };

  private PaperParcelOrderGoodsTypeListInfoChild() {
  }

  // Any change to this sequence needs the same change to the reads in createFromParcel.
  static void writeToParcel(OrderGoodsTypeListInfoChild value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODSTYPE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNAME(), dest, flags);
  }
}
