/*
 * Converts a UserDepositListInfoDataBean to and from an Android Parcel. writeToParcel writes
 * ACCOUNT_TYPE, then USER_ID, then the child list, and the CREATOR's read takes them back in that
 * same order before calling the bean's constructor. The list goes through childListAdapter, which
 * hands each element to childAdapter, so each child is stored as a Parcelable nested inside this
 * parcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserDepositListInfoDataBean {
  static final TypeAdapter<UserDepositListInfoChild> childAdapter =
          new ParcelableAdapter<>(null);

  /**
   * Declared after childAdapter because static fields initialize in textual order. If this field
   * were moved above it, the qualified reference would capture null.
   */
  static final TypeAdapter<List<UserDepositListInfoChild>> childListAdapter =
          new ListAdapter<>(PaperParcelUserDepositListInfoDataBean.childAdapter);

  static final Parcelable.Creator<UserDepositListInfoDataBean> CREATOR
      = new Parcelable.Creator<UserDepositListInfoDataBean>() {
    @Override public UserDepositListInfoDataBean createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserDepositListInfoDataBean[] newArray(int size) {
      return createArray(size);
    }

    public UserDepositListInfoDataBean read(Parcel source) {

      String ACCOUNT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      List<UserDepositListInfoChild> mList = PaperParcelUserDepositListInfoDataBean.childListAdapter.readFromParcel(source);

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
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getACCOUNT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);

    // Written last to match the CREATOR, where the list is read after both strings.
    childListAdapter.writeToParcel(value.getList(), dest, flags);

  }
}
