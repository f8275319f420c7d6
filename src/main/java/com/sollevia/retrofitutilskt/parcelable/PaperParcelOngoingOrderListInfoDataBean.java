/*
 * Parcels an OngoingOrderListInfoDataBean whose numeric fields and list are boxed and may be null.
 * Strings go straight through STRING_ADAPTER. startNo, pageSize, RATIO and list go through
 * Utils.writeNullable and come back through Utils.readNullable with the same adapter.
 * createFromParcel reads in the write order and hands the results to the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel helper for OngoingOrderListInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelOngoingOrderListInfoDataBean {
    static final TypeAdapter<OngoingOrderDetailInfo> ongoingOrderDetailInfoAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<List<OngoingOrderDetailInfo>> ongoingOrderDetailInfoListAdapter = new ListAdapter<>(ongoingOrderDetailInfoAdapter);

    static final Parcelable.Creator<OngoingOrderListInfoDataBean> CREATOR = new Parcelable.Creator<OngoingOrderListInfoDataBean>() {
        @Override
        public OngoingOrderListInfoDataBean createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Each readNullable here pairs with a writeNullable at the same position and with the
            // same adapter. Replacing it with a plain adapter read would put the parcel out of
            // step for every later field.
            Integer startNo = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
            Integer pageSize = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
            // RATIO is a Double and uses DOUBLE_ADAPTER, and it must stay in step with
            // writeToParcel, which also uses DOUBLE_ADAPTER.
            Double RATIO = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
            String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The list itself may be null. When it is present, each element is handled by
            // ongoingOrderDetailInfoAdapter through the list adapter.
            List<OngoingOrderDetailInfo> list = Utils.readNullable(parcel, ongoingOrderDetailInfoListAdapter);
            return new OngoingOrderListInfoDataBean(result, startNo, pageSize, RATIO, POSTMAN_ID, list);
        }

        @Override
        public OngoingOrderListInfoDataBean[] newArray(int size) {
            return new OngoingOrderListInfoDataBean[size];
        }
    };

    private PaperParcelOngoingOrderListInfoDataBean() {
    }

    static void writeToParcel(OngoingOrderListInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        Utils.writeNullable(target.getStartNo(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(target.getPageSize(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(target.getRATIO(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
        Utils.writeNullable(target.getList(), dest, flags, ongoingOrderDetailInfoListAdapter);
    }
}
