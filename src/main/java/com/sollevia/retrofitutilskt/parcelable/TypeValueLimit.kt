/*
 * Empty Parcelable type for OrderGoodsTypeListInfoDataBean.typeValueLimit;
 * PaperParcelTypeValueLimit writes nothing for it and always reads back a new instance.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of OrderGoodsTypeListInfoDataBean.typeValueLimit. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class TypeValueLimit : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeValueLimit> = PaperParcelTypeValueLimit.CREATOR
    }
}
