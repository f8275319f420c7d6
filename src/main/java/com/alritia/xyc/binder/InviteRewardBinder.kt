/*
 * Shows invite reward entries as two-line rows in the same layout used by the invite list binder.
 * The holder puts the reward's TIME in the title and its MONEY, followed by the yuan unit 元, in
 * the subtitle.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.InviteRewardListItem
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import kotlinx.android.synthetic.main.binder_share_reward_list_item.view.*
import me.drakeet.multitype.ItemViewBinder

class InviteRewardBinder : ItemViewBinder<InviteRewardListItem, InviteRewardBinder.InviteRewardViewHolder>() {

    override fun onBindViewHolder(holder: InviteRewardBinder.InviteRewardViewHolder, item: InviteRewardListItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): InviteRewardBinder.InviteRewardViewHolder {
        // The row is inflated unattached, and RecyclerView attaches it itself.
        val root = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_share_reward_list_item, parent, false)
        return InviteRewardViewHolder(root)
    }


    class InviteRewardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(mInviteRewardListItem: InviteRewardListItem) {
            itemView.tv_title.text = mInviteRewardListItem.TIME
            // The amount is shown as given, with only a space and the unit added.
            itemView.tv_subtitle.text = mInviteRewardListItem.MONEY+ " 元"
        }
    }


}
