/*
 * Copies a JobListInfoDataBean to and from an Android Parcel, one int or string slot per field.
 * writeToParcel puts eighteen values into the parcel in a fixed order. readFromParcel pulls them
 * back in that same order and passes them by position to the bean's constructor. CREATOR hands
 * parcel reads to readFromParcel, and no state is kept between calls, so the slot order is the
 * only thing tying the two methods together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJobListInfoDataBean {
  /**
   * Android uses this creator to rebuild a JobListInfoDataBean from a parcel; it holds no state
   * and passes each read to readFromParcel.
   */
  static final Parcelable.Creator<JobListInfoDataBean> CREATOR =
      new Parcelable.Creator<JobListInfoDataBean>() {
        @Override
        public JobListInfoDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        // Returns an array of the requested length in which every slot is null, as
        // Parcelable.Creator requires for typed array reads.
        @Override public JobListInfoDataBean[] newArray(int size) {
          return new JobListInfoDataBean[size];
        }
      };

  /**
   * Private, so the class serves only as a holder of static helpers.
   */
  private PaperParcelJobListInfoDataBean() {
  }

  /**
   * Reads in exactly the order writeToParcel writes. A parcel carries no field names, so moving or
   * dropping one read shifts every later value into the wrong field; reading salaryRange before
   * corpName, for example, would take the string's slot as an int.
   */
  static JobListInfoDataBean readFromParcel(Parcel parcel) {
    int JobId = parcel.readInt();
    String jobName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String corpName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int salaryRange = parcel.readInt();
    String CorpHtmlFileName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String HtmlFileName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String refreshed = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int MemberId = parcel.readInt();
    String sourceUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int emailStatus = parcel.readInt();
    int isBaojob = parcel.readInt();
    int bonus = parcel.readInt();
    String corpLog = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String zoneName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    int requireWorkYears = parcel.readInt();
    int requireDegree = parcel.readInt();
    String JobTreatment = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // The flag travels as an int and only 1 becomes true, so any other stored value, such as 0 or
    // 2, reads back as false.
    boolean NeedSourcePost = parcel.readInt() == 1;
    // Arguments follow the constructor's parameter order, which must stay in step with the read
    // sequence above.
    return new JobListInfoDataBean(JobId, jobName, corpName, salaryRange, CorpHtmlFileName,HtmlFileName,refreshed,MemberId,sourceUrl,emailStatus,isBaojob,bonus,corpLog,zoneName,requireWorkYears,requireDegree,JobTreatment,NeedSourcePost);
  }

  /**
   * Writes eighteen slots, ints with writeInt and strings through the string adapter, in the order
   * readFromParcel expects; flags is only passed on to the string adapter.
   */
  static void writeToParcel(JobListInfoDataBean value, Parcel dest,
                            int flags) {
    dest.writeInt(value.getJobId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobName(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCorpName(), dest, flags);

    dest.writeInt(value.getSalaryRange());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCorpHtmlFileName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHtmlFileName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRefreshed(), dest, flags);
    dest.writeInt(value.getMemberId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSourceUrl(), dest, flags);
    dest.writeInt(value.getEmailStatus());
    dest.writeInt(value.isBaoJob());
    dest.writeInt(value.getBonus());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCorpLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZoneName(), dest, flags);
    dest.writeInt(value.getRequireWorkYears());
    dest.writeInt(value.getRequireDegree());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobTreatment(), dest, flags);
    // Encodes the boolean as 1 or 0, the pair that the == 1 test in readFromParcel decodes.
    dest.writeInt(value.getNeedSourcePost() ? 1 : 0);
  }

}
