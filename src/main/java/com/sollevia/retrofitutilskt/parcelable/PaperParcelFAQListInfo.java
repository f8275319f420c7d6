/*
 * Writes a FAQListInfo as its result string followed by its pdList, and reads both back in that
 * order to call the constructor. The list goes through a list adapter built on a per-element
 * adapter, so each FAQListInfoDataBean is handled by the same element logic on both sides.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for FAQListInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelFAQListInfo {
    /**
     * Element adapter for one FAQListInfoDataBean. The list adapter below wraps it, and nothing
     * here uses it directly.
     */
    static final TypeAdapter<FAQListInfoDataBean> faqListInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<FAQListInfoDataBean>> faqListInfoDataBeanListAdapter = new ListAdapter<>(faqListInfoDataBeanAdapter);

    static final Parcelable.Creator<FAQListInfo> CREATOR = new Parcelable.Creator<FAQListInfo>() {
        @Override
        public FAQListInfo createFromParcel(Parcel parcel) {
            // The string must be read before the list because writeToParcel writes it first.
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<FAQListInfoDataBean> pdList = faqListInfoDataBeanListAdapter.readFromParcel(parcel);
            return new FAQListInfo(result, pdList);
        }

        @Override
        public FAQListInfo[] newArray(int size) {
            return new FAQListInfo[size];
        }
    };

    private PaperParcelFAQListInfo() {
    }

    static void writeToParcel(FAQListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        faqListInfoDataBeanListAdapter.writeToParcel(target.getPdList(), dest, flags);
    }
}
