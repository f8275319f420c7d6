/*
 * Parcels MyCouponListInfoDataBean as three strings followed by a list of MyCouponListInfoChild.
 * childListAdapter wraps childAdapter, so each list element is handled as a nested Parcelable
 * while the list adapter deals with the list itself. writeToParcel and CREATOR.readFrom keep the
 * same order: three strings, then the list.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMyCouponListInfoDataBean {

  static final TypeAdapter<MyCouponListInfoChild> childAdapter =
      new ParcelableAdapter<>(null);

  /**
   * Declared after childAdapter because its initialiser reads that field, and static fields are
   * initialised in textual order.
   */
  static final TypeAdapter<List<MyCouponListInfoChild>> childListAdapter =
      new ListAdapter<>(childAdapter);

  static final Parcelable.Creator<MyCouponListInfoDataBean> CREATOR =
      new Parcelable.Creator<MyCouponListInfoDataBean>() {
        @Override
        public MyCouponListInfoDataBean createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyCouponListInfoDataBean[] newArray(int size) {
          return arrayOf(size);
        }

        public MyCouponListInfoDataBean readFrom(Parcel in) {
          String mDISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mUSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The list is read last, after all three strings, because writeToParcel writes it last;
          // the adapter consumes the whole list in one call.
          List<MyCouponListInfoChild> mList = childListAdapter.readFromParcel(in);
          return new MyCouponListInfoDataBean(mDISTRICT, mCITY, mUSER_ID, mList);
        }

        public MyCouponListInfoDataBean[] arrayOf(int size) {
          return new MyCouponListInfoDataBean[size];
        }
      };

  private PaperParcelMyCouponListInfoDataBean() {
  }

  static void writeToParcel(MyCouponListInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    childListAdapter.writeToParcel(value.getList(), dest, flags);
  }
}
