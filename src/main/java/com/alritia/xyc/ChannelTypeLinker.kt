/*
 * For each balance-info item in a MultiType list, this picks the item binder that renders it. The
 * choice depends only on the item's channel number, and the position argument is ignored.
 */
package com.alritia.xyc

import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfoDataBean
import com.alritia.xyc.binder.PayBalanceBinder
import com.alritia.xyc.binder.PayChannelBinder
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

class ChannelTypeLinker : ClassLinker<MyUserBalanceInfoDataBean> {
    // channel 1 uses the balance binder, every other channel the channel binder
    override fun index(position: Int, dataBean: MyUserBalanceInfoDataBean): Class<out ItemViewBinder<MyUserBalanceInfoDataBean, *>> {
        // For example, channels 0 and 2 both go to PayChannelBinder, and only exactly 1 selects
        // the balance binder.
        return if (dataBean.channel != 1) {
            PayChannelBinder::class.java
        } else {
            PayBalanceBinder::class.java
        }
    }

}
