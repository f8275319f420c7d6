package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserTestQuestions: three fields, then the nested list mx, in that
 * order on both sides.
 */
final class PaperParcelUserTestQuestions {
  static final a_2<UserTestQuestionDataBean> questionAdapter =
          new b<>(null);

  /**
   * Kept below questionAdapter because static fields initialize in source order. Above it, the
   * element adapter passed in would still be null.
   */
  static final a_2<List<UserTestQuestionDataBean>> questionListAdapter =
          new a<>(PaperParcelUserTestQuestions.questionAdapter);

  static final Parcelable.Creator<UserTestQuestions> CREATOR
      = new Parcelable.Creator<UserTestQuestions>() {
    @Override public UserTestQuestions createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestQuestions[] newArray(int size) {
      return createArray(size);
    }

    public UserTestQuestions read(Parcel source) {

      String TESTOL_ID = d.x.a(source);
      String TITLE = d.x.a(source);
      String TYPE = d.x.a(source);
      // Read last, matching the final write of getMx().
      List<UserTestQuestionDataBean> mx = PaperParcelUserTestQuestions.questionListAdapter.a(source);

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

    d.x.a(value.getTESTOL_ID(), dest, flags);
    d.x.a(value.getTITLE(), dest, flags);
    d.x.a(value.getTYPE(), dest, flags);

    questionListAdapter.a(value.getMx(), dest, flags);
  }
}
