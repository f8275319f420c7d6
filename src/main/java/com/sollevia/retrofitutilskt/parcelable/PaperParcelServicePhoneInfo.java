/*
 * Parcels a ServicePhoneInfo as its nested ServicePhoneInfoPd, its result string and its list of
 * ServicePhoneInfoUser, and reads the three back in that order for the constructor. The static
 * adapters are shared by both directions. servicePhoneInfoUserListAdapter wraps
 * servicePhoneInfoUserAdapter, so each list entry is encoded and decoded the same way.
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
 * Parcel helper for ServicePhoneInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelServicePhoneInfo {
    static final TypeAdapter<ServicePhoneInfoPd> servicePhoneInfoPdAdapter = new ParcelableAdapter<>(null);

    /**
     * Must stay above the list adapter, whose initializer uses it. Static initializers run in
     * textual order, and a forward reference by simple name does not compile.
     */
    static final TypeAdapter<ServicePhoneInfoUser> servicePhoneInfoUserAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<ServicePhoneInfoUser>> servicePhoneInfoUserListAdapter = new ListAdapter<>(servicePhoneInfoUserAdapter);

    static final Parcelable.Creator<ServicePhoneInfo> CREATOR = new Parcelable.Creator<ServicePhoneInfo>() {
        @Override
        public ServicePhoneInfo createFromParcel(Parcel parcel) {
            // The nested Pd is read before the result string, unlike most wrappers in this
            // package. This must match writeToParcel.
            ServicePhoneInfoPd pd = servicePhoneInfoPdAdapter.readFromParcel(parcel);
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<ServicePhoneInfoUser> userList = servicePhoneInfoUserListAdapter.readFromParcel(parcel);
            return new ServicePhoneInfo(pd, result, userList);
        }

        @Override
        public ServicePhoneInfo[] newArray(int size) {
            return new ServicePhoneInfo[size];
        }
    };

    private PaperParcelServicePhoneInfo() {
    }

    static void writeToParcel(ServicePhoneInfo target, Parcel dest, int flags) {
        servicePhoneInfoPdAdapter.writeToParcel(target.getPd(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        servicePhoneInfoUserListAdapter.writeToParcel(target.getUserList(), dest, flags);
    }
}
