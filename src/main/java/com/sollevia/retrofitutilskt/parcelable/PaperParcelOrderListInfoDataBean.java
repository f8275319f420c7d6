package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Codec for OrderListInfoDataBean: nine values, namely seven strings, the child list and RATIO,
 * which is sixth.
 */
final class PaperParcelOrderListInfoDataBean {
  static final a_2<OrderListInfoDataBeanChildren> childrenAdapter = new b<>(null);

  static final a_2<List<OrderListInfoDataBeanChildren>> childrenListAdapter = new a<>(childrenAdapter);

  static final Parcelable.Creator<OrderListInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderListInfoDataBean>() {
    @Override
    public OrderListInfoDataBean createFromParcel(Parcel source) {
      String dISTRICT = d.x.a(source);
      String oRDERTYPE1 = d.x.a(source);
      String cITY = d.x.a(source);
      String dLSID = d.x.a(source);
      String sTATE = d.x.a(source);
      // RATIO goes straight through Parcel's readDouble and writeDouble as a plain double with no
      // null case. It must stay sixth on both sides.
      double rATIO = source.readDouble();
      String mODEL = d.x.a(source);
      // The child list sits between MODEL and DEVICE_ID, and DEVICE_ID is read last.
      List<OrderListInfoDataBeanChildren> list = PaperParcelOrderListInfoDataBean.childrenListAdapter.a(source);
      String dEVICE_ID = d.x.a(source);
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
    d.x.a(value.getDISTRICT(), dest, flags);
    d.x.a(value.getORDERTYPE1(), dest, flags);
    d.x.a(value.getCITY(), dest, flags);
    d.x.a(value.getDLSID(), dest, flags);
    d.x.a(value.getSTATE(), dest, flags);
    dest.writeDouble(value.getRATIO());
    d.x.a(value.getMODEL(), dest, flags);
    PaperParcelOrderListInfoDataBean.childrenListAdapter.a(value.getList(), dest, flags);
    d.x.a(value.getDEVICE_ID(), dest, flags);
  }
}
