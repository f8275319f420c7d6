/*
 * Flattens a BaoJobDataBean into a Parcel and rebuilds it from fifteen values in one fixed order:
 * six strings, two flags, an int, two strings, a flag, two ints and a final string. writeToParcel
 * produces that sequence, and CREATOR consumes it by position, passing the values to the
 * constructor in the same order. No field tags are written, so the reader knows each value only by
 * its place in the stream.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelBaoJobDataBean {
    static final Parcelable.Creator<BaoJobDataBean> CREATOR =
            new Parcelable.Creator<BaoJobDataBean>() {
                @Override public BaoJobDataBean createFromParcel(Parcel parcel) {
                    // The six leading strings are read one after another, so each local depends on
                    // every earlier read having taken exactly one value.
                    String jobId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String jobName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String jobUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String corpId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String corpName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String corpUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // Flags travel as ints, and only 1 reads as true: a stored 1 gives true, while
                    // 0, 2 or any other value gives false.
                    boolean isEmergency = parcel.readInt() == 1;
                    boolean isNew = parcel.readInt() == 1;
                    // salaryRange, requireDegree and requireWorkYears are plain ints, copied as
                    // they stand with no range check in this code.
                    int salaryRange = parcel.readInt();
                    String refreshDate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String needPerson = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    boolean isGather = parcel.readInt() == 1;
                    int requireDegree = parcel.readInt();
                    int requireWorkYears = parcel.readInt();
                    String treatment = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    return new BaoJobDataBean(jobId, jobName, jobUrl, corpId, corpName, corpUrl, isEmergency, isNew, salaryRange, refreshDate, needPerson, isGather, requireDegree, requireWorkYears, treatment);
                }

                @Override public BaoJobDataBean[] newArray(int size) {
                    return new BaoJobDataBean[size];
                }
            };

    private PaperParcelBaoJobDataBean() {}

    /**
     * Must mirror CREATOR exactly. Adding, removing or reordering one call here without the same
     * change there shifts every later field, so a string would be read where an int was written.
     */
    static void writeToParcel(BaoJobDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getJobId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getJobName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getJobUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCorpUrl(), dest, flags);
        // true is written as 1 and false as 0, the pair that CREATOR decodes with its == 1 test.
        dest.writeInt(target.getIsEmergency() ? 1 : 0);
        dest.writeInt(target.getIsNew() ? 1 : 0);
        dest.writeInt(target.getSalaryRange());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRefreshDate(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNeedPerson(), dest, flags);
        dest.writeInt(target.getIsGather() ? 1 : 0);
        dest.writeInt(target.getRequireDegree());
        dest.writeInt(target.getRequireWorkYears());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTreatment(), dest, flags);
    }
}
