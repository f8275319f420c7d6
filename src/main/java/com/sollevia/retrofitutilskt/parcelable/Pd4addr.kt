/*
 * Gives SonOrderDetailInfo.pd4addr a Parcelable type without properties, so parcelling it carries
 * no property data; CREATOR simply forwards to PaperParcelPd4addr.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of SonOrderDetailInfo.pd4addr. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class Pd4addr : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pd4addr> = PaperParcelPd4addr.CREATOR
    }
}
