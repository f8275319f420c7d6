/*
 * Turns a UserTestQuestionDataBean into six consecutive Parcel strings and back. writeToParcel
 * emits TESTOLMX_ID, TESTOL_ID, TITLE, CONTENT, IS_ANSWER and CREATE_ID, and the CREATOR's read
 * pulls them in the same order before calling the constructor. These beans also appear as list
 * elements in PaperParcelUserTestQuestions, where each is nested through that class's element
 * adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserTestQuestionDataBean {

  static final Parcelable.Creator<UserTestQuestionDataBean> CREATOR
      = new Parcelable.Creator<UserTestQuestionDataBean>() {
    @Override public UserTestQuestionDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestQuestionDataBean[] newArray(int size) {
      return createArray(size);
    }

    // TESTOLMX_ID and TESTOL_ID are adjacent strings with similar names. Exchanging their reads
    // would not fail; it would silently swap the two ids.
    public UserTestQuestionDataBean read(Parcel source) {

      String TESTOLMX_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TESTOL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CONTENT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String IS_ANSWER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new UserTestQuestionDataBean(
              TESTOLMX_ID,
              TESTOL_ID,
              TITLE,
              CONTENT,
              IS_ANSWER,
              CREATE_ID
      );
    }

    public UserTestQuestionDataBean[] createArray(int size) {
      return new UserTestQuestionDataBean[size];
    }
  };

  private PaperParcelUserTestQuestionDataBean() {
  }

  /**
   * The order of writes here defines the layout that read expects, entry for entry.
   */
  static void writeToParcel(UserTestQuestionDataBean value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTESTOLMX_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTESTOL_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTITLE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCONTENT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIS_ANSWER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_ID(), dest, flags);
  }
}
