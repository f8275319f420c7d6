/*
 * Parcels a MyUserBalanceInfo as its result string followed by its nested
 * MyUserBalanceInfoDataBean, and rebuilds it in that same order. The nested bean goes through
 * myUserBalanceInfoDataBeanAdapter in both directions, so this class never touches the bean's own
 * fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for MyUserBalanceInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelMyUserBalanceInfo {
    static final TypeAdapter<MyUserBalanceInfoDataBean> myUserBalanceInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<MyUserBalanceInfo> CREATOR = new Parcelable.Creator<MyUserBalanceInfo>() {
        @Override
        public MyUserBalanceInfo createFromParcel(Parcel parcel) {
            // The string is read first because writeToParcel writes getResult() before getPd().
            // Swapping the two reads would hand the string's bytes to the bean adapter.
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            MyUserBalanceInfoDataBean pd = myUserBalanceInfoDataBeanAdapter.readFromParcel(parcel);
            return new MyUserBalanceInfo(result, pd);
        }

        @Override
        public MyUserBalanceInfo[] newArray(int size) {
            return new MyUserBalanceInfo[size];
        }
    };

    private PaperParcelMyUserBalanceInfo() {
    }

    static void writeToParcel(MyUserBalanceInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        myUserBalanceInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
