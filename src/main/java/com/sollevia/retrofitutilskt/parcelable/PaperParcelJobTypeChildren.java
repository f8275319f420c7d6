/*
 * Parcels a JobTypeChildren as an id, a name, a categoryName and a check flag, with readFromParcel
 * reversing writeToParcel slot for slot. CREATOR delegates parcel reads to readFromParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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

  static JobTypeChildren readFromParcel(Parcel parcel) {
    int id = parcel.readInt();
    String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String categoryName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // 1 decodes to true; any other int, including 0, decodes to false.
    boolean isCheck = parcel.readInt() ==1;
    return new JobTypeChildren(id, name,categoryName,isCheck);
  }

  /**
   * The two strings sit next to each other, so swapping name and categoryName on one side only
   * would silently swap them on read, because both slots have the same type.
   */
  static void writeToParcel(JobTypeChildren value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    dest.writeInt(value.isCheck() ? 1:0);
  }
}
