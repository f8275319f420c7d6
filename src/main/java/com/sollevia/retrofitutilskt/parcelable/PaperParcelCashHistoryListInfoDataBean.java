/*
 * Parcels a CashHistoryListInfoDataBean that carries no state. writeToParcel adds nothing, and
 * CREATOR builds a fresh instance without reading. If a field is added to the bean, both sides
 * must gain a matching write and read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for CashHistoryListInfoDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelCashHistoryListInfoDataBean {
    static final Parcelable.Creator<CashHistoryListInfoDataBean> CREATOR = new Parcelable.Creator<CashHistoryListInfoDataBean>() {
        @Override
        public CashHistoryListInfoDataBean createFromParcel(Parcel parcel) {
            // Nothing is consumed from the parcel, so the read position stays where the writer
            // left it.
            return new CashHistoryListInfoDataBean();
        }

        @Override
        public CashHistoryListInfoDataBean[] newArray(int size) {
            return new CashHistoryListInfoDataBean[size];
        }
    };

    private PaperParcelCashHistoryListInfoDataBean() {
    }

    static void writeToParcel(CashHistoryListInfoDataBean target, Parcel dest, int flags) {
    }
}
