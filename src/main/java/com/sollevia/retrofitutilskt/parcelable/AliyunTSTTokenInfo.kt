/*
 * Wraps the token object held in stsToken. As a PaperParcelable it can be passed inside an Intent
 * or Bundle.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * STS token answer of appregion/getStsToken, parsed by the OSS credential providers.
 */
@PaperParcel
data class AliyunTSTTokenInfo(
        val stsToken: AliyunTSTTokenInfoStsToken
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliyunTSTTokenInfo> = PaperParcelAliyunTSTTokenInfo.CREATOR
    }
}
