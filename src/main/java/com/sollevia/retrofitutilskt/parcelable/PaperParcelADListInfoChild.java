/*
 * Writes all thirteen ADListInfoChild strings to a Parcel and reads them back into a new
 * ADListInfoChild. Both halves use the same string adapter, so the parcel carries no field names:
 * the position of each string alone decides which property it fills.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for ADListInfoChild: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelADListInfoChild {
    /**
     * Used when a Parcel holds an ADListInfoChild; newArray serves typed arrays.
     */
    static final Parcelable.Creator<ADListInfoChild> CREATOR = new Parcelable.Creator<ADListInfoChild>() {
        @Override
        public ADListInfoChild createFromParcel(Parcel parcel) {
            // Values come back strictly by position: the first string read becomes PATH, the fifth
            // LINKTO and the thirteenth TYPE, matching writeToParcel call for call.
            String PATH = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String FEE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CLICK_COUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TOCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String LINKTO = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ADVERTISEMENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String RICH_TEXT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String STATUS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String USERNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Arguments go in constructor parameter order. Any other order would still compile,
            // since all are Strings, but would put values in the wrong properties, such as NAME's
            // value into RICH_TEXT.
            return new ADListInfoChild(PATH, FEE, CLICK_COUNT, TOCITY, LINKTO, ADVERTISEMENT_ID, NAME, RICH_TEXT, STATUS, USERNAME, TITLE, CREATETIME, TYPE);
        }

        @Override
        public ADListInfoChild[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new ADListInfoChild[size];
        }
    };

    /**
     * Private, so the class is never instantiated and all access goes through its static members.
     */
    private PaperParcelADListInfoChild() {
    }

    /**
     * Writes one string per property, PATH first and TYPE last, and passes the flags through
     * unchanged.
     */
    static void writeToParcel(ADListInfoChild target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPATH(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFEE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCLICK_COUNT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOCITY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLINKTO(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getADVERTISEMENT_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRICH_TEXT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATUS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSERNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTITLE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATETIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    }
}
