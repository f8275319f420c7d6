package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelDeliveryOrderPushInfo {

  static final Parcelable.Creator<DeliveryOrderPushInfo> CREATOR = new Parcelable.Creator<DeliveryOrderPushInfo>() {
    @Override
    public DeliveryOrderPushInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public DeliveryOrderPushInfo[] newArray(int size) {
      return new DeliveryOrderPushInfo[size];
    }
  };

  private PaperParcelDeliveryOrderPushInfo() {
  }

  /**
   * Eighteen values, ACCOUNT_TYPE through defaults, in this exact order. parseParcel makes the
   * same eighteen reads, one per constructor argument.
   */
  static void writeToParcel(DeliveryOrderPushInfo target, Parcel dest, int flags) {
    d.x.a(target.getACCOUNT_TYPE(), dest, flags);
    d.x.a(target.getBALANCE_ID(), dest, flags);
    d.x.a(target.getBZ(), dest, flags);
    d.x.a(target.getHANDLE_TIME(), dest, flags);
    d.x.a(target.getMONEY(), dest, flags);
    d.x.a(target.getOPERATER_USER_ID(), dest, flags);
    d.x.a(target.getORDERDETAIL_ID(), dest, flags);
    d.x.a(target.getORDER_ID(), dest, flags);
    d.x.a(target.getORDER_NO(), dest, flags);
    d.x.a(target.getPAY_TYPE(), dest, flags);
    d.x.a(target.getREMARK(), dest, flags);
    d.x.a(target.getSTATE(), dest, flags);
    d.x.a(target.getTIME(), dest, flags);
    d.x.a(target.getTYPE(), dest, flags);
    d.x.a(target.getUSER_ID(), dest, flags);
    d.x.a(target.getUSER_TYPE(), dest, flags);
    d.x.a(target.getYOUDIYUAN(), dest, flags);
    d.x.a(target.getDefaults(), dest, flags);
  }

  /**
   * Arguments map by position only. For example, the tenth read receives the value written from
   * getPAY_TYPE. A new field needs one write and one read in the same slot.
   */
  static DeliveryOrderPushInfo parseParcel(Parcel source) {
    return new DeliveryOrderPushInfo(
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source),
        d.x.a(source));
  }
}
