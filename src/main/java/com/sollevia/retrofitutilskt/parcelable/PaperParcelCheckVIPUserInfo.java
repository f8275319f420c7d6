/*
 * Parcels a CheckVIPUserInfo as a result string followed by one nested CheckVIPUserInfoDataBean.
 * CREATOR reads both in that order, and writeToParcel takes the bean from getPd, so the two
 * methods share one layout.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCheckVIPUserInfo {
    static final TypeAdapter<CheckVIPUserInfoDataBean> DATA_BEAN_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<CheckVIPUserInfo> CREATOR =
            new Parcelable.Creator<CheckVIPUserInfo>() {
                @Override public CheckVIPUserInfo createFromParcel(Parcel parcel) {
                    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // Read after the result string, matching the second write in writeToParcel.
                    CheckVIPUserInfoDataBean dataBean = DATA_BEAN_ADAPTER.readFromParcel(parcel);
                    return new CheckVIPUserInfo(result, dataBean);
                }

                @Override public CheckVIPUserInfo[] newArray(int size) {
                    return new CheckVIPUserInfo[size];
                }
            };

    private PaperParcelCheckVIPUserInfo() {}

    /**
     * Whatever getPd returns is what CREATOR passes back into the constructor as dataBean.
     */
    static void writeToParcel(CheckVIPUserInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        DATA_BEAN_ADAPTER.writeToParcel(target.getPd(), dest, flags);
    }
}
