package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcel read and write for UserTestQuestionDataBean, which is the element type of the mx list in
 * UserTestQuestions. It has six fields.
 */
final class PaperParcelUserTestQuestionDataBean {

  static final Parcelable.Creator<UserTestQuestionDataBean> CREATOR
      = new Parcelable.Creator<UserTestQuestionDataBean>() {
    @Override public UserTestQuestionDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestQuestionDataBean[] newArray(int size) {
      return createArray(size);
    }

    // TESTOLMX_ID and TESTOL_ID are adjacent Strings. Swapping them on one side still compiles and
    // runs, but the two ids trade places.
    public UserTestQuestionDataBean read(Parcel source) {

      String TESTOLMX_ID = d.x.a(source);
      String TESTOL_ID = d.x.a(source);
      String TITLE = d.x.a(source);
      String CONTENT = d.x.a(source);
      String IS_ANSWER = d.x.a(source);
      String CREATE_ID = d.x.a(source);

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

  static void writeToParcel(UserTestQuestionDataBean value, Parcel dest, int flags) {

    d.x.a(value.getTESTOLMX_ID(), dest, flags);
    d.x.a(value.getTESTOL_ID(), dest, flags);
    d.x.a(value.getTITLE(), dest, flags);
    d.x.a(value.getCONTENT(), dest, flags);
    d.x.a(value.getIS_ANSWER(), dest, flags);
    d.x.a(value.getCREATE_ID(), dest, flags);
  }
}
