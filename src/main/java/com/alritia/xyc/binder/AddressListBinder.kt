/*
 * Binds saved-address items into RecyclerView rows for the MultiType adapter. The binder inflates
 * a row and gives each holder the shared itemClick callback and displayMode. On every bind the
 * holder fills the title and subtitle, then installs fresh click and long-press listeners that
 * capture the current item, so a recycled row always reports the item it now shows.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

/**
 * Row binder for saved addresses. itemClick receives an action code (1 for a long press, 2 for a
 * click), the bound item and holder.adapterPosition; displayMode chooses the subtitle source.
 */
class AddressListBinder(private val itemClick: (Int, CommonAddressListInfoDataChild, Int) -> Unit, private val displayMode: Int) : ItemViewBinder<CommonAddressListInfoDataChild, AddressListBinder.AddressViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : AddressViewHolder {
        val itemView = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.layout_item_search_address, parent, false)
        return AddressViewHolder(itemView, itemClick, displayMode)
    }

    protected override fun onBindViewHolder(holder: AddressViewHolder, item: CommonAddressListInfoDataChild) {
        holder.bind(item)
    }

    class AddressViewHolder(itemView: View, private val clickListener: (Int, CommonAddressListInfoDataChild, Int) -> Unit, private val displayMode: Int) : RecyclerView.ViewHolder(itemView) {

        fun bind(mCommonAddressListInfoDataChild: CommonAddressListInfoDataChild) {
            val searchAddressLocationTitle = itemView.findViewById<TextView>(R.id.search_address_location_title)
            // The title joins the street address and its detail with no separator, e.g. "No.5
            // Road" + "Room 3" gives "No.5 RoadRoom 3".
            searchAddressLocationTitle.text = mCommonAddressListInfoDataChild.ADDRESS + mCommonAddressListInfoDataChild.ADDRESS_DTEAIL

            val subtitle = itemView.findViewById<TextView>(R.id.search_address_location_desc)
            // display mode 1 shows the name, any other mode the phone number
            val addressContent = if (displayMode == 1) mCommonAddressListInfoDataChild.NAME else mCommonAddressListInfoDataChild.PHONE
            // A non-empty USER_NAME is appended in full-width parentheses: in mode 1 with NAME
            // "Home" and USER_NAME "Li" the subtitle is "Home（Li）", and an empty USER_NAME leaves
            // just "Home".
            val sub = addressContent + if (!TextUtils.isEmpty(mCommonAddressListInfoDataChild.USER_NAME)) {
                "\uFF08" + mCommonAddressListInfoDataChild.USER_NAME + "\uFF09"
            } else {
                ""
            }
            subtitle.text = sub

            itemView.setOnLongClickListener(AddressViewHolder.AddressLongClickListener(mCommonAddressListInfoDataChild, this))
            itemView.setOnClickListener(AddressViewHolder.AddressClickListener(mCommonAddressListInfoDataChild, this))
        }

        private class AddressLongClickListener(private val item: CommonAddressListInfoDataChild, private val holder: AddressViewHolder) : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Returning true consumes the long press, so the click listener does not also
                // fire. adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no
                // longer in the adapter, and the callback receives that value unchanged.
                holder.clickListener.invoke(1, item, holder.adapterPosition)
                return true
            }
        }

        private class AddressClickListener(private val item: CommonAddressListInfoDataChild, private val holder: AddressViewHolder) : View.OnClickListener {
            override fun onClick(v: View) {
                holder.clickListener.invoke(2, item, holder.adapterPosition)
            }
        }
    }
}
