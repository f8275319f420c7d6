/*
 * Parcels a JobBetterCitySiteDataBean with no fields. writeToParcel writes nothing, and CREATOR
 * builds a new instance from the no-argument constructor without reading, so every round trip
 * yields a fresh object.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for JobBetterCitySiteDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelJobBetterCitySiteDataBean {
    static final Parcelable.Creator<JobBetterCitySiteDataBean> CREATOR = new Parcelable.Creator<JobBetterCitySiteDataBean>() {
        @Override
        public JobBetterCitySiteDataBean createFromParcel(Parcel parcel) {
            return new JobBetterCitySiteDataBean();
        }

        @Override
        public JobBetterCitySiteDataBean[] newArray(int size) {
            return new JobBetterCitySiteDataBean[size];
        }
    };

    private PaperParcelJobBetterCitySiteDataBean() {
    }

    /**
     * Empty to mirror createFromParcel, so the two sides must change together.
     */
    static void writeToParcel(JobBetterCitySiteDataBean target, Parcel dest, int flags) {
    }
}
