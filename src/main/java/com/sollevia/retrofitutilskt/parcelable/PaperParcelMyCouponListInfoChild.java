/*
 * Moves MyCouponListInfoChild through a Parcel as three strings, one int and three more strings.
 * CREATOR rebuilds the object from them in that same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMyCouponListInfoChild {

  static final Parcelable.Creator<MyCouponListInfoChild> CREATOR =
      new Parcelable.Creator<MyCouponListInfoChild>() {
        @Override
        public MyCouponListInfoChild createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyCouponListInfoChild[] newArray(int size) {
          return arrayOf(size);
        }

        public MyCouponListInfoChild readFrom(Parcel in) {
          String mMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mMENKAN = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The int sits fourth, between MENKAN and TYPE. It must be read at exactly this point,
          // because reading it as a string or moving it would misalign every later value.
          int mNum = in.readInt();
          String mTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mENDDATE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Constructor arguments follow read order, with num as the fourth parameter.
          return new MyCouponListInfoChild(mMONEY, mCITY, mMENKAN, mNum, mTYPE, mNAME, mENDDATE);
        }

        public MyCouponListInfoChild[] arrayOf(int size) {
          return new MyCouponListInfoChild[size];
        }
      };

  private PaperParcelMyCouponListInfoChild() {
  }

  /**
   * The writes mirror readFrom one for one: three strings, the int from getNum, then three
   * strings. A round trip of a child with num 5 therefore yields 5 again.
   */
  static void writeToParcel(MyCouponListInfoChild value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMENKAN(), dest, flags);
    dest.writeInt(value.getNum());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getENDDATE(), dest, flags);
  }
}
