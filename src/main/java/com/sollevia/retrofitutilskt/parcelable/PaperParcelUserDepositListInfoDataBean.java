package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserDepositListInfoDataBean. Both sides must handle the same fields in
 * the same order, because Parcel values are read back by position.
 */
final class PaperParcelUserDepositListInfoDataBean {
  static final a_2<UserDepositListInfoChild> childAdapter =
          new b<>(null);

  /**
   * Must stay below childAdapter. Static fields initialize in source order, so moved above it,
   * this would receive a null element adapter.
   */
  static final a_2<List<UserDepositListInfoChild>> childListAdapter =
          new a<>(PaperParcelUserDepositListInfoDataBean.childAdapter);

  static final Parcelable.Creator<UserDepositListInfoDataBean> CREATOR
      = new Parcelable.Creator<UserDepositListInfoDataBean>() {
    @Override public UserDepositListInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserDepositListInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserDepositListInfoDataBean read(Parcel source) {

      String ACCOUNT_TYPE = d.x.a(source);
      String USER_ID = d.x.a(source);

      // The list is read last because writeToParcel writes it last.
      List<UserDepositListInfoChild> mList = PaperParcelUserDepositListInfoDataBean.childListAdapter.a(source);

      return new UserDepositListInfoDataBean(
              ACCOUNT_TYPE,
              USER_ID,
              mList
      );
    }

    public UserDepositListInfoDataBean[] createArray(int size) {
      return new UserDepositListInfoDataBean[size];
    }
  };

  private PaperParcelUserDepositListInfoDataBean() {
  }

  static void writeToParcel(UserDepositListInfoDataBean value, Parcel dest, int flags) {
    d.x.a(value.getACCOUNT_TYPE(), dest, flags);
    d.x.a(value.getUSER_ID(), dest, flags);

    childListAdapter.a(value.getList(), dest, flags);

  }
}
