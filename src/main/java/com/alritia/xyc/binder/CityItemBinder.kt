/*
 * Binds city entries into list rows for a MultiType adapter, with a category header shown only on
 * the first row for each initial letter. onBindViewHolder takes the uppercased first character of
 * the item's category and asks getPositionForSection for the first adapter item with that same
 * initial. It then tells the holder whether this row is that item. The holder shows or hides the
 * header and sends taps on the city name to the callback given to the binder.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.CityEntity
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

/**
 *
 * Desc: 城市Item Binder
 */

class CityItemBinder(private val itemClick: (position: Int, mCityEntity: CityEntity) -> Unit) : ItemViewBinder<CityEntity, CityItemBinder.CityViewHolder>() {

    override fun onBindViewHolder(holder: CityItemBinder.CityViewHolder, item: CityEntity) {
        // The !! throws if the item has no category.
        val FirstLetter = item.citycatagory!!.toUpperCase()[0]
        // Only the first item of a category shows the category header
        if (holder.adapterPosition == getPositionForSection(FirstLetter.toInt())) {
            holder.bind(item, true)
        } else {
            holder.bind(item, false)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CityItemBinder.CityViewHolder {
        // The layout is inflated with parent's context but not attached, because RecyclerView
        // attaches the row itself.
        val root = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_select_city_list_item, parent, false)
        return CityViewHolder(root, itemClick)
    }


    class CityViewHolder(view: View, private val itemClick: (position: Int, mCityEntity: CityEntity) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bind(mCityEntity: CityEntity, hasCategory: Boolean) {
            if (hasCategory) {
                itemView.findViewById<AppCompatTextView>(R.id.city_catagory).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.city_catagory).text = mCityEntity.citycatagory
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.city_catagory).visibility = View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.city_name).text = mCityEntity.cityname
            itemView.findViewById<AppCompatTextView>(R.id.city_name).setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves of the row.
                itemClick(this.adapterPosition, mCityEntity)
            }
        }
    }


    /**
     * Scans the adapter list from the start and returns the index of the first CityEntity whose
     * uppercased category initial has the char code section, or -1 if none does. Other item types
     * are skipped. For categories "a", "A", "b" and section 'B'.toInt() = 66, the result is 2. The
     * scan runs again on every bind.
     */
    fun getPositionForSection(section: Int): Int {
        val lastIndexs = adapter.items.size - 1
        for (i in 0..lastIndexs) {
            val dt = adapter.items[i]
            if (dt is CityEntity) {
                val CatagoryFirst = dt.citycatagory!!.toUpperCase()[0]
                if (CatagoryFirst.toInt() == section) {
                    return i
                }
            }

            if (i == lastIndexs) {
                return -1
            }
        }
        // Reached for an empty list, because 0..-1 holds no values.
        return -1
    }


}
