/*
 * Moves a MyOrderInfoDataBean into and out of an Android Parcel, field by field. writeToParcel
 * writes the result string, three ints, two strings, the MyOrderInfoChild list and a final string.
 * CREATOR.createFromParcel reads them back in exactly that sequence and passes them to the
 * constructor. The two static adapters serve both directions, so the list is encoded and decoded
 * the same way.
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
 * Parcel helper for MyOrderInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelMyOrderInfoDataBean {
    static final TypeAdapter<MyOrderInfoChild> myOrderInfoChildAdapter = new ParcelableAdapter<>(null);

    /**
     * Wraps the element adapter so that a whole List<MyOrderInfoChild> is written and read as one
     * value, with each child going through myOrderInfoChildAdapter.
     */
    static final TypeAdapter<List<MyOrderInfoChild>> myOrderInfoChildListAdapter = new ListAdapter<>(myOrderInfoChildAdapter);

    static final Parcelable.Creator<MyOrderInfoDataBean> CREATOR = new Parcelable.Creator<MyOrderInfoDataBean>() {
        @Override
        public MyOrderInfoDataBean createFromParcel(Parcel parcel) {
            // A Parcel carries no field names, so each read here must match the write at the same
            // position in writeToParcel. Moving one line shifts every later value.
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int startNo = parcel.readInt();
            int pageSize = parcel.readInt();
            int RATIO = parcel.readInt();
            String PAGE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<MyOrderInfoChild> list = myOrderInfoChildListAdapter.readFromParcel(parcel);
            String DEVICE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new MyOrderInfoDataBean(result, startNo, pageSize, RATIO, PAGE, POSTMAN_ID, list, DEVICE_ID);
        }

        @Override
        public MyOrderInfoDataBean[] newArray(int size) {
            return new MyOrderInfoDataBean[size];
        }
    };

    private PaperParcelMyOrderInfoDataBean() {
    }

    static void writeToParcel(MyOrderInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        dest.writeInt(target.getStartNo());
        dest.writeInt(target.getPageSize());
        dest.writeInt(target.getRATIO());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAGE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
        myOrderInfoChildListAdapter.writeToParcel(target.getList(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDEVICE_ID(), dest, flags);
    }
}
