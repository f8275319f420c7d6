/*
 * Parcels an IndustryDataBean that has no fields to carry. writeToParcel writes nothing, and
 * createFromParcel returns a new instance without touching the parcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for IndustryDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelIndustryDataBean {
    static final Parcelable.Creator<IndustryDataBean> CREATOR = new Parcelable.Creator<IndustryDataBean>() {
        @Override
        public IndustryDataBean createFromParcel(Parcel parcel) {
            // No read happens, so the parcel position is unchanged after this call.
            return new IndustryDataBean();
        }

        @Override
        public IndustryDataBean[] newArray(int size) {
            return new IndustryDataBean[size];
        }
    };

    private PaperParcelIndustryDataBean() {
    }

    static void writeToParcel(IndustryDataBean target, Parcel dest, int flags) {
    }
}
