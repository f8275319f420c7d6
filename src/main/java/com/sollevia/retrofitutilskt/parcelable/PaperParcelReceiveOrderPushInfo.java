package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcels ReceiveOrderPushInfo as seven values. createFromParcel must read them in the order
 * writeToParcel writes them, since a Parcel is read strictly in sequence.
 */
final class PaperParcelReceiveOrderPushInfo {
  static final Parcelable.Creator<ReceiveOrderPushInfo> CREATOR = new Parcelable.Creator<ReceiveOrderPushInfo>() {
    @Override
    public ReceiveOrderPushInfo createFromParcel(Parcel source) {
      String LAST_MODIFY_ID = d.x.a(source);
      String LAST_MODIFY_TIME = d.x.a(source);
      String ORDER_ID = d.x.a(source);
      String POSTMAN_ID = d.x.a(source);
      String POSTMAN_NAME = d.x.a(source);
      String TAKE_PHONE = d.x.a(source);
      String TOTAL_QUDISTANCE = d.x.a(source);
      // Arguments are positional, so the locals must follow the constructor's parameter order.
      return new ReceiveOrderPushInfo(LAST_MODIFY_ID, LAST_MODIFY_TIME, ORDER_ID, POSTMAN_ID, POSTMAN_NAME, TAKE_PHONE, TOTAL_QUDISTANCE);
    }

    @Override
    public ReceiveOrderPushInfo[] newArray(int size) {
      return new ReceiveOrderPushInfo[size];
    }
  };

  private PaperParcelReceiveOrderPushInfo() {
  }

  static void writeToParcel(ReceiveOrderPushInfo value, Parcel dest, int flags) {
    d.x.a(value.getLAST_MODIFY_ID(), dest, flags);
    d.x.a(value.getLAST_MODIFY_TIME(), dest, flags);
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getPOSTMAN_ID(), dest, flags);
    d.x.a(value.getPOSTMAN_NAME(), dest, flags);
    d.x.a(value.getTAKE_PHONE(), dest, flags);
    d.x.a(value.getTOTAL_QUDISTANCE(), dest, flags);
  }
}
