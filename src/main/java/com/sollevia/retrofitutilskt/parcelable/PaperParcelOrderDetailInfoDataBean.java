/*
 * Writes an OrderDetailInfoDataBean into a Parcel as a string, a double, a string and two nested
 * objects, and CREATOR reads them in the same order to rebuild it.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderDetailInfoDataBean {
  private PaperParcelOrderDetailInfoDataBean() {
  }

  /**
   * The adapters for the two nested objects are created once and shared by writeToParcel and
   * createFromParcel.
   */
  static final TypeAdapter<OrderDetailPostmanInfo> postmanInfoAdapter =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<OrderDetailInfoDataBeanChild> childInfoAdapter =
      new ParcelableAdapter<>(null);

  static void writeToParcel(OrderDetailInfoDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    // RATIO is a primitive double written raw with writeDouble, so it cannot be null, and
    // readDouble must read it second.
    dest.writeDouble(target.getRATIO());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDEVICE_ID(), dest, flags);
    // postman is written before order; reading them in the other order would hand each adapter the
    // other object's data.
    postmanInfoAdapter.writeToParcel(target.getPostman(), dest, flags);
    childInfoAdapter.writeToParcel(target.getOrder(), dest, flags);
  }

  static final Parcelable.Creator<OrderDetailInfoDataBean> CREATOR =
      new Parcelable.Creator<OrderDetailInfoDataBean>() {
    @Override
    public OrderDetailInfoDataBean createFromParcel(Parcel source) {
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double RATIO = source.readDouble();
      String DEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderDetailPostmanInfo postman = postmanInfoAdapter.readFromParcel(source);
      OrderDetailInfoDataBeanChild order = childInfoAdapter.readFromParcel(source);
      return new OrderDetailInfoDataBean(
          ORDER_ID,
          RATIO,
          DEVICE_ID,
          postman,
          order
      );
    }

    @Override
    public OrderDetailInfoDataBean[] newArray(int size) {
      return new OrderDetailInfoDataBean[size];
    }
  };
}
