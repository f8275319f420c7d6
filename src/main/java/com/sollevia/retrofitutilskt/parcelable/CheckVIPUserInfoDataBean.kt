/*
 * Holds one user record as an immutable data class and lets it travel through an Android Parcel.
 * PaperParcel generates the parceling code, and the companion's CREATOR hands rebuilding over to
 * it.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The annotation makes PaperParcel generate PaperParcelCheckVIPUserInfoDataBean, which the CREATOR
 * below depends on.
 */
@PaperParcel
data class CheckVIPUserInfoDataBean(
    val PAY_PASSWORD:String,
    val APPLYADDRESS:String,
    val PHONE:String,
    val LAST_LOGIN:String,
    val APPLYISVIP:String,
    val DISTRICT:String,
    val APPLYVIP_TIME:String,
    val CREATE_TIME:String,
    val APPLYCODE:String,
    val REGISTRATION_ID:String,
    val APPLYTYPE:String,
    val APPLYPHONE:String,
    val ISDEL:String,
    val DISCOUNTS:String,
    val HEAD_IMAGE:String,
    val LOGIN_COUNT:String,
    val PARENT_ID:String,
    val NAME:String,
    val BALANCE:Double,
    val IMG_QRCODE:String,
    val APPLYNAME:String,
    val PASSWORD:String,
    val MEMBER_ID:String,
    val VIP:String,
    val FROZEN:String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckVIPUserInfoDataBean> = PaperParcelCheckVIPUserInfoDataBean.CREATOR
    }
}
