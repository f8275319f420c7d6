/*
 * Element type of UserDepositListInfoDataBean.list; PaperParcelUserDepositListInfoChild writes
 * nothing for it, and each element read back is a new, empty UserDepositListInfoChild.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of UserDepositListInfoDataBean.list. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class UserDepositListInfoChild : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDepositListInfoChild> = PaperParcelUserDepositListInfoChild.CREATOR
    }
}
