/*
 * Parcels a CancelOrderRuleInfo as its result string followed by one nested
 * CancelOrderRuleInfoDataBean. CREATOR reads the two values back in that order and passes them to
 * the constructor, while writeToParcel takes the nested bean from getPd.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCancelOrderRuleInfo {
    /**
     * Used on both sides, so the nested bean's encoding is the same whether it is written or read.
     */
    static final TypeAdapter<CancelOrderRuleInfoDataBean> DATA_BEAN_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<CancelOrderRuleInfo> CREATOR =
            new Parcelable.Creator<CancelOrderRuleInfo>() {
                @Override public CancelOrderRuleInfo createFromParcel(Parcel parcel) {
                    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    CancelOrderRuleInfoDataBean dataBean = DATA_BEAN_ADAPTER.readFromParcel(parcel);
                    return new CancelOrderRuleInfo(result, dataBean);
                }

                @Override public CancelOrderRuleInfo[] newArray(int size) {
                    return new CancelOrderRuleInfo[size];
                }
            };

    private PaperParcelCancelOrderRuleInfo() {}

    static void writeToParcel(CancelOrderRuleInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        // The value from getPd is what CREATOR later receives as dataBean.
        DATA_BEAN_ADAPTER.writeToParcel(target.getPd(), dest, flags);
    }
}
