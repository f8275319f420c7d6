/*
 * Has no properties, so parcelling writes nothing. Equality is by identity, since this is not a
 * data class.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of OrderReward.goodslist. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class Goodslist : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goodslist> = PaperParcelGoodslist.CREATOR
    }
}
