/*
 * Converts an OrderPriceTemplateDataBeanMoban to and from an Android Parcel as eighteen String
 * values in one fixed order. writeToParcel passes each getter's value through the shared string
 * adapter. read pulls the values back in the same sequence and hands them to the bean's
 * constructor, and CREATOR wraps read so the platform can rebuild the object. Nothing is kept
 * between calls, so the write order, the read order and the constructor's parameter order must all
 * agree.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderPriceTemplateDataBeanMoban {

  /**
   * Platform entry point for unparceling. createFromParcel delegates to read, so the framework and
   * direct callers of read share one decoding path. newArray returns a typed array of the
   * requested size, which is empty when size is zero.
   */
  static final Parcelable.Creator<OrderPriceTemplateDataBeanMoban> CREATOR = new Parcelable.Creator<OrderPriceTemplateDataBeanMoban>() {
    @Override
    public OrderPriceTemplateDataBeanMoban createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateDataBeanMoban[] newArray(int size) {
      return new OrderPriceTemplateDataBeanMoban[size];
    }
  };

  /**
   * Private, so the class only holds static members and is never instantiated.
   */
  private PaperParcelOrderPriceTemplateDataBeanMoban() {
  }

  /**
   * A Parcel carries no field names, only values in sequence, so each read takes the next string
   * from the slot its writeToParcel counterpart filled. If aDD3 and aDD4 were read in swapped
   * order, their values would come back silently exchanged.
   */
  static OrderPriceTemplateDataBeanMoban read(Parcel parcel) {
    String aDD2 = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String aDD3 = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String aDD4 = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String cREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String cREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String eND_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String lAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String lAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String mODEL = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String mODELMONEY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTARTING_DISTINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTARTING_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTART_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String tHEBROTHER = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String tYPEID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String uSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String wEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Arguments are positional, so this list must follow the bean constructor's parameter order.
    // All eighteen are Strings, so a misordering still compiles.
    OrderPriceTemplateDataBeanMoban orderPriceTemplateDataBeanMoban = new OrderPriceTemplateDataBeanMoban(aDD2, aDD3,
        aDD4, cREATETIME, cREATE_ID, eND_TIME, lAST_MODIFY_ID,
        lAST_MODIFY_TIME, mODEL, mODELMONEY_ID, sTARTING_DISTINCE,
        sTARTING_MONEY, sTART_TIME, sTATE, tHEBROTHER, tYPEID, uSER_ID,
        wEATHER);
    return orderPriceTemplateDataBeanMoban;
  }

  /**
   * parcelFlags is passed unchanged to every adapter call. The sequence below is the layout read
   * relies on, so adding or moving a field means editing both methods the same way.
   */
  static void writeToParcel(OrderPriceTemplateDataBeanMoban value, Parcel parcel,
      int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD2(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD3(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD4(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATETIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEND_TIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLAST_MODIFY_TIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODEL(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMODELMONEY_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTARTING_DISTINCE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTARTING_MONEY(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTART_TIME(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTHEBROTHER(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), parcel, parcelFlags);
  }
}
