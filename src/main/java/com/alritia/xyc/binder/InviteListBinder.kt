/*
 * Shows invite list entries as simple two-line rows, reusing the share-reward list item layout.
 * onCreateViewHolder inflates that layout, and the holder copies the entry's NAME into the title
 * and CREATE_TIME into the subtitle.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.InviteListInfoDataBeanChild
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import kotlinx.android.synthetic.main.binder_share_reward_list_item.view.*
import me.drakeet.multitype.ItemViewBinder

class InviteListBinder() : ItemViewBinder<InviteListInfoDataBeanChild, InviteListBinder.InviteListViewHolder>() {

    override fun onBindViewHolder(holder: InviteListBinder.InviteListViewHolder, item: InviteListInfoDataBeanChild) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): InviteListBinder.InviteListViewHolder {
        // The layout is inflated unattached because RecyclerView adds the row itself; the inflater
        // argument is unused.
        val root = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_share_reward_list_item, parent, false)
        return InviteListViewHolder(root)
    }


    class InviteListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(mInviteListInfoDataBeanChild: InviteListInfoDataBeanChild) {
            // The views are found through the Kotlin synthetic properties of
            // binder_share_reward_list_item.
            itemView.tv_title.text = mInviteListInfoDataBeanChild.NAME
            itemView.tv_subtitle.text = mInviteListInfoDataBeanChild.CREATE_TIME
        }
    }


}
