/*
 * Parcels an OngoingOrderDetailChild as eight strings, all through StaticAdapters.STRING_ADAPTER.
 * It rebuilds the object by reading the eight strings back and passing them by position to the
 * constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for OngoingOrderDetailChild: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelOngoingOrderDetailChild {
    static final Parcelable.Creator<OngoingOrderDetailChild> CREATOR = new Parcelable.Creator<OngoingOrderDetailChild>() {
        @Override
        public OngoingOrderDetailChild createFromParcel(Parcel parcel) {
            // Every field is a String, so a swapped read would not fail. It would silently put one
            // field's text into another, which is why this order must stay identical to
            // writeToParcel.
            String ORDERDETAIL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String YOUDIYUAN = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String HANDLE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String IMG1 = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String STATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RECEIVE_CODE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The arguments are positional, so their order must match the constructor's parameter
            // list as well as the read order.
            return new OngoingOrderDetailChild(ORDERDETAIL_ID, ORDER_ID, YOUDIYUAN, HANDLE_TIME, IMG1, STATE, RECEIVE_CODE, REMARK);
        }

        @Override
        public OngoingOrderDetailChild[] newArray(int size) {
            return new OngoingOrderDetailChild[size];
        }
    };

    private PaperParcelOngoingOrderDetailChild() {
    }

    /**
     * Writes getORDERDETAIL_ID() through getREMARK() in constructor order. Adding a property means
     * adding a write here and a read at the same position in createFromParcel.
     */
    static void writeToParcel(OngoingOrderDetailChild target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDERDETAIL_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getORDER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getYOUDIYUAN(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHANDLE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getIMG1(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRECEIVE_CODE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
    }
}
