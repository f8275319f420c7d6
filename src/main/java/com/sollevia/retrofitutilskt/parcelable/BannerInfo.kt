/*
 * Holds image strings and title strings side by side in two lists. Nothing in this code keeps the
 * two lists the same length.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelBannerInfo reads and writes them.
 */
@PaperParcel
data class BannerInfo(
        val imageList: List<String>,
        val titleList: List<String>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerInfo> = PaperParcelBannerInfo.CREATOR
    }
}
