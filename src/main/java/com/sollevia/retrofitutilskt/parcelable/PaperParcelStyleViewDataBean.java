/*
 * Parcels a StyleViewDataBean that holds no data, so writeToParcel is empty and createFromParcel
 * returns a new instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for StyleViewDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelStyleViewDataBean {
    static final Parcelable.Creator<StyleViewDataBean> CREATOR = new Parcelable.Creator<StyleViewDataBean>() {
        @Override
        public StyleViewDataBean createFromParcel(Parcel parcel) {
            // No reads occur, so any values written after this bean are still next in the parcel.
            return new StyleViewDataBean();
        }

        @Override
        public StyleViewDataBean[] newArray(int size) {
            return new StyleViewDataBean[size];
        }
    };

    private PaperParcelStyleViewDataBean() {
    }

    static void writeToParcel(StyleViewDataBean target, Parcel dest, int flags) {
    }
}
