/*
 * Flattens a PreOrderInfoDiscount into an Android Parcel and rebuilds it from one. All nine fields
 * are strings. writeToParcel writes them in a fixed order, and CREATOR.createFromParcel reads them
 * back in the same order before calling the constructor. Only position links a value to its field,
 * so the two sequences must change together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// 订单信息 - 优惠 - PaperParcelable 处理
final class PaperParcelPreOrderInfoDiscount {
    /**
     * Stateless Creator shared by every unparcel of a discount.
     */
    static final Parcelable.Creator<PreOrderInfoDiscount> CREATOR = new Parcelable.Creator<PreOrderInfoDiscount>() {

        @Override
        public PreOrderInfoDiscount createFromParcel(Parcel in) {
            // Every read here is a string, so a reordered read raises no error. Swapping the MONEY
            // and UNIT reads, for example, would simply return each value in the other's field.
            String argMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argUNIT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCREAT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMEMBERORDER = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMEMBERMONEYPARAM_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argUSER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argREMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCREATTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            return new PreOrderInfoDiscount(argMONEY, argUNIT, argCREAT_ID, argMEMBERORDER, argMEMBERMONEYPARAM_ID, argUSER_ID, argREMARK, argNAME, argCREATTIME);
        }

        @Override
        public PreOrderInfoDiscount[] newArray(int size) {
            // Every slot of the returned array starts null.
            return new PreOrderInfoDiscount[size];
        }
    };

    private PaperParcelPreOrderInfoDiscount() {
        // Prevent instantiation
    }

    /**
     * Writes the nine strings in the read order. target must not be null, and flags pass unchanged
     * to each write.
     */
    static void writeToParcel(PreOrderInfoDiscount target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUNIT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREAT_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBERORDER(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBERMONEYPARAM_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATTIME(), dest, flags);
    }
}
