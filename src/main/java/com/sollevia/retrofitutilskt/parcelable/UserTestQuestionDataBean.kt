/*
 * Parcelable question with six non-null String properties: TESTOLMX_ID, TESTOL_ID, TITLE, CONTENT,
 * IS_ANSWER and CREATE_ID. IS_ANSWER is also a String rather than a Boolean.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserTestQuestionDataBean reads and writes them.
 */
@PaperParcel
data class UserTestQuestionDataBean(
        val TESTOLMX_ID: String,
        val TESTOL_ID: String,
        val TITLE: String,
        val CONTENT: String,
        val IS_ANSWER: String,
        val CREATE_ID: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTestQuestionDataBean> = PaperParcelUserTestQuestionDataBean.CREATOR
    }
}
