/*
 * Parcels a CommonAddressListInfo as a result string followed by one nested
 * CommonAddressListInfoDataBean. CREATOR reads them in that order, and writeToParcel writes the
 * bean obtained from getPd.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCommonAddressListInfo {
    /**
     * Shared by both directions, so the nested bean is encoded and decoded by the same adapter.
     */
    static final TypeAdapter<CommonAddressListInfoDataBean> DATA_BEAN_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<CommonAddressListInfo> CREATOR =
            new Parcelable.Creator<CommonAddressListInfo>() {
                @Override public CommonAddressListInfo createFromParcel(Parcel parcel) {
                    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    CommonAddressListInfoDataBean dataBean = DATA_BEAN_ADAPTER.readFromParcel(parcel);
                    return new CommonAddressListInfo(result, dataBean);
                }

                @Override public CommonAddressListInfo[] newArray(int size) {
                    return new CommonAddressListInfo[size];
                }
            };

    private PaperParcelCommonAddressListInfo() {}

    static void writeToParcel(CommonAddressListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        // getPd supplies the value that CREATOR rebuilds as dataBean, so the two stay tied by
        // position, not by name.
        DATA_BEAN_ADAPTER.writeToParcel(target.getPd(), dest, flags);
    }
}
