/*
 * Parcels OrderGoodsTypeMoneyInfoDataBean as three values in sequence: typeValue through
 * typeValueAdapter, then CREATE_ID and TYPE as strings. writeToParcel writes them in that order,
 * and CREATOR reads them back in the same order to rebuild the bean.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderGoodsTypeMoneyInfoDataBean {
  /**
   * Adapter for the nested TypeValue, which is the first value in this bean's parcel layout.
   */
  static final TypeAdapter<TypeValue> typeValueAdapter = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<OrderGoodsTypeMoneyInfoDataBean> CREATOR
      = new Parcelable.Creator<OrderGoodsTypeMoneyInfoDataBean>() {
    @Override
    public OrderGoodsTypeMoneyInfoDataBean createFromParcel(Parcel source) {
      TypeValue typeValue = PaperParcelOrderGoodsTypeMoneyInfoDataBean.typeValueAdapter.readFromParcel(source);
      // CREATE_ID and TYPE are both strings, so swapping these two reads would not throw; each
      // written value would silently land in the other field.
      String cREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String tYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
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
    PaperParcelOrderGoodsTypeMoneyInfoDataBean.typeValueAdapter.writeToParcel(value.getTypeValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
  }
}
