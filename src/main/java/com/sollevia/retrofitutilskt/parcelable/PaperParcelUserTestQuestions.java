/*
 * Parcels a UserTestQuestions as the TESTOL_ID, TITLE and TYPE strings, followed by its mx list of
 * UserTestQuestionDataBean. The list goes through questionListAdapter, which uses questionAdapter
 * for each element, so each item is nested as a Parcelable. UserTestQuestions is itself an element
 * of the list in PaperParcelUserTestInfoOLDataBean, which gives two levels of nested lists.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserTestQuestions {
  static final TypeAdapter<UserTestQuestionDataBean> questionAdapter =
          new ParcelableAdapter<>(null);

  /**
   * Declared after questionAdapter so that the element adapter is already set when this list
   * adapter is built.
   */
  static final TypeAdapter<List<UserTestQuestionDataBean>> questionListAdapter =
          new ListAdapter<>(PaperParcelUserTestQuestions.questionAdapter);

  static final Parcelable.Creator<UserTestQuestions> CREATOR
      = new Parcelable.Creator<UserTestQuestions>() {
    @Override public UserTestQuestions createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestQuestions[] newArray(int size) {
      return createArray(size);
    }

    public UserTestQuestions read(Parcel source) {

      String TESTOL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The list is read last, after the three strings, just as getMx is written last.
      List<UserTestQuestionDataBean> mx = PaperParcelUserTestQuestions.questionListAdapter.readFromParcel(source);

      return new UserTestQuestions(
              TESTOL_ID,
              TITLE,
              TYPE,
              mx
      );
    }

    public UserTestQuestions[] createArray(int size) {
      return new UserTestQuestions[size];
    }
  };

  private PaperParcelUserTestQuestions() {
  }

  static void writeToParcel(UserTestQuestions value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTESTOL_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTITLE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);

    questionListAdapter.writeToParcel(value.getMx(), dest, flags);
  }
}
