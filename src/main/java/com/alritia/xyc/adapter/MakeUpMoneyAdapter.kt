/*
 * Shows MakeUpMoneyInfo amounts as selectable tiles, highlighting an entry when its isEnable flag
 * is set. A click reports the row position and the item to the caller, which decides what to
 * enable. The caller then pushes the result back, either by swapping the whole list through
 * setMakeUpValueList or by notifying a single row with a replacement item as its payload.
 */
package com.alritia.xyc.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.MakeUpMoneyInfo
import com.alritia.xyc.R
import com.alritia.xyc.extensions.setTextColorValue
import kotlinx.android.synthetic.main.layout_item_makeup_money.view.*

class MakeUpMoneyAdapter(
    private var mMakeUpValueList: List<MakeUpMoneyInfo>,
    private val itemClick: (Int, MakeUpMoneyInfo) -> Unit
) : RecyclerView.Adapter<MakeUpMoneyAdapter.MakeUpMoneyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeUpMoneyViewHolder {
        return MakeUpMoneyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_makeup_money,
                parent,
                false
            ),
            itemClick
        )
    }

    // The new list is assigned, not copied, and all rows are redrawn.
    fun setMakeUpValueList(makeUpValueList: List<MakeUpMoneyInfo>) {
        this.mMakeUpValueList = makeUpValueList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MakeUpMoneyViewHolder, position: Int) {
        holder.bindMakeUpMoney(mMakeUpValueList[position])
    }

    override fun onBindViewHolder(
        holder: MakeUpMoneyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used, and it is cast to MakeUpMoneyInfo, so a payload of
        // another type throws ClassCastException. An empty payload list falls back to the item at
        // this position.
        if (payloads.size > 0) {
            holder.bindMakeUpMoney(payloads[0] as MakeUpMoneyInfo)
        } else {
            holder.bindMakeUpMoney(mMakeUpValueList[position])
        }
    }

    override fun getItemCount(): Int {
        return mMakeUpValueList.size
    }

    class MakeUpMoneyViewHolder(
        view: View,
        private val itemClick: (Int, MakeUpMoneyInfo) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun bindMakeUpMoney(mMakeUpMoneyInfo: MakeUpMoneyInfo) {
            itemView.tv_money_value.text = mMakeUpMoneyInfo.mMoneyValue
            updateSelectionStyle(mMakeUpMoneyInfo.isEnable)
            // adapterPosition is read when the click happens rather than at bind time. It can be
            // NO_POSITION (-1) while a layout update is pending.
            itemView.setOnClickListener { itemClick(adapterPosition, mMakeUpMoneyInfo) }
        }

        /**
         * Setting both the drawable and the text colour in each branch keeps a reused view from
         * carrying over the selected look of an item it showed earlier.
         */
        fun updateSelectionStyle(enable: Boolean) {
            if (enable) {
                itemView.tv_money_value.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_btn_solid_accent_4dp)
                itemView.tv_money_value.setTextColorValue(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemView.tv_money_value.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.shape_btn_solid_white_4dp)
                itemView.tv_money_value.setTextColorValue(ContextCompat.getColor(itemView.context, R.color.secondary_text))
            }
        }
    }
}
