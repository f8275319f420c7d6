/*
 * Writes an OrderAddWeightPrice into a Parcel as seven strings followed by one int, and CREATOR
 * reads them back in that same order to rebuild the object. A change to either sequence must be
 * mirrored in the other.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderAddWeightPrice {
  private PaperParcelOrderAddWeightPrice() {
  }

  /**
   * target must be non-null, since its getters are called on it directly.
   */
  static void writeToParcel(OrderAddWeightPrice target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCHANGE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCHANGE_USER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREAT_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getOVERWEIGHT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
    // VIP is a primitive int, so it is written raw with writeInt and needs no null handling. It is
    // the eighth and last value.
    dest.writeInt(target.getVIP());
  }

  static final Parcelable.Creator<OrderAddWeightPrice> CREATOR =
      new Parcelable.Creator<OrderAddWeightPrice>() {
    @Override
    public OrderAddWeightPrice createFromParcel(Parcel source) {
      String CHANGE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CHANGE_USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREAT_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String OVERWEIGHT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TYPEID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Reads the int written last by writeToParcel; reading it any earlier would consume data
      // that belongs to the strings.
      int VIP = source.readInt();
      return new OrderAddWeightPrice(
          CHANGE_TIME,
          CHANGE_USER_ID,
          CREAT_TIME,
          MONEY,
          OVERWEIGHT_ID,
          TYPEID,
          USER_ID,
          VIP
      );
    }

    @Override
    public OrderAddWeightPrice[] newArray(int size) {
      // Returns an array of the requested size, with every slot null.
      return new OrderAddWeightPrice[size];
    }
  };
}
