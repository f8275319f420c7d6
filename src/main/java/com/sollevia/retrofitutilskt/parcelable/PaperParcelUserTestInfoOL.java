package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserTestInfoOL: result, then the nested data bean, in the same order
 * on both sides.
 */
final class PaperParcelUserTestInfoOL {
  static final a_2<UserTestInfoOLDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserTestInfoOL> CREATOR
      = new Parcelable.Creator<UserTestInfoOL>() {
    @Override public UserTestInfoOL createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestInfoOL[] newArray(int size) {
      return createArray(size);
    }

    public UserTestInfoOL read(Parcel source) {

      String result = d.x.a(source);
      UserTestInfoOLDataBean dataBean = PaperParcelUserTestInfoOL.dataBeanAdapter.a(source);

      return new UserTestInfoOL(
              result,
              dataBean
      );
    }

    public UserTestInfoOL[] createArray(int size) {
      return new UserTestInfoOL[size];
    }
  };

  private PaperParcelUserTestInfoOL() {
  }

  static void writeToParcel(UserTestInfoOL value, Parcel dest, int flags) {

    d.x.a(value.getResult(), dest, flags);

    // Written last, because read takes the bean back only after the result.
    PaperParcelUserTestInfoOL.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
