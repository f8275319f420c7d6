/*
 * Parcels a JobDataBean that carries no fields. Nothing is written, and CREATOR returns a new
 * instance built with the no-argument constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for JobDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelJobDataBean {
    static final Parcelable.Creator<JobDataBean> CREATOR = new Parcelable.Creator<JobDataBean>() {
        @Override
        public JobDataBean createFromParcel(Parcel parcel) {
            return new JobDataBean();
        }

        @Override
        public JobDataBean[] newArray(int size) {
            return new JobDataBean[size];
        }
    };

    private PaperParcelJobDataBean() {
    }

    /**
     * Writes nothing, which is what the reader expects.
     */
    static void writeToParcel(JobDataBean target, Parcel dest, int flags) {
    }
}
