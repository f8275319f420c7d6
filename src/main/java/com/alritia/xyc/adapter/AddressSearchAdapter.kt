/*
 * Shows a fixed list of AddressInfo search results in a RecyclerView, with each row showing the
 * entry's title and snippet. Each holder gets the click callback passed to the adapter. Tapping a
 * row hands that row's AddressInfo back to the caller.
 */
package com.alritia.xyc.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.AddressInfo
import com.alritia.xyc.R
import kotlinx.android.synthetic.main.layout_item_search_address.view.*

class AddressSearchAdapter(
    private val addressLists: List<AddressInfo>,
    private val itemClick: (AddressInfo) -> Unit
) : RecyclerView.Adapter<AddressSearchAdapter.AddressSearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSearchViewHolder {
        return AddressSearchViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_search_address,
                parent,
                false
            ),
            itemClick
        )
    }

    override fun onBindViewHolder(holder: AddressSearchViewHolder, position: Int) {
        holder.bindAddress(addressLists[position])
    }

    override fun getItemCount(): Int {
        return addressLists.size
    }

    class AddressSearchViewHolder(
        view: View,
        private val itemClick: (AddressInfo) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The click listener is replaced on every bind, so a recycled row reports the item it
         * shows now rather than one it showed earlier.
         */
        fun bindAddress(mAddressInfo: AddressInfo) {
            itemView.search_address_location_title.text = mAddressInfo.title
            itemView.search_address_location_desc.text = mAddressInfo.snippet
            itemView.setOnClickListener { itemClick(mAddressInfo) }
        }
    }
}
