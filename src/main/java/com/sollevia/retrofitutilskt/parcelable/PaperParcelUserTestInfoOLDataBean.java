package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserTestInfoOLDataBean. The question list comes first, then DEVICE_ID.
 */
final class PaperParcelUserTestInfoOLDataBean {
  static final a_2<UserTestQuestions> questionAdapter =
          new b<>(null);

  /**
   * Must stay below questionAdapter. Static fields initialize in source order, so moved above it,
   * this would be given null.
   */
  static final a_2<List<UserTestQuestions>> questionListAdapter =
          new a<>(PaperParcelUserTestInfoOLDataBean.questionAdapter);

  static final Parcelable.Creator<UserTestInfoOLDataBean> CREATOR
      = new Parcelable.Creator<UserTestInfoOLDataBean>() {
    @Override public UserTestInfoOLDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTestInfoOLDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserTestInfoOLDataBean read(Parcel source) {

      // Unlike most beans here, the list comes before the string field. Keep this order matched
      // with writeToParcel.
      List<UserTestQuestions> mList = PaperParcelUserTestInfoOLDataBean.questionListAdapter.a(source);
      String DEVICE_ID = d.x.a(source);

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

    questionListAdapter.a(value.getList(), dest, flags);
    d.x.a(value.getDEVICE_ID(), dest, flags);
  }
}
