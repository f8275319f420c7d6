/*
 * Parcels a TodayIncomeInfoDataBean as seven strings through STRING_ADAPTER, written and read in
 * constructor order. Nothing but position ties a written value to its read, so the two methods
 * must list the properties in the same sequence.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for TodayIncomeInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelTodayIncomeInfoDataBean {
    static final Parcelable.Creator<TodayIncomeInfoDataBean> CREATOR = new Parcelable.Creator<TodayIncomeInfoDataBean>() {
        @Override
        public TodayIncomeInfoDataBean createFromParcel(Parcel parcel) {
            // START_TIME, END_TIME, STARTDATE and ENDDATE are all strings placed apart in the
            // layout. A swap between these similar fields would compile and run but exchange their
            // values.
            String START_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String END_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ACCOUNT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String STARTDATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String POSTMAN_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String ENDDATE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // All seven arguments are Strings, so the compiler cannot flag a reordering against
            // the constructor's parameters.
            return new TodayIncomeInfoDataBean(START_TIME, END_TIME, ACCOUNT_TYPE, STARTDATE, USER_ID, POSTMAN_ID, ENDDATE);
        }

        @Override
        public TodayIncomeInfoDataBean[] newArray(int size) {
            return new TodayIncomeInfoDataBean[size];
        }
    };

    private PaperParcelTodayIncomeInfoDataBean() {
    }

    /**
     * Keep this write sequence identical to the reads in createFromParcel whenever a property is
     * added or removed.
     */
    static void writeToParcel(TodayIncomeInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTART_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEND_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getACCOUNT_TYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTARTDATE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOSTMAN_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getENDDATE(), dest, flags);
    }
}
