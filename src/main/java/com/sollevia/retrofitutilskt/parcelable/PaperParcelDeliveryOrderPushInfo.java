/*
 * Moves a DeliveryOrderPushInfo through a Parcel as eighteen strings in a fixed sequence, from
 * ACCOUNT_TYPE to Defaults. writeToParcel emits them, and parseParcel reads eighteen strings back
 * straight into the constructor's positional arguments. The CREATOR routes incoming parcels to
 * parseParcel. Because every slot has the same type, a mismatch in order between the two methods
 * would not throw; it would place values into the wrong fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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
   * This sequence, ACCOUNT_TYPE, BALANCE_ID, BZ and on through YOUDIYUAN and Defaults, is the
   * contract with parseParcel. A new field must be added at the same position in both methods.
   */
  static void writeToParcel(DeliveryOrderPushInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getACCOUNT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBALANCE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBZ(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHANDLE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getOPERATER_USER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERDETAIL_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getYOUDIYUAN(), dest, flags);
    // Defaults is the eighteenth and last string, so it maps to the final constructor argument.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDefaults(), dest, flags);
  }

  static DeliveryOrderPushInfo parseParcel(Parcel source) {
    // Each readFromParcel call takes the next string, so the first argument gets ACCOUNT_TYPE, the
    // eighth gets ORDER_ID and the eighteenth gets Defaults.
    return new DeliveryOrderPushInfo(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
