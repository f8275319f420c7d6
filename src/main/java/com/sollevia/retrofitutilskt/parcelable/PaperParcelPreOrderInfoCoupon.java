/*
 * Flattens a PreOrderInfoCoupon into an Android Parcel and rebuilds it from one. writeToParcel
 * writes seventeen strings and one int in a fixed order. CREATOR.createFromParcel reads them back
 * in that same order, then calls the coupon's constructor. A Parcel stores no field names, only a
 * sequence of values, so position alone ties each value to its field, and the read sequence and
 * the write sequence must be edited together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

// 订单信息 - 优惠券 - PaperParcelable 处理
final class PaperParcelPreOrderInfoCoupon {
    /**
     * Stateless Creator shared by every unparcel of a coupon. createFromParcel expects the Parcel
     * to be positioned at the first value writeToParcel wrote, UNUSED_COUNT.
     */
    static final Parcelable.Creator<PreOrderInfoCoupon> CREATOR = new Parcelable.Creator<PreOrderInfoCoupon>() {

        @Override
        public PreOrderInfoCoupon createFromParcel(Parcel in) {
            // Each read consumes the next value, so these reads mirror the writes in writeToParcel
            // one for one. Swapping two string reads would raise no error; it would silently
            // exchange the two fields' contents.
            String argUNUSED_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argISDELETE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argSTARTDATE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argLAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMANAGE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argLAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCOUPONLIST_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCOUPON_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argENDDATE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argMENKAN = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argAMOUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // ORDER_COUNT is the only primitive here, read with readInt to match the writeInt
            // below. If the writer sent it as a string instead, this readInt would take string
            // data as the count, and every read after it, CREATE_ID through TYPE, would start at
            // the wrong place.
            int argORDER_COUNT = in.readInt();
            String argCREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argISOPEN = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Arguments are positional, so this list must follow the constructor's parameter
            // order, not only the read order.
            return new PreOrderInfoCoupon(argUNUSED_COUNT, argISDELETE, argMONEY, argSTARTDATE, argLAST_MODIFY_ID, argMANAGE_ID, argLAST_MODIFY_TIME, argCOUPONLIST_ID, argCOUPON_ID, argNAME, argENDDATE, argMENKAN, argCITY, argAMOUNT, argORDER_COUNT, argCREATE_ID, argISOPEN, argTYPE);
        }

        @Override
        public PreOrderInfoCoupon[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null; a size of zero
            // yields an empty array.
            return new PreOrderInfoCoupon[size];
        }
    };

    private PaperParcelPreOrderInfoCoupon() {
        // Prevent instantiation
    }

    /**
     * Writes target's fields into dest in the order createFromParcel reads them. target is
     * dereferenced by the first getter, so it must not be null, and flags pass unchanged to every
     * string write.
     */
    static void writeToParcel(PreOrderInfoCoupon target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUNUSED_COUNT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getISDELETE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTARTDATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMANAGE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPONLIST_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCOUPON_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getENDDATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMENKAN(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAMOUNT(), dest, flags);
        dest.writeInt(target.getORDER_COUNT());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getISOPEN(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    }
}
