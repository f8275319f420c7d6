/*
 * Renders the account-balance option in a payment-method list. The binder creates holders that
 * carry one click callback. bind shows the balance, an optional note with the amount still due,
 * and a checkbox image chosen by isEnable. Any tap on the row passes the whole bean back to the
 * callback, and the row changes nothing itself.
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
import kotlinx.android.synthetic.main.binder_pay_channel_balance.view.*
import me.drakeet.multitype.ItemViewBinder

class PayBalanceBinder constructor(private val itemClick: (entity: MyUserBalanceInfoDataBean) -> Unit) : ItemViewBinder<MyUserBalanceInfoDataBean, PayBalanceBinder.PayBalanceViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PayBalanceViewHolder {
        val view = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_pay_channel_balance, parent, false)
        return PayBalanceViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: PayBalanceViewHolder, item: MyUserBalanceInfoDataBean) {
        holder.bind(item)
    }

    class PayBalanceViewHolder(view: View, private val itemClick: (entity: MyUserBalanceInfoDataBean) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bind(mMyUserBalanceInfoDataBean: MyUserBalanceInfoDataBean) {
            itemView.tv_pay_desc.text = mMyUserBalanceInfoDataBean.BALANCE.toString()
            // The note is shown only for a positive payPrice; zero or a negative value hides it.
            if (mMyUserBalanceInfoDataBean.payPrice > 0) {
                itemView.tv_pay_balance.visibility = View.VISIBLE
            } else {
                itemView.tv_pay_balance.visibility = View.GONE
            }
            // The text is set even while hidden, so the view always matches the current bean;
            // payPrice is concatenated as its own toString between the fixed prefix and suffix.
            itemView.tv_pay_balance.text = "(余额仅需支付" + mMyUserBalanceInfoDataBean.payPrice + "元)"
            // The checkbox image is reloaded through ImageLoader on every bind, so a recycled row
            // shows this bean's state rather than the last one's.
            if (mMyUserBalanceInfoDataBean.isEnable)
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_on).into(itemView.iv_checkbox)
            else
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_off).into(itemView.iv_checkbox)
            // The listener captures this bean, so each rebind replaces it with a listener for the
            // new item.
            itemView.setOnClickListener { itemClick(mMyUserBalanceInfoDataBean) }
        }
    }
}
