/*
 * Parcels a ChildrenRangeDataBean with no fields. Nothing is written, and CREATOR returns a new
 * instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for ChildrenRangeDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelChildrenRangeDataBean {
    static final Parcelable.Creator<ChildrenRangeDataBean> CREATOR = new Parcelable.Creator<ChildrenRangeDataBean>() {
        @Override
        public ChildrenRangeDataBean createFromParcel(Parcel parcel) {
            return new ChildrenRangeDataBean();
        }

        @Override
        public ChildrenRangeDataBean[] newArray(int size) {
            return new ChildrenRangeDataBean[size];
        }
    };

    private PaperParcelChildrenRangeDataBean() {
    }

    /**
     * Empty to mirror createFromParcel, which reads nothing. Writing anything here would leave
     * unread bytes in front of whatever follows in the parcel.
     */
    static void writeToParcel(ChildrenRangeDataBean target, Parcel dest, int flags) {
    }
}
