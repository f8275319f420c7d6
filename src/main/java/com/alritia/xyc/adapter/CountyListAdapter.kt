/*
 * Lists the counties of one CurrentCityEntity, with one clickable name per row. The row count is
 * the size of counties. At bind, each holder receives the whole entity and picks its county by
 * adapterPosition. It then wires a listener that passes the click-time position, the entity and
 * that county to itemChildClick.
 */
package com.alritia.xyc.adapter

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.County
import com.sollevia.retrofitutilskt.parcelable.CurrentCityEntity
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext

class CountyListAdapter(private val mCurrentCityEntity: CurrentCityEntity, private val itemChildClick: (Int, CurrentCityEntity, County) ->Unit) : RecyclerView.Adapter<CountyListAdapter.CountyViewHolder>() {

    /**
     * counties must not be null; the !! throws a NullPointerException otherwise.
     */
    override fun getItemCount(): Int = mCurrentCityEntity.counties!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CountyViewHolder(LayoutInflater.from(parent.getViewContext()).inflate(R.layout.layout_list_item_select_city_header, parent, false),itemChildClick)

    /**
     * Every row receives the whole entity and picks its own county through adapterPosition.
     */
    override fun onBindViewHolder(holder: CountyViewHolder, position: Int) = holder.bind(mCurrentCityEntity)

    class CountyViewHolder(view: View,  private val itemChildClick: (Int, CurrentCityEntity, County) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bind(mCurrentCityEntity: CurrentCityEntity) {
            // The lookup uses adapterPosition, not the position handed to onBindViewHolder.
            val bean=mCurrentCityEntity.counties!![adapterPosition]
            itemView.findViewById<AppCompatTextView>(R.id.city_name).text=bean.areaName
            // The listener sits on the name text view, so only taps on that view report a county.
            itemView.findViewById<AppCompatTextView>(R.id.city_name).setOnClickListener(CountyClickListener(bean,this,mCurrentCityEntity))
        }

        class CountyClickListener(private val bean: County,private val holder: CountyViewHolder, private val currentCityBean: CurrentCityEntity) : View.OnClickListener {
            override fun onClick(view: View?) {
                holder.itemChildClick(holder.adapterPosition,currentCityBean,bean)
            }
        }
    }
}
