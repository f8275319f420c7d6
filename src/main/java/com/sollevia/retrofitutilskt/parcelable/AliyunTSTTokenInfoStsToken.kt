/*
 * Holds the id, secret, token and expiration as nullable strings. expiration stays raw text, so
 * any time check must parse it first.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The four values of an OSS federation token.
 */
@PaperParcel
data class AliyunTSTTokenInfoStsToken(
        val id: String?,
        val secret: String?,
        val token: String?,
        val expiration: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliyunTSTTokenInfoStsToken> = PaperParcelAliyunTSTTokenInfoStsToken.CREATOR
    }
}
