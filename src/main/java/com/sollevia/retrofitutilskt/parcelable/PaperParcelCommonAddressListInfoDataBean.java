/*
 * Parcels a CommonAddressListInfoDataBean as a phone string, a user id string and a list of
 * CommonAddressListInfoDataChild entries. CHILD_LIST_ADAPTER applies CHILD_ADAPTER to each
 * element, and CREATOR reads the three values in the order writeToParcel writes them.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCommonAddressListInfoDataBean {
    static final TypeAdapter<CommonAddressListInfoDataChild> CHILD_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Built on CHILD_ADAPTER, so it relies on that field being declared and initialized first.
     */
    static final TypeAdapter<List<CommonAddressListInfoDataChild>> CHILD_LIST_ADAPTER =
            new ListAdapter<>(CHILD_ADAPTER);

    static final Parcelable.Creator<CommonAddressListInfoDataBean> CREATOR =
            new Parcelable.Creator<CommonAddressListInfoDataBean>() {
                @Override public CommonAddressListInfoDataBean createFromParcel(Parcel parcel) {
                    String pHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String uSERId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // The list is read only after both strings, so its data starts where the user
                    // id string ends.
                    List<CommonAddressListInfoDataChild> list = CHILD_LIST_ADAPTER.readFromParcel(parcel);
                    return new CommonAddressListInfoDataBean(pHONE, uSERId, list);
                }

                @Override public CommonAddressListInfoDataBean[] newArray(int size) {
                    return new CommonAddressListInfoDataBean[size];
                }
            };

    private PaperParcelCommonAddressListInfoDataBean() {}

    /**
     * Phone, then user id, then the list; changing this order without changing CREATOR would hand
     * the user id to pHONE and the phone to uSERId.
     */
    static void writeToParcel(CommonAddressListInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPHONE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
        CHILD_LIST_ADAPTER.writeToParcel(target.getList(), dest, flags);
    }
}
