package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelOrderImageInfoDataBean {
  /**
   * Must be declared above childListAdapter. Static fields initialize in textual order, and the
   * list adapter is built from this one.
   */
  static final a_2<OrderImageInfoChild> childAdapter = new b<>(null);

  static final a_2<List<OrderImageInfoChild>> childListAdapter = new a<>(childAdapter);

  static final Parcelable.Creator<OrderImageInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderImageInfoDataBean>() {
    @Override
    public OrderImageInfoDataBean createFromParcel(Parcel source) {
      String oRDER_ID = d.x.a(source);
      String sTATE = d.x.a(source);
      List<OrderImageInfoChild> list = PaperParcelOrderImageInfoDataBean.childListAdapter.a(source);
      return new OrderImageInfoDataBean(oRDER_ID, sTATE, list);
    }

    @Override
    public OrderImageInfoDataBean[] newArray(int size) {
      return new OrderImageInfoDataBean[size];
    }
  };

  private PaperParcelOrderImageInfoDataBean() {
  }

  /**
   * The order ORDER_ID, STATE, list must match createFromParcel, with the list last.
   */
  static void writeToParcel(OrderImageInfoDataBean value, Parcel dest, int flags) {
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getSTATE(), dest, flags);
    PaperParcelOrderImageInfoDataBean.childListAdapter.a(value.getList(), dest, flags);
  }
}
