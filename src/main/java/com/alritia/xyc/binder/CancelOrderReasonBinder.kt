/*
 * Renders cancel-order reasons as checkbox rows for the MultiType adapter and reports taps back
 * through a single callback. Each bind shows the CAUSE text, picks the checked or unchecked
 * checkbox drawable from isEnable, and installs a listener that captures the bound cause.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.CancelOrderReasonInfoCause
import com.alritia.xyc.R
import com.alritia.xyc.application.ImageLoader
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

class CancelOrderReasonBinder(private val itemClick: (CancelOrderReasonInfoCause) -> Unit) : ItemViewBinder<CancelOrderReasonInfoCause, CancelOrderReasonBinder.CancelOrderReasonViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : CancelOrderReasonBinder.CancelOrderReasonViewHolder {
        val itemView = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_cancel_order_reason, parent, false)
        return CancelOrderReasonBinder.CancelOrderReasonViewHolder(itemView, itemClick)
    }

    protected override fun onBindViewHolder(holder: CancelOrderReasonBinder.CancelOrderReasonViewHolder, item: CancelOrderReasonInfoCause) {
        holder.bind(item)
    }

    class CancelOrderReasonViewHolder(itemView: View, private val clickListener: (CancelOrderReasonInfoCause) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bind(mCancelOrderReasonInfoCause: CancelOrderReasonInfoCause) {
            val reason = itemView.findViewById<TextView>(R.id.tv_title)
            reason.text = mCancelOrderReasonInfoCause.CAUSE.toString()
            // The icon reflects isEnable only at bind time. This binder never changes isEnable, so
            // a tapped row shows a new state only after the item is bound again.
            if(mCancelOrderReasonInfoCause.isEnable) {
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_on).into(itemView.findViewById<ImageView>(R.id.iv_checkbox))
            } else {
                ImageLoader.with(itemView.getViewContext()).load(R.drawable.ic_checkbox_off).into(itemView.findViewById<ImageView>(R.id.iv_checkbox))
            }
            itemView.setOnClickListener(CancelOrderReasonViewHolder.CancelOrderReasonClickListener(mCancelOrderReasonInfoCause, this))
        }

        private class CancelOrderReasonClickListener(private val cause: CancelOrderReasonInfoCause, private val holder: CancelOrderReasonViewHolder) : View.OnClickListener {
            override fun onClick(v: View) {
                // The callback gets the cause object captured at bind time rather than a position,
                // so it identifies the item the row was showing when tapped.
                holder.clickListener.invoke(cause)
            }
        }
    }
}
