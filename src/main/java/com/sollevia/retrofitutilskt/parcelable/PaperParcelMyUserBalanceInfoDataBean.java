/*
 * Parcels a MyUserBalanceInfoDataBean as a string, a double, a float, an int and two booleans, and
 * reads them back in the same sequence to call the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for MyUserBalanceInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelMyUserBalanceInfoDataBean {
    static final Parcelable.Creator<MyUserBalanceInfoDataBean> CREATOR = new Parcelable.Creator<MyUserBalanceInfoDataBean>() {
        @Override
        public MyUserBalanceInfoDataBean createFromParcel(Parcel parcel) {
            String COUPON_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The width must match the write: readDouble pairs with writeDouble and readFloat with
            // writeFloat. Otherwise every later field is misread.
            double BALANCE = parcel.readDouble();
            float payPrice = parcel.readFloat();
            int channel = parcel.readInt();
            // Booleans travel as ints. writeToParcel stores 1 for true and 0 for false, and here
            // only 1 means true, so any other value reads as false.
            boolean isPay = parcel.readInt() == 1;
            boolean isEnable = parcel.readInt() == 1;
            return new MyUserBalanceInfoDataBean(COUPON_COUNT, BALANCE, payPrice, channel, isPay, isEnable);
        }

        @Override
        public MyUserBalanceInfoDataBean[] newArray(int size) {
            return new MyUserBalanceInfoDataBean[size];
        }
    };

    private PaperParcelMyUserBalanceInfoDataBean() {
    }

    static void writeToParcel(MyUserBalanceInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_COUNT(), dest, flags);
        dest.writeDouble(target.getBALANCE());
        dest.writeFloat(target.getPayPrice());
        dest.writeInt(target.getChannel());
        dest.writeInt(target.isPay() ? 1 : 0);
        dest.writeInt(target.isEnable() ? 1 : 0);
    }
}
