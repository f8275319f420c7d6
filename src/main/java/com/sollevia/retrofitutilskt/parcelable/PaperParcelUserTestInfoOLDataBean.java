/*
 * Parcels a UserTestInfoOLDataBean as a list of UserTestQuestions, followed by the DEVICE_ID
 * string. questionListAdapter handles the list and passes each element to questionAdapter, so each
 * question is stored as a nested Parcelable. The CREATOR reads the list first and then the string,
 * mirroring writeToParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserTestInfoOLDataBean {
  static final TypeAdapter<UserTestQuestions> questionAdapter =
          new ParcelableAdapter<>(null);

  /**
   * Must stay below questionAdapter, because static fields initialize in order and a qualified
   * forward reference would capture null.
   */
  static final TypeAdapter<List<UserTestQuestions>> questionListAdapter =
          new ListAdapter<>(PaperParcelUserTestInfoOLDataBean.questionAdapter);

  static final Parcelable.Creator<UserTestInfoOLDataBean> CREATOR
      = new Parcelable.Creator<UserTestInfoOLDataBean>() {
    @Override public UserTestInfoOLDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestInfoOLDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserTestInfoOLDataBean read(Parcel source) {

      List<UserTestQuestions> mList = PaperParcelUserTestInfoOLDataBean.questionListAdapter.readFromParcel(source);
      String DEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new UserTestInfoOLDataBean(
              mList,
              DEVICE_ID
      );
    }

    public UserTestInfoOLDataBean[] createArray(int size) {
      return new UserTestInfoOLDataBean[size];
    }
  };

  private PaperParcelUserTestInfoOLDataBean() {
  }

  static void writeToParcel(UserTestInfoOLDataBean value, Parcel dest, int flags) {

    // Here the list comes before the string, so DEVICE_ID is read only after the whole list has
    // been consumed.
    questionListAdapter.writeToParcel(value.getList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDEVICE_ID(), dest, flags);
  }
}
