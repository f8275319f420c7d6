package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelJobTypeChildren {
  static final Parcelable.Creator<JobTypeChildren> CREATOR =
      new Parcelable.Creator<JobTypeChildren>() {
        @Override
        public JobTypeChildren createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JobTypeChildren[] newArray(int size) {
          return new JobTypeChildren[size];
        }
      };

  private PaperParcelJobTypeChildren() {
  }

  /**
   * Slots run id, name, categoryName, isCheck, matching writeToParcel. The two strings are read
   * the same way, so swapping them raises no error and only exchanges the values.
   */
  static JobTypeChildren readFromParcel(Parcel parcel) {
    int id = parcel.readInt();
    String name = d.x.a(parcel);
    String categoryName = d.x.a(parcel);
    boolean isCheck = parcel.readInt() ==1;
    return new JobTypeChildren(id, name,categoryName,isCheck);
  }

  static void writeToParcel(JobTypeChildren value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    d.x.a(value.getName(), dest, flags);
    d.x.a(value.getCategoryName(), dest, flags);
    dest.writeInt(value.isCheck() ? 1:0);
  }
}
