/*
 * Writes a GoodTypeListInfo as its result string followed by a single nested
 * OrderGoodsTypeListInfoDataBean, and reads them back in the same order to rebuild it. One static
 * adapter handles the nested bean in both directions. Unlike the list-valued helpers, this one has
 * no list wrapper.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for GoodTypeListInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelGoodTypeListInfo {
    static final TypeAdapter<OrderGoodsTypeListInfoDataBean> dataBeanAdapter =
            new ParcelableAdapter<OrderGoodsTypeListInfoDataBean>(null);

    static final Parcelable.Creator<GoodTypeListInfo> CREATOR = new Parcelable.Creator<GoodTypeListInfo>() {
        @Override
        public GoodTypeListInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The nested pd value comes after result, as in writeToParcel. The adapter's type
            // fixes it as an OrderGoodsTypeListInfoDataBean.
            OrderGoodsTypeListInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
            return new GoodTypeListInfo(result, pd);
        }

        @Override
        public GoodTypeListInfo[] newArray(int size) {
            return new GoodTypeListInfo[size];
        }
    };

    private PaperParcelGoodTypeListInfo() {
    }

    static void writeToParcel(GoodTypeListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        dataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
