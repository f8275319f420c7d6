/*
 * Parcels OrderListInfoDataBean as nine values in a fixed order: five strings, the double RATIO,
 * MODEL, a list of OrderListInfoDataBeanChildren, and DEVICE_ID. writeToParcel and CREATOR walk
 * the same sequence. The list uses childrenListAdapter, which is built over childrenAdapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderListInfoDataBean {
  static final TypeAdapter<OrderListInfoDataBeanChildren> childrenAdapter = new ParcelableAdapter<>(null);

  /**
   * Built from childrenAdapter, so that field must stay declared above this one.
   */
  static final TypeAdapter<List<OrderListInfoDataBeanChildren>> childrenListAdapter = new ListAdapter<>(childrenAdapter);

  static final Parcelable.Creator<OrderListInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderListInfoDataBean>() {
    @Override
    public OrderListInfoDataBean createFromParcel(Parcel source) {
      String dISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDERTYPE1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // RATIO is a primitive double read straight from the parcel with no null marker, so the bean
      // always receives a number here. It is the sixth value, between STATE and MODEL.
      double rATIO = source.readDouble();
      String mODEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<OrderListInfoDataBeanChildren> list = PaperParcelOrderListInfoDataBean.childrenListAdapter.readFromParcel(source);
      String dEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new OrderListInfoDataBean(dISTRICT, oRDERTYPE1, cITY, dLSID, sTATE, rATIO, mODEL, list, dEVICE_ID);
    }

    @Override
    public OrderListInfoDataBean[] newArray(int size) {
      return new OrderListInfoDataBean[size];
    }
  };

  private PaperParcelOrderListInfoDataBean() {
  }

  static void writeToParcel(OrderListInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTYPE1(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    // writeDouble takes the primitive that getRATIO returns, so there is no null case to encode.
    // If this write moved without the matching read, every later read would start at the wrong
    // place, and MODEL, the list and DEVICE_ID would be decoded from misaligned data.
    dest.writeDouble(value.getRATIO());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODEL(), dest, flags);
    // The list goes straight to childrenListAdapter, not through Utils.writeNullable, which
    // matches the direct read of list.
    PaperParcelOrderListInfoDataBean.childrenListAdapter.writeToParcel(value.getList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDEVICE_ID(), dest, flags);
  }
}
