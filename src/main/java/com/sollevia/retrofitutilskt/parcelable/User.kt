/*
 * Empty Parcelable type for OrderGoodsTypeListInfoDataBean.user; PaperParcelUser writes nothing
 * for it and builds a new User on each read.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of OrderGoodsTypeListInfoDataBean.user. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class User : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = PaperParcelUser.CREATOR
    }
}
