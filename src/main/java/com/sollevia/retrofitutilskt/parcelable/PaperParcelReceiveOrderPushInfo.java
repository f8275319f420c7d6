/*
 * Converts ReceiveOrderPushInfo to and from a Parcel as seven strings, all through STRING_ADAPTER,
 * running from LAST_MODIFY_ID to TOTAL_QUDISTANCE. createFromParcel reads them in the order
 * writeToParcel writes them and passes them straight to the constructor in that order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelReceiveOrderPushInfo {
  static final Parcelable.Creator<ReceiveOrderPushInfo> CREATOR = new Parcelable.Creator<ReceiveOrderPushInfo>() {
    @Override
    public ReceiveOrderPushInfo createFromParcel(Parcel source) {
      String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String POSTMAN_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TAKE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_QUDISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // All seven arguments are Strings, so reordering them still compiles. The constructor's
      // parameter order must match this read order, or values land in the wrong fields.
      return new ReceiveOrderPushInfo(LAST_MODIFY_ID, LAST_MODIFY_TIME, ORDER_ID, POSTMAN_ID, POSTMAN_NAME, TAKE_PHONE, TOTAL_QUDISTANCE);
    }

    @Override
    public ReceiveOrderPushInfo[] newArray(int size) {
      return new ReceiveOrderPushInfo[size];
    }
  };

  private PaperParcelReceiveOrderPushInfo() {
  }

  /**
   * Writes in the same seven-step order the creator reads. A new field has to be added at the same
   * position here, in createFromParcel and in the constructor call.
   */
  static void writeToParcel(ReceiveOrderPushInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMAN_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOSTMAN_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTAKE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_QUDISTANCE(), dest, flags);
  }
}
