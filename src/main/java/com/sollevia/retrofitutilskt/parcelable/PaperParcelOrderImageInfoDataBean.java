/*
 * Parcels OrderImageInfoDataBean as ORDER_ID, STATE and a list of OrderImageInfoChild, in that
 * order. The list goes through childListAdapter, a ListAdapter built over childAdapter, so each
 * element is handled by that element adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderImageInfoDataBean {
  static final TypeAdapter<OrderImageInfoChild> childAdapter = new ParcelableAdapter<>(null);

  /**
   * This initializer refers to childAdapter, so that field must stay declared above it. Java
   * rejects the forward reference otherwise.
   */
  static final TypeAdapter<List<OrderImageInfoChild>> childListAdapter = new ListAdapter<>(childAdapter);

  static final Parcelable.Creator<OrderImageInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderImageInfoDataBean>() {
    @Override
    public OrderImageInfoDataBean createFromParcel(Parcel source) {
      String oRDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<OrderImageInfoChild> list = PaperParcelOrderImageInfoDataBean.childListAdapter.readFromParcel(source);
      return new OrderImageInfoDataBean(oRDER_ID, sTATE, list);
    }

    @Override
    public OrderImageInfoDataBean[] newArray(int size) {
      return new OrderImageInfoDataBean[size];
    }
  };

  private PaperParcelOrderImageInfoDataBean() {
  }

  static void writeToParcel(OrderImageInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    // The list is passed straight to childListAdapter, not through Utils.writeNullable, which
    // matches the direct read in createFromParcel.
    PaperParcelOrderImageInfoDataBean.childListAdapter.writeToParcel(value.getList(), dest, flags);
  }
}
