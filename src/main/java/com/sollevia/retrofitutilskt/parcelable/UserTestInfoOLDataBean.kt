/*
 * Bundles a list of UserTestQuestions with a DEVICE_ID string so both travel together as one
 * Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class UserTestInfoOLDataBean(val list: List<UserTestQuestions>,val DEVICE_ID:String):PaperParcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserTestInfoOLDataBean> =  PaperParcelUserTestInfoOLDataBean.CREATOR
    }

}
