/*
 * Parcelable version record that mixes Ints (MANDATORY, VERSION, ID and TYPE) with Strings
 * (VERSION_NAME, APPURL, CREATE_TIME and CONTEXT). VERSION is an Int, so versions compare
 * numerically.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelVarsion reads and writes them.
 */
@PaperParcel
data class Varsion(
        val MANDATORY: Int,
        val VERSION: Int,
        val VERSION_NAME: String,
        val APPURL: String,
        val ID: Int,
        val CREATE_TIME: String,
        val TYPE: Int,
        val CONTEXT: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Varsion> = PaperParcelVarsion.CREATOR
    }
}
