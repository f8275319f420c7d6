/*
 * Picks the item binder for each balance entry in a multitype list: entries whose channel equals 1
 * use PayBalanceBinder, and every other channel value, for example 2, uses PayChannelBinder.
 */
package com.alritia.xyc

import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfoDataBean
import com.alritia.xyc.binder.PayBalanceBinder
import com.alritia.xyc.binder.PayChannelBinder
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder

class BalanceTypeSelector : ClassLinker<MyUserBalanceInfoDataBean> {

    override fun index(position: Int, dataBean: MyUserBalanceInfoDataBean): Class<out ItemViewBinder<MyUserBalanceInfoDataBean, *>> {
        return if (dataBean.channel != 1) {
            PayChannelBinder::class.java
        } else PayBalanceBinder::class.java
    }
}
