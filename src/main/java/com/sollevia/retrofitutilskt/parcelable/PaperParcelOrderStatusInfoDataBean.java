/*
 * Parcels an OrderStatusInfoDataBean as eight Strings in a fixed order, and rebuilds it by reading
 * them back in that order into its constructor. CREATOR hands platform unparceling to read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderStatusInfoDataBean {

  static final Parcelable.Creator<OrderStatusInfoDataBean> CREATOR = new Parcelable.Creator<OrderStatusInfoDataBean>() {
    @Override
    public OrderStatusInfoDataBean createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusInfoDataBean[] newArray(int size) {
      return new OrderStatusInfoDataBean[size];
    }
  };

  private PaperParcelOrderStatusInfoDataBean() {
  }

  /**
   * Every field goes through the same string adapter, so the compiler cannot catch a misordered
   * read. Swapping sTATE and oRDERDETAIL_ID here would silently exchange their values in the
   * rebuilt bean. mONEY is a String here, unlike the double and int money fields in the price
   * template beans.
   */
  static OrderStatusInfoDataBean read(Parcel parcel) {
    String oRDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String oRDERDETAIL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String yOUDIYUAN = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String rEMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String hANDLE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String mONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String defaults = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // The eight arguments are positional and must match the bean constructor's parameter order;
    // the last one is defaults.
    OrderStatusInfoDataBean orderStatusInfoDataBean = new OrderStatusInfoDataBean(oRDER_ID, sTATE,
        oRDERDETAIL_ID, yOUDIYUAN,
        rEMARK, hANDLE_TIME, mONEY, defaults);
    return orderStatusInfoDataBean;
  }

  /**
   * Writes the same eight values in the sequence read expects, ending with getDefaults.
   */
  static void writeToParcel(OrderStatusInfoDataBean value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERDETAIL_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getYOUDIYUAN(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHANDLE_TIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMONEY(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDefaults(), parcel, parcelFlags);
  }
}
