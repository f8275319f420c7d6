/*
 * Writes an OrderChargeDetailDataBean into a Parcel as one nullable Integer followed by four
 * strings, and CREATOR reads them back in the same order to rebuild it.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOrderChargeDetailDataBean {
  private PaperParcelOrderChargeDetailDataBean() {
  }

  static void writeToParcel(OrderChargeDetailDataBean target, Parcel dest, int flags) {
    // ORDERCHARGEDETAIL_ID is a boxed Integer, so it goes through Utils.writeNullable with
    // INTEGER_ADAPTER. The read side must use Utils.readNullable with the same adapter to stay
    // aligned.
    Utils.writeNullable(target.getORDERCHARGEDETAIL_ID(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCONTENT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPRICE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
  }

  static final Parcelable.Creator<OrderChargeDetailDataBean> CREATOR =
      new Parcelable.Creator<OrderChargeDetailDataBean>() {
    @Override
    public OrderChargeDetailDataBean createFromParcel(Parcel source) {
      // Matches the nullable Integer write and consumes whatever that wrapper wrote before the
      // four strings are read.
      Integer ORDERCHARGEDETAIL_ID = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CONTENT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PRICE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new OrderChargeDetailDataBean(
          ORDERCHARGEDETAIL_ID,
          ORDER_ID,
          CONTENT,
          PRICE,
          REMARK
      );
    }

    @Override
    public OrderChargeDetailDataBean[] newArray(int size) {
      // Returns an array of the requested size whose slots all start as null.
      return new OrderChargeDetailDataBean[size];
    }
  };
}
