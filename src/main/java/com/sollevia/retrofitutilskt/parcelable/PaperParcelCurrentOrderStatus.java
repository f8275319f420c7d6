package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelCurrentOrderStatus {

  static final
  a_2<CurrentOrderStatusDataBean> dataBeanAdapter = new b<>(null
  );

  static final Parcelable.Creator<CurrentOrderStatus> CREATOR = new Parcelable.Creator<CurrentOrderStatus>() {
    @Override
    public CurrentOrderStatus createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CurrentOrderStatus[] newArray(int size) {
      return new CurrentOrderStatus[size];
    }
  };

  private PaperParcelCurrentOrderStatus() {
  }

  /**
   * result goes before pd. pd uses the shared static dataBeanAdapter, which parseParcel also uses,
   * so both sides keep one layout for it.
   */
  static void writeToParcel(CurrentOrderStatus target, Parcel dest, int flags) {
    d.x.a(target.getResult(), dest, flags);
    dataBeanAdapter.a(target.getPd(), dest, flags);
  }

  static CurrentOrderStatus parseParcel(Parcel source) {
    return new CurrentOrderStatus(
        d.x.a(source),
        dataBeanAdapter.a(source));
  }
}
