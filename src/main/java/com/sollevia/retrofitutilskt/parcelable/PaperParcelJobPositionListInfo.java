/*
 * Parcels a JobPositionListInfo as three slots: a status flag, a message string and a list of
 * strings. readFromParcel and writeToParcel share the static stringListAdapter and must visit the
 * slots in the same order. CREATOR routes parcel reads to readFromParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelJobPositionListInfo {
  static final Parcelable.Creator<JobPositionListInfo> CREATOR =
      new Parcelable.Creator<JobPositionListInfo>() {
        @Override
        public JobPositionListInfo createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JobPositionListInfo[] newArray(int size) {
          return new JobPositionListInfo[size];
        }
      };

  /**
   * Built once and reused by both directions; it applies the string adapter to each list element.
   */
  static final TypeAdapter<List<String>> stringListAdapter =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  private PaperParcelJobPositionListInfo() {
  }

  static JobPositionListInfo readFromParcel(Parcel parcel) {
    // Only a stored 1 reads as true, which matches the 1/0 written by writeToParcel.
    boolean status  =parcel.readInt() ==1;
    String msg = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    List<String>dataList = stringListAdapter.readFromParcel(parcel);
    return new JobPositionListInfo(status, msg,dataList);
  }

  /**
   * The order status, message, list must mirror readFromParcel.
   */
  static void writeToParcel(JobPositionListInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getStatus() ? 1:0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    stringListAdapter.writeToParcel(value.getData(), dest, flags);
  }



}
