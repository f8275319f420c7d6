/*
 * Parcels a TodayIncomeInfo as an int, a result string, a nested TodayIncomeInfoDataBean, a
 * string, an int and a boolean. It reads the six values back in that same order for the
 * constructor. The nested bean goes through todayIncomeInfoDataBeanAdapter in both directions.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for TodayIncomeInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelTodayIncomeInfo {
    static final TypeAdapter<TodayIncomeInfoDataBean> todayIncomeInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<TodayIncomeInfo> CREATOR = new Parcelable.Creator<TodayIncomeInfo>() {
        @Override
        public TodayIncomeInfo createFromParcel(Parcel parcel) {
            // ROB_COUNT is the first int in the layout, ahead of the result string. Reading the
            // string first would misread the int's bytes and shift every later field.
            int ROB_COUNT = parcel.readInt();
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            TodayIncomeInfoDataBean pd = todayIncomeInfoDataBeanAdapter.readFromParcel(parcel);
            String LIUSHUI = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int orderCount = parcel.readInt();
            // isWork is stored as 1 for true and 0 for false. Only 1 reads back as true, so 0 or
            // any other int becomes false.
            boolean isWork = parcel.readInt() == 1;
            return new TodayIncomeInfo(ROB_COUNT, result, pd, LIUSHUI, orderCount, isWork);
        }

        @Override
        public TodayIncomeInfo[] newArray(int size) {
            return new TodayIncomeInfo[size];
        }
    };

    private PaperParcelTodayIncomeInfo() {
    }

    static void writeToParcel(TodayIncomeInfo target, Parcel dest, int flags) {
        dest.writeInt(target.getROB_COUNT());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        todayIncomeInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLIUSHUI(), dest, flags);
        dest.writeInt(target.getOrderCount());
        dest.writeInt(target.isWork() ? 1 : 0);
    }
}
