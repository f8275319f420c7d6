/*
 * Shows GoodTypeChildListRemark entries as selectable chips, each styled by its isEnable flag. A
 * click reports the row's position and its item. The caller then sets new isEnable values and
 * pushes them back, either by replacing the whole list through setGoodTypeList or by passing a
 * replacement item as a payload to refresh a single row.
 */
package com.alritia.xyc.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.GoodTypeChildListRemark
import com.alritia.xyc.R
import com.alritia.xyc.extensions.setTextColorValue
import kotlinx.android.synthetic.main.layout_item_good_type.view.*

class GoodTypeChildAdapter(
    private var mGoodTypeList: List<GoodTypeChildListRemark>,
    private val itemClick: (Int, GoodTypeChildListRemark) -> Unit
) : RecyclerView.Adapter<GoodTypeChildAdapter.GoodTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodTypeViewHolder {
        return GoodTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_good_type,
                parent,
                false
            ),
            itemClick
        )
    }

    // The new list is assigned, not copied, and every row is redrawn, so later changes to that
    // list appear only after another notify call.
    fun setGoodTypeList(goodTypeList: List<GoodTypeChildListRemark>) {
        this.mGoodTypeList = goodTypeList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GoodTypeViewHolder, position: Int) {
        holder.bindGoodType(mGoodTypeList[position])
    }

    override fun onBindViewHolder(
        holder: GoodTypeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload is treated as a replacement item and only its first element is used.
        // The cast throws ClassCastException for any other payload type. With no payload, the row
        // binds from the list.
        if (payloads.size > 0) {
            holder.bindGoodType(payloads[0] as GoodTypeChildListRemark)
        } else {
            holder.bindGoodType(mGoodTypeList[position])
        }
    }

    override fun getItemCount(): Int {
        return mGoodTypeList.size
    }

    class GoodTypeViewHolder(
        view: View,
        private val itemClick: (Int, GoodTypeChildListRemark) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bindGoodType(mGoodTypeChildListRemark: GoodTypeChildListRemark) {
            itemView.tv_goods_type.text = mGoodTypeChildListRemark.REMARK
            updateSelectionStyle(mGoodTypeChildListRemark.isEnable)
            // adapterPosition is read at click time, so it tracks the row's current place, but it
            // can be NO_POSITION (-1) while a layout update is pending.
            itemView.setOnClickListener { itemClick(adapterPosition, mGoodTypeChildListRemark) }
        }

        /**
         * Both branches set the background and the text colour, so a recycled view never keeps
         * styling from its previous item.
         */
        fun updateSelectionStyle(enable: Boolean) {
            if (enable) {
                itemView.tv_goods_type.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_btn_solid_accent_21dp)
                itemView.tv_goods_type.setTextColorValue(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemView.tv_goods_type.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_btn_solid_white_21dp)
                itemView.tv_goods_type.setTextColorValue(ContextCompat.getColor(itemView.context, R.color.secondary_text))
            }
        }
    }
}
