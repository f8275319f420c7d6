package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelOrderPriceTemplateInfo {

  /**
   * One shared static adapter serves both read and writeToParcel for the nested bean.
   */
  static final a_2<OrderPriceTemplateDataBean> dataBeanAdapter = new b<OrderPriceTemplateDataBean>(
      null);

  static final Parcelable.Creator<OrderPriceTemplateInfo> CREATOR = new Parcelable.Creator<OrderPriceTemplateInfo>() {
    @Override
    public OrderPriceTemplateInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateInfo[] newArray(int size) {
      return new OrderPriceTemplateInfo[size];
    }
  };

  private PaperParcelOrderPriceTemplateInfo() {
  }

  /**
   * pd is read before result, the reverse of the OrderStatus wrappers. It must stay so because
   * writeToParcel writes pd first.
   */
  static OrderPriceTemplateInfo read(Parcel parcel) {
    OrderPriceTemplateDataBean pd = dataBeanAdapter.a(parcel);
    String result = d.x.a(parcel);
    OrderPriceTemplateInfo orderPriceTemplateInfo = new OrderPriceTemplateInfo(pd, result);
    return orderPriceTemplateInfo;
  }

  static void writeToParcel(OrderPriceTemplateInfo value, Parcel parcel, int parcelFlags) {
    dataBeanAdapter.a(value.getPd(), parcel, parcelFlags);
    d.x.a(value.getResult(), parcel, parcelFlags);
  }
}
