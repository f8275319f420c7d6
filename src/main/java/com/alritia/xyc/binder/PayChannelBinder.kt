/*
 * Renders one third-party payment channel row. bind picks a title and icon from the bean's channel
 * code and appends an action word depending on isPay. It then shows a checkbox image from
 * isEnable. The binder takes the same bean type and callback signature as PayBalanceBinder, and a
 * tap on the row passes the bound bean to that callback.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfoDataBean
import com.alritia.xyc.R
import com.alritia.xyc.application.ImageLoader
import com.alritia.xyc.extensions.getViewContext
import kotlinx.android.synthetic.main.binder_pay_channel.view.*
import me.drakeet.multitype.ItemViewBinder

class PayChannelBinder constructor(private val itemClick: (entity: MyUserBalanceInfoDataBean) -> Unit) : ItemViewBinder<MyUserBalanceInfoDataBean, PayChannelBinder.PayChannelViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PayChannelViewHolder {
        // Inflation works as in the balance row, but from the channel layout, with attachToRoot
        // false so RecyclerView attaches the view.
        val view = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_pay_channel, parent, false)
        return PayChannelViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: PayChannelViewHolder, item: MyUserBalanceInfoDataBean) {
        holder.bind(item)
    }

    class PayChannelViewHolder(view: View, private val itemClick: (entity: MyUserBalanceInfoDataBean) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bind(mMyUserBalanceInfoDataBean: MyUserBalanceInfoDataBean) {
            // channel 2 is WeChat, channel 3 is Alipay
            when (mMyUserBalanceInfoDataBean.channel) {
                // The title is the channel name plus 支付 when isPay is true, else 充值; for example,
                // channel 3 with isPay false yields 支付宝充值.
                2 -> {
                    itemView.tv_pay_title.text = "微信" + (if (mMyUserBalanceInfoDataBean.isPay) "支付" else "充值")
                    ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_pay_wechat).into(itemView.iv_pay_icon)
                }
                3 -> {
                    itemView.tv_pay_title.text = "支付宝" + (if (mMyUserBalanceInfoDataBean.isPay) "支付" else "充值")
                    ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_pay_alipay).into(itemView.iv_pay_icon)
                }
            }

            // isEnable picks the checked or unchecked image, reloaded on each bind so a recycled
            // row shows this bean's state.
            if (mMyUserBalanceInfoDataBean.isEnable)
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_on).into(itemView.iv_checkbox)
            else
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_off).into(itemView.iv_checkbox)
            // A tap anywhere on the row sends the bound bean, including its channel code, to
            // itemClick.
            itemView.setOnClickListener { itemClick(mMyUserBalanceInfoDataBean) }
        }
    }
}
