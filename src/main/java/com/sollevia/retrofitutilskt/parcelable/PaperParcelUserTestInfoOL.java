/*
 * Round-trips a UserTestInfoOL through a Parcel as two entries: the result string, then the
 * UserTestInfoOLDataBean from getPd, nested through dataBeanAdapter. The CREATOR reads them in
 * that order and constructs a new UserTestInfoOL, so writeToParcel and read must keep the same
 * layout.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserTestInfoOL {
  static final TypeAdapter<UserTestInfoOLDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserTestInfoOL> CREATOR
      = new Parcelable.Creator<UserTestInfoOL>() {
    @Override public UserTestInfoOL createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestInfoOL[] newArray(int size) {
      return createArray(size);
    }

    public UserTestInfoOL read(Parcel source) {

      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Reads the nested bean that writeToParcel placed right after result.
      UserTestInfoOLDataBean dataBean = PaperParcelUserTestInfoOL.dataBeanAdapter.readFromParcel(source);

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

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    // Written after result to match the read order in the CREATOR.
    PaperParcelUserTestInfoOL.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
