/*
 * Stores a FAQListInfoDataBean as two strings, NAME then ANSWER, and rebuilds it by reading them
 * in the same order. Swapping the two reads would not fail; it would give the answer to NAME and
 * the name to ANSWER.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for FAQListInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelFAQListInfoDataBean {
    static final Parcelable.Creator<FAQListInfoDataBean> CREATOR = new Parcelable.Creator<FAQListInfoDataBean>() {
        @Override
        public FAQListInfoDataBean createFromParcel(Parcel parcel) {
            String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ANSWER = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new FAQListInfoDataBean(NAME, ANSWER);
        }

        @Override
        public FAQListInfoDataBean[] newArray(int size) {
            return new FAQListInfoDataBean[size];
        }
    };

    private PaperParcelFAQListInfoDataBean() {
    }

    /**
     * The order here sets the layout createFromParcel depends on, and flags pass through
     * unchanged.
     */
    static void writeToParcel(FAQListInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getANSWER(), dest, flags);
    }
}
