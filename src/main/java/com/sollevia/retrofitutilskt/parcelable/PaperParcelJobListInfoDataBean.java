package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Static helpers that flatten a JobListInfoDataBean into a Parcel and rebuild it. The constructor
 * is private, so the class is never instantiated.
 */
final class PaperParcelJobListInfoDataBean {
  static final Parcelable.Creator<JobListInfoDataBean> CREATOR =
      new Parcelable.Creator<JobListInfoDataBean>() {
        @Override
        public JobListInfoDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JobListInfoDataBean[] newArray(int size) {
          return new JobListInfoDataBean[size];
        }
      };

  private PaperParcelJobListInfoDataBean() {
  }

  /**
   * Reads the eighteen fields in exactly the order writeToParcel writes them. Moving, adding or
   * dropping one slot on either side shifts every later value.
   */
  static JobListInfoDataBean readFromParcel(Parcel parcel) {
    int JobId = parcel.readInt();
    String jobName = d.x.a(parcel);
    String corpName = d.x.a(parcel);
    int salaryRange = parcel.readInt();
    String CorpHtmlFileName = d.x.a(parcel);
    String HtmlFileName = d.x.a(parcel);
    String refreshed = d.x.a(parcel);
    int MemberId = parcel.readInt();
    String sourceUrl = d.x.a(parcel);
    int emailStatus = parcel.readInt();
    int isBaojob = parcel.readInt();
    int bonus = parcel.readInt();
    String corpLog = d.x.a(parcel);
    String zoneName = d.x.a(parcel);
    int requireWorkYears = parcel.readInt();
    int requireDegree = parcel.readInt();
    String JobTreatment = d.x.a(parcel);
    // Only the int 1 becomes true; 0 or any other value reads as false.
    boolean NeedSourcePost = parcel.readInt() == 1;
    return new JobListInfoDataBean(JobId, jobName, corpName, salaryRange, CorpHtmlFileName,HtmlFileName,refreshed,MemberId,sourceUrl,emailStatus,isBaojob,bonus,corpLog,zoneName,requireWorkYears,requireDegree,JobTreatment,NeedSourcePost);
  }

  static void writeToParcel(JobListInfoDataBean value, Parcel dest,
                            int flags) {
    dest.writeInt(value.getJobId());
    d.x.a(value.getJobName(), dest, flags);

    d.x.a(value.getCorpName(), dest, flags);

    dest.writeInt(value.getSalaryRange());
    d.x.a(value.getCorpHtmlFileName(), dest, flags);
    d.x.a(value.getHtmlFileName(), dest, flags);
    d.x.a(value.getRefreshed(), dest, flags);
    dest.writeInt(value.getMemberId());
    d.x.a(value.getSourceUrl(), dest, flags);
    dest.writeInt(value.getEmailStatus());
    dest.writeInt(value.isBaoJob());
    dest.writeInt(value.getBonus());
    d.x.a(value.getCorpLogo(), dest, flags);
    d.x.a(value.getZoneName(), dest, flags);
    dest.writeInt(value.getRequireWorkYears());
    dest.writeInt(value.getRequireDegree());
    d.x.a(value.getJobTreatment(), dest, flags);
    // Written last, so it must stay the last slot read above.
    dest.writeInt(value.getNeedSourcePost() ? 1 : 0);
  }

}
