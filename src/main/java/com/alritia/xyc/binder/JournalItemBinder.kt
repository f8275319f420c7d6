/*
 * Lists records, one per row, with an order number, amount, time and payment channel. The three
 * field labels are built from the item's TYPE, so the same layout serves every kind of record with
 * matching wording. Tapping anywhere on the row passes the bound item to the constructor's
 * callback.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.JournalListInfoChild
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

class JournalItemBinder(private val itemClick: (JournalListInfoChild) -> Unit) :
        ItemViewBinder<JournalListInfoChild, JournalItemBinder.JournalViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): JournalViewHolder {
        val view = LayoutInflater.from(parent.getViewContext())
                .inflate(R.layout.binder_my_journal, parent, false)
        return JournalViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: JournalViewHolder, item: JournalListInfoChild) {
        holder.bind(item)
    }

    class JournalViewHolder(view: View, private val itemClick: (JournalListInfoChild) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bind(item: JournalListInfoChild) {
            itemView.findViewById<TextView>(R.id.tv_order_id).text = item.ORDER_NO
            // Appends the yuan suffix to the amount; a MONEY of 12.5 shows as "12.5元".
            itemView.findViewById<TextView>(R.id.tv_order_price).text = "${item.MONEY}元"
            itemView.findViewById<TextView>(R.id.tv_order_time).text = item.TIME
            // Labels are TYPE plus a fixed word, so a TYPE of "支付" gives "支付方式", "支付金额" and "支付时间"
            // on these three lines.
            itemView.findViewById<TextView>(R.id.tv_pay_channel_lable).text = item.TYPE + "方式"
            // Joins PAY_TYPE and TYPE with no separator between them.
            itemView.findViewById<TextView>(R.id.tv_pay_channel).text = item.PAY_TYPE + item.TYPE
            itemView.findViewById<TextView>(R.id.tv_order_price_lable).text = item.TYPE + "金额"
            itemView.findViewById<TextView>(R.id.tv_order_time_lable).text = item.TYPE + "时间"

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemClick(item)
                }
            })
        }
    }
}
