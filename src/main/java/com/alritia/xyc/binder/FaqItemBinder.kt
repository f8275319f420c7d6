/*
 * Shows FAQ entries in a multitype list, one question title per row, with the answer text and an
 * image that open and close together when the row is tapped. The binder owns one set of open items
 * and passes it to every view holder it creates. Each bind therefore reads the open state from
 * that set rather than from the holder, so a recycled holder does not carry over another
 * question's state. A tap on the image passes the item to the constructor's callback.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.FAQListInfoDataBean
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

class FaqItemBinder(private val itemClick: (FAQListInfoDataBean) -> Unit) :
        ItemViewBinder<FAQListInfoDataBean, FaqItemBinder.FaqViewHolder>() {

    /** The questions whose answer is open, shared by all rows so a reused row shows its own question's state. */
    private val expanded = HashSet<FAQListInfoDataBean>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FaqViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // inflater parameter is not used.
        val view = LayoutInflater.from(parent.getViewContext())
                .inflate(R.layout.binder_faq_list_item, parent, false)
        return FaqViewHolder(view, itemClick, expanded)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, item: FAQListInfoDataBean) {
        holder.bind(item)
    }

    class FaqViewHolder(view: View, private val itemClick: (FAQListInfoDataBean) -> Unit, private val expanded: MutableSet<FAQListInfoDataBean>) : RecyclerView.ViewHolder(view) {
        /**
         * Expansion state of the bound item, taken from the binder's set on every bind.
         */
        private var expand: Boolean = false
        fun bind(item: FAQListInfoDataBean) {
            // Set membership relies on the bean's equals and hashCode, so an equal bean from a
            // reloaded list opens in the same state.
            expand = item in expanded
            itemView.findViewById<TextView>(R.id.tv_title).text = item.NAME
            itemView.findViewById<TextView>(R.id.tv_content).text = item.ANSWER
            // Both views are set in each case so a recycled row is reset, not left as its last
            // item showed it.
            itemView.findViewById<TextView>(R.id.tv_content).visibility = if (expand) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.iv_image).visibility = if (expand) View.VISIBLE else View.GONE

            // Tapping the row toggles the answer and its image
            itemView.findViewById<RelativeLayout>(R.id.layout_faq_item).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The local flag is flipped and the shared set is updated together, so the
                    // state survives when this row scrolls away and is rebound; the views change
                    // directly without an adapter notification.
                    expand = !expand
                    if (expand) expanded.add(item) else expanded.remove(item)
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = if (expand) View.VISIBLE else View.GONE
                    itemView.findViewById<ImageView>(R.id.iv_image).visibility = if (expand) View.VISIBLE else View.GONE
                }
            })
            // A GONE view gets no clicks, so this callback fires only while the answer is open.
            itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    itemClick(item)
                }
            })
        }
    }
}
