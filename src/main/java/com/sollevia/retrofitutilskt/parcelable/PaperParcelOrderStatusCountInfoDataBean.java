/*
 * Parcels an OrderStatusCountInfoDataBean as two Strings, a list of Strings and four ints in a
 * fixed order. It reads them back in the same order into its constructor. A ListAdapter over the
 * shared string adapter handles the list, and CREATOR routes platform unparceling through read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderStatusCountInfoDataBean {

  /**
   * List adapter whose elements go through the shared string adapter. Unlike the goodslist in
   * OrderReward, this list is not wrapped in the nullable helper on either side.
   */
  static final TypeAdapter<List<String>> stringListAdapter = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<OrderStatusCountInfoDataBean> CREATOR = new Parcelable.Creator<OrderStatusCountInfoDataBean>() {
    @Override
    public OrderStatusCountInfoDataBean createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusCountInfoDataBean[] newArray(int size) {
      return new OrderStatusCountInfoDataBean[size];
    }
  };

  private PaperParcelOrderStatusCountInfoDataBean() {
  }

  static OrderStatusCountInfoDataBean read(Parcel parcel) {
    String user_id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int toPick = parcel.readInt();
    String mEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // sTATE is a list read through stringListAdapter, between mEMBER_ID and the three ints toRob,
    // toSend and toPay. Those ints, like toPick above, must stay in the order writeToParcel writes
    // them.
    List<String> sTATE = stringListAdapter.readFromParcel(parcel);
    int toRob = parcel.readInt();
    int toSend = parcel.readInt();
    int toPay = parcel.readInt();
    OrderStatusCountInfoDataBean orderStatusCountInfoDataBean = new OrderStatusCountInfoDataBean(
        user_id, toPick, mEMBER_ID, sTATE,
        toRob, toSend, toPay);
    return orderStatusCountInfoDataBean;
  }

  static void writeToParcel(OrderStatusCountInfoDataBean value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUser_id(), parcel, parcelFlags);
    parcel.writeInt(value.getToPick());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMEMBER_ID(), parcel, parcelFlags);
    stringListAdapter.writeToParcel(value.getSTATE(), parcel, parcelFlags);
    parcel.writeInt(value.getToRob());
    parcel.writeInt(value.getToSend());
    parcel.writeInt(value.getToPay());
  }
}
