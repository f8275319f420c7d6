/*
 * Renders the header row of a city picker in a MultiType list. The binder inflates the header
 * layout and hands both click callbacks to each view holder, and bind fills the holder from a
 * CurrentCityEntity. When the entity has counties, the header shows a nested three-column grid
 * whose CountyListAdapter receives the parent entity and itemChildClick, so county taps reach the
 * caller with the parent attached. A tap on the city name goes to itemClick, and without counties
 * the grid section is hidden.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.County
import com.sollevia.retrofitutilskt.parcelable.CurrentCityEntity
import com.alritia.xyc.R
import com.alritia.xyc.adapter.CountyListAdapter
import com.alritia.xyc.extensions.getViewContext
import com.alritia.xyc.widget.FullyGridLayoutManager
import kotlinx.android.synthetic.main.binder_select_city_header_item.view.*
import me.drakeet.multitype.ItemViewBinder

/**
 * Both callbacks are fixed at construction and passed unchanged into every holder this binder
 * creates.
 */
class CitySelectHeaderBinder constructor(private val itemClick: (index: Int, entity: CurrentCityEntity) -> Unit,
                                         private val itemChildClick: (index: Int, parent: CurrentCityEntity, entity: County) -> Unit)
    : ItemViewBinder<CurrentCityEntity, CitySelectHeaderBinder.CitySelectHeaderViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CitySelectHeaderViewHolder {
        // Inflates from the parent's view context rather than the supplied inflater; attachToRoot
        // is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_select_city_header_item, parent, false)
        return CitySelectHeaderViewHolder(view, itemClick, itemChildClick)
    }

    override fun onBindViewHolder(holder: CitySelectHeaderViewHolder, item: CurrentCityEntity) {
        holder.bind(item)
    }

    class CitySelectHeaderViewHolder(view: View, private val itemClick: (index: Int, entity: CurrentCityEntity) -> Unit,
                                     private val itemChildClick: (index: Int, parent: CurrentCityEntity, entity: County) -> Unit)
        : RecyclerView.ViewHolder(view) {

        fun bind(mCurrentCityEntity: CurrentCityEntity) {
            itemView.city_selected.text = mCurrentCityEntity.cityname
            // Null and empty county lists take the same hidden branch, and the !! is reached only
            // after the null check.
            if (mCurrentCityEntity.counties != null && mCurrentCityEntity.counties!!.size > 0) {
                itemView.line.visibility = View.VISIBLE
                itemView.city_hot.visibility = View.VISIBLE
                itemView.recyclerview.visibility = View.VISIBLE
                // The layout manager and adapter are rebuilt on every bind, so a recycled holder
                // never keeps the previous city's counties.
                itemView.recyclerview.setLayoutManager(FullyGridLayoutManager(itemView.context, 3))
                itemView.recyclerview.setHasFixedSize(true)
                itemView.recyclerview.adapter = CountyListAdapter(mCurrentCityEntity, itemChildClick)
                // adapterPosition is read when the tap happens, not at bind time, so it follows
                // later moves of the row; it is RecyclerView.NO_POSITION (-1) if the row was
                // removed.
                itemView.city_selected.setOnClickListener { itemClick(adapterPosition, mCurrentCityEntity) }
            } else {
                itemView.line.visibility = View.GONE
                itemView.city_hot.visibility = View.GONE
                itemView.recyclerview.visibility = View.GONE
                // A reused header also drops the listener of the city it showed before.
                itemView.city_selected.setOnClickListener(null)
            }
        }
    }
}
