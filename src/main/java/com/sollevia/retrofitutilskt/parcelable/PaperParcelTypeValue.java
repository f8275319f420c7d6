/*
 * Turns a TypeValue into a Parcel and back: writeToParcel writes its seven string properties one
 * after another, and CREATOR reads them back in the same sequence to call the constructor. A
 * Parcel holds no field names, so matching those two sequences is the whole contract between
 * writing and reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for TypeValue: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelTypeValue {
    static final Parcelable.Creator<TypeValue> CREATOR = new Parcelable.Creator<TypeValue>() {
        @Override
        public TypeValue createFromParcel(Parcel parcel) {
            // Reads are purely positional. If MONEY and TYPE traded places on one side only, a
            // value written with MONEY 5 and TYPE A would come back with MONEY A and TYPE 5.
            String MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String LAST_MODIFY_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TYPEVALUE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String MANAGE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String LAST_MODIFY_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CREATE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new TypeValue(MONEY, LAST_MODIFY_ID, TYPEVALUE_ID, MANAGE_ID, LAST_MODIFY_TIME, CREATE_ID, TYPE);
        }

        @Override
        public TypeValue[] newArray(int size) {
            // Every slot starts null; createFromParcel is what builds each element.
            return new TypeValue[size];
        }
    };

    /**
     * Private, so the class only offers its static members.
     */
    private PaperParcelTypeValue() {
    }

    static void writeToParcel(TypeValue target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPEVALUE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMANAGE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_MODIFY_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    }
}
