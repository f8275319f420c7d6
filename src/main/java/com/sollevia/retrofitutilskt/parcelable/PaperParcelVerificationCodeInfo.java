/*
 * Writes a VerificationCodeInfo to a Parcel as a result string, a nested VerificationCodeDataBean
 * and an sms string, and rebuilds it in the same three steps. The nested bean sits in the middle
 * of the stream, so sms can only be read after the bean's adapter has consumed all of its data.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVerificationCodeInfo {

  /**
   * Shared adapter, built with a null argument, used for the nested pd bean in both directions.
   */
  static final TypeAdapter<VerificationCodeDataBean> pdAdapter
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<VerificationCodeInfo> CREATOR =
      new Parcelable.Creator<VerificationCodeInfo>() {
        @SuppressWarnings("all")
        @Override
        public VerificationCodeInfo createFromParcel(Parcel source) {
          String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          VerificationCodeDataBean pd = pdAdapter.readFromParcel(source);
          String sms = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VerificationCodeInfo(result, pd, sms);
        }

        @SuppressWarnings("all")
        @Override
        public VerificationCodeInfo[] newArray(int size) {
          return new VerificationCodeInfo[size];
        }
      };

  private PaperParcelVerificationCodeInfo() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VerificationCodeInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    pdAdapter.writeToParcel(target.getPd(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSms(), dest, flags);
  }
}
