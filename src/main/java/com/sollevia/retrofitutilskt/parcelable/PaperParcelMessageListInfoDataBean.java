/*
 * Flattens MessageListInfoDataBean into nine consecutive strings in a Parcel and rebuilds it from
 * them. writeToParcel emits the values in one fixed order, and CREATOR.readFrom reads nine strings
 * in that same order, passing them positionally to the nine-argument constructor. Because every
 * field has the same type, a mismatch in order would not fail; values would silently land in the
 * wrong fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMessageListInfoDataBean {

  static final Parcelable.Creator<MessageListInfoDataBean> CREATOR =
      new Parcelable.Creator<MessageListInfoDataBean>() {
        @Override
        public MessageListInfoDataBean createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MessageListInfoDataBean[] newArray(int size) {
          return arrayOf(size);
        }

        // Each read consumes the next string in the parcel, so the local names only label the
        // values. Position alone decides which constructor argument gets which value; for example,
        // the third string read becomes the third argument.
        public MessageListInfoDataBean readFrom(Parcel in) {
          String mANNOUNCEMENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mSEND_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCONFIRM_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mUSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mTITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCONTENT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mANNOUNCEMENT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          return new MessageListInfoDataBean(mANNOUNCEMENT_ID, mORDER_ID, mSEND_TIME, mCONFIRM_TIME, mUSER_ID, mTITLE, mCONTENT, mTYPE, mANNOUNCEMENT_TYPE);
        }

        public MessageListInfoDataBean[] arrayOf(int size) {
          return new MessageListInfoDataBean[size];
        }
      };

  private PaperParcelMessageListInfoDataBean() {
  }

  /**
   * The order here is the contract for readFrom: adding a field means adding a write here and a
   * matching read at the same position there.
   */
  static void writeToParcel(MessageListInfoDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getANNOUNCEMENT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCONFIRM_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTITLE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCONTENT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getANNOUNCEMENT_TYPE(), dest, flags);
  }
}
