/*
 * Carries a CheckVIPUserInfoDataBean through a Parcel as twenty-five positional values: eighteen
 * strings, one double balance, then six more strings. writeToParcel pulls each value through a
 * getter, and CREATOR reads them in the same sequence into locals passed straight to the
 * constructor. The double in position nineteen is the only value that is not a string, so its
 * placement fixes where each later string begins.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCheckVIPUserInfoDataBean {
    static final Parcelable.Creator<CheckVIPUserInfoDataBean> CREATOR =
            new Parcelable.Creator<CheckVIPUserInfoDataBean>() {
                @Override public CheckVIPUserInfoDataBean createFromParcel(Parcel parcel) {
                    // One read follows for each constructor argument; skipping a read would make
                    // every later local take its neighbour's value.
                    String pAYPASSWORD = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String pHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String lASTLOGIN = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYISVIP = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String dISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYVIPTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String cREATETIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYCODE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String rEGISTRATIONID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYPHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String iSDEL = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String dISCOUNTS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String hEADIMAGE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String lOGINCOUNT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String pARENTID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String nAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // balance is read with readDouble right after the name string, matching
                    // writeDouble in writeToParcel; reading it as a string or an int instead would
                    // misalign every field that follows.
                    double bALANCE = parcel.readDouble();
                    String iMGQRCODE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String aPPLYNAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String pASSWORD = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String mEMBERID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String vIP = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String fROZEN = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // Arguments follow the read order, so the constructor's parameter order is
                    // part of the format. A value inserted in the middle has to be added to the
                    // reads, this call and writeToParcel together.
                    return new CheckVIPUserInfoDataBean(pAYPASSWORD, aPPLYADDRESS, pHONE, lASTLOGIN, aPPLYISVIP, dISTRICT, aPPLYVIPTIME, cREATETIME, aPPLYCODE, rEGISTRATIONID, aPPLYTYPE, aPPLYPHONE, iSDEL, dISCOUNTS, hEADIMAGE, lOGINCOUNT, pARENTID, nAME, bALANCE, iMGQRCODE, aPPLYNAME, pASSWORD, mEMBERID, vIP, fROZEN);
                }

                @Override public CheckVIPUserInfoDataBean[] newArray(int size) {
                    return new CheckVIPUserInfoDataBean[size];
                }
            };

    private PaperParcelCheckVIPUserInfoDataBean() {}

    /**
     * Each getter pairs with the local at the same position in CREATOR, for example
     * getPAY_PASSWORD with pAYPASSWORD and getFROZEN with fROZEN, even where the underscores
     * differ.
     */
    static void writeToParcel(CheckVIPUserInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAY_PASSWORD(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYADDRESS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPHONE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLAST_LOGIN(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYISVIP(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDISTRICT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYVIP_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYCODE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREGISTRATION_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYTYPE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYPHONE(), dest, flags);
        // ISDEL is a string, like VIP and FROZEN further down, so the 1 or 0 int encoding used for
        // boolean flags elsewhere in this package does not apply to it.
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getISDEL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDISCOUNTS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHEAD_IMAGE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLOGIN_COUNT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPARENT_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        // The only non-string write; it sits between the name and QR-code strings to match
        // CREATOR.
        dest.writeDouble(target.getBALANCE());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getIMG_QRCODE(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAPPLYNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPASSWORD(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVIP(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFROZEN(), dest, flags);
    }
}
