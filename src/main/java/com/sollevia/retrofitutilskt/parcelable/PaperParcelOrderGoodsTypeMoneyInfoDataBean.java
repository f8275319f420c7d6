package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Codec for OrderGoodsTypeMoneyInfoDataBean. Three values go in a fixed order: typeValue,
 * CREATE_ID, TYPE. Both methods must keep that order, because swapping two reads hands every later
 * value to the wrong field.
 */
final class PaperParcelOrderGoodsTypeMoneyInfoDataBean {
  static final a_2<TypeValue> typeValueAdapter = new b<>(null);

  static final Parcelable.Creator<OrderGoodsTypeMoneyInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderGoodsTypeMoneyInfoDataBean>() {
    @Override
    public OrderGoodsTypeMoneyInfoDataBean createFromParcel(Parcel source) {
      TypeValue typeValue = PaperParcelOrderGoodsTypeMoneyInfoDataBean.typeValueAdapter.a(source);
      String cREATE_ID = d.x.a(source);
      String tYPE = d.x.a(source);
      return new OrderGoodsTypeMoneyInfoDataBean(typeValue, cREATE_ID, tYPE);
    }

    @Override
    public OrderGoodsTypeMoneyInfoDataBean[] newArray(int size) {
      return new OrderGoodsTypeMoneyInfoDataBean[size];
    }
  };

  private PaperParcelOrderGoodsTypeMoneyInfoDataBean() {
  }

  static void writeToParcel(OrderGoodsTypeMoneyInfoDataBean value, Parcel dest, int flags) {
    PaperParcelOrderGoodsTypeMoneyInfoDataBean.typeValueAdapter.a(value.getTypeValue(), dest, flags);
    d.x.a(value.getCREATE_ID(), dest, flags);
    d.x.a(value.getTYPE(), dest, flags);
  }
}
