/*
 * Renders message rows with a title, a body, a time shown relative to now and an unread marker.
 * The body is parsed as HTML only for messages whose TYPE is "其他"; every other type shows CONTENT
 * as plain text. The time comes from SEND_TIME through parseTime, or from currentTime when that
 * field is null or empty. The marker is hidden once CONFIRM_TIME is filled. Tapping a row passes
 * the item to the constructor's callback.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.sollevia.retrofitutilskt.parcelable.MessageListInfoDataBean
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import com.alritia.xyc.utils.currentTime
import com.alritia.xyc.utils.parseTime
import me.drakeet.multitype.ItemViewBinder

class MessageItemBinder(private val itemClick: (MessageListInfoDataBean) -> Unit) :
        ItemViewBinder<MessageListInfoDataBean, MessageItemBinder.MessageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val view = LayoutInflater.from(parent.getViewContext())
                .inflate(R.layout.binder_message_list_item, parent, false)
        return MessageViewHolder(view, itemClick)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, item: MessageListInfoDataBean) {
        holder.bind(item)
    }

    class MessageViewHolder(view: View, private val itemClick: (MessageListInfoDataBean) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bind(item: MessageListInfoDataBean) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = item.TITLE
            // Only an exact match of "其他" takes the HTML path, so markup in other messages'
            // content appears as literal text.
            if (item.TYPE != null && item.TYPE!!.isNotEmpty() && item.TYPE.equals("其他")) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_desc).text = Html.fromHtml(item.CONTENT)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_desc).text = item.CONTENT
            }

            // The else branch also sets a reference time, so a recycled row never keeps the
            // previous message's time.
            if (item.SEND_TIME != null && item.SEND_TIME!!.isNotEmpty()) {
                itemView.findViewById<RelativeTimeTextView>(R.id.tv_time)
                        .setReferenceTime(parseTime(item.SEND_TIME))
            } else {
                itemView.findViewById<RelativeTimeTextView>(R.id.tv_time)
                        .setReferenceTime(currentTime())
            }

            // A non-empty CONFIRM_TIME hides the marker and anything else shows it; both branches
            // set visibility so reused rows are reset.
            if (item.CONFIRM_TIME != null && item.CONFIRM_TIME!!.isNotEmpty()) {
                itemView.findViewById<ImageView>(R.id.iv_viewed).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_viewed).visibility = View.VISIBLE
            }
            // The listener is replaced on each bind so the callback always gets the message now
            // shown in this row.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemClick(item)
                }
            })
        }
    }
}
