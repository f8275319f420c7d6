/*
 * Carries a test's id, title, type and question list so it can travel inside a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class UserTestQuestions(val TESTOL_ID: String,
                             val TITLE: String,
                             val TYPE: String,
                             val mx: List<UserTestQuestionDataBean>
) : PaperParcelable {
    companion object {
        /**
         * Makes CREATOR a static field, where Android looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserTestQuestions> = PaperParcelUserTestQuestions.CREATOR
    }
}
