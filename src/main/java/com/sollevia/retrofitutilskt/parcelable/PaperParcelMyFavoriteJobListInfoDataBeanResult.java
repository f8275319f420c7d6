/*
 * Converts MyFavoriteJobListInfoDataBeanResult to and from a Parcel as eleven values of three
 * kinds: ints, a long and strings, interleaved in a fixed order. writeToParcel emits them through
 * the matching typed writes. CREATOR.readFrom issues the matching typed reads in the same sequence
 * and passes the values to the eleven-argument constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMyFavoriteJobListInfoDataBeanResult {

  static final Parcelable.Creator<MyFavoriteJobListInfoDataBeanResult> CREATOR =
      new Parcelable.Creator<MyFavoriteJobListInfoDataBeanResult>() {
        @Override
        public MyFavoriteJobListInfoDataBeanResult createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyFavoriteJobListInfoDataBeanResult[] newArray(int size) {
          return arrayOf(size);
        }

        public MyFavoriteJobListInfoDataBeanResult readFrom(Parcel in) {
          int mJobId = in.readInt();
          String mJobName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCorpName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The favour date is the only long and takes eight bytes, where each int takes four.
          // Reading it with readInt, or moving it, would shift every later value by four bytes.
          long mFavorDate = in.readLong();
          String mLogUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCorpLogo = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          int mBonus = in.readInt();
          String mJobRequireDegree = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mJobRequireWorkYears = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Bonus and salary range are the ints at positions seven and ten, each read immediately
          // after a string, matching the writes in writeToParcel.
          int mJobSalaryRange = in.readInt();
          String mJobTreatment = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          return new MyFavoriteJobListInfoDataBeanResult(mJobId, mJobName, mCorpName, mFavorDate, mLogUrl, mCorpLogo, mBonus, mJobRequireDegree, mJobRequireWorkYears, mJobSalaryRange, mJobTreatment);
        }

        public MyFavoriteJobListInfoDataBeanResult[] arrayOf(int size) {
          return new MyFavoriteJobListInfoDataBeanResult[size];
        }
      };

  private PaperParcelMyFavoriteJobListInfoDataBeanResult() {
  }

  /**
   * Typed writes must pair with the reads at the same position: writeInt with readInt, writeLong
   * with readLong, and the string adapter with itself.
   */
  static void writeToParcel(MyFavoriteJobListInfoDataBeanResult value, Parcel dest, int flags) {
    dest.writeInt(value.getJobId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCorpName(), dest, flags);
    dest.writeLong(value.getFavorDate());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCorpLogo(), dest, flags);
    dest.writeInt(value.getBonus());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobRequireDegree(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobRequireWorkYears(), dest, flags);
    dest.writeInt(value.getJobSalaryRange());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobTreatment(), dest, flags);
  }
}
