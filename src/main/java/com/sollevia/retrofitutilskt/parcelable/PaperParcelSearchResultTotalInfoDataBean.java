/*
 * Parcels a SearchResultTotalInfoDataBean that holds no data: nothing is written, and
 * createFromParcel returns a new instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for SearchResultTotalInfoDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelSearchResultTotalInfoDataBean {
    static final Parcelable.Creator<SearchResultTotalInfoDataBean> CREATOR = new Parcelable.Creator<SearchResultTotalInfoDataBean>() {
        @Override
        public SearchResultTotalInfoDataBean createFromParcel(Parcel parcel) {
            // Because this consumes no bytes, a caller that wrote further values after this bean
            // still finds them at the expected position.
            return new SearchResultTotalInfoDataBean();
        }

        @Override
        public SearchResultTotalInfoDataBean[] newArray(int size) {
            return new SearchResultTotalInfoDataBean[size];
        }
    };

    private PaperParcelSearchResultTotalInfoDataBean() {
    }

    static void writeToParcel(SearchResultTotalInfoDataBean target, Parcel dest, int flags) {
    }
}
