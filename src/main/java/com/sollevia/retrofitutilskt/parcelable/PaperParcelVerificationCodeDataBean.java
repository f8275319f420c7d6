/*
 * Writes a VerificationCodeDataBean to a Parcel as two strings, CODE then PHONE, and rebuilds it
 * by reading them back in that order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVerificationCodeDataBean {

  static final Parcelable.Creator<VerificationCodeDataBean> CREATOR =
      new Parcelable.Creator<VerificationCodeDataBean>() {
        @SuppressWarnings("all")
        @Override
        public VerificationCodeDataBean createFromParcel(Parcel source) {
          // CODE is read first because writeToParcel writes it first; both values are strings, so
          // swapping the reads would exchange them without any error.
          String CODE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VerificationCodeDataBean(CODE, PHONE);
        }

        @SuppressWarnings("all")
        @Override
        public VerificationCodeDataBean[] newArray(int size) {
          return new VerificationCodeDataBean[size];
        }
      };

  /**
   * Private so the class is never instantiated.
   */
  private PaperParcelVerificationCodeDataBean() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VerificationCodeDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCODE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPHONE(), dest, flags);
  }
}
