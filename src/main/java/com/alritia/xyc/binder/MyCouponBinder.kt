/*
 * Fills coupon rows for the MultiType adapter from MyCouponListInfoChild fields and forwards taps
 * to the caller. onCreateViewHolder inflates binder_my_coupon and passes itemClick to the holder.
 * The holder's bind writes each field into its TextView with fixed Chinese prefixes or suffixes,
 * then installs a click listener that holds the bound coupon.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.MyCouponListInfoChild
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

class MyCouponBinder(private val itemClick: (MyCouponListInfoChild) -> Unit) : ItemViewBinder<MyCouponListInfoChild, MyCouponBinder.MyCouponViewHolder>() {

    protected override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : MyCouponViewHolder {
        val itemView = LayoutInflater.from(parent.getViewContext()).inflate(R.layout.binder_my_coupon, parent, false)
        return MyCouponViewHolder(itemView, itemClick)
    }

    protected override fun onBindViewHolder(holder: MyCouponViewHolder, item: MyCouponListInfoChild) {
        holder.bind(item)
    }

    class MyCouponViewHolder(itemView: View, private val clickListener: (MyCouponListInfoChild) -> Unit) : RecyclerView.ViewHolder(itemView) {

        fun bind(mCouponListInfoChild: MyCouponListInfoChild) {
            val couponCount = itemView.findViewById<TextView>(R.id.tv_coupon_count)
            // Field values are inserted unformatted between fixed words: num 2 gives "2张", MENKAN
            // "100" gives "满100元使用", and CITY and ENDDATE follow "仅限" and "有效期".
            couponCount.text = mCouponListInfoChild.num.toString() + "张"
            val price = itemView.findViewById<TextView>(R.id.tv_coupon_price)
            price.text = mCouponListInfoChild.MONEY
            val priceLabel = itemView.findViewById<TextView>(R.id.tv_coupon_price_lable)
            priceLabel.text = "满" + mCouponListInfoChild.MENKAN + "元使用"
            val city = itemView.findViewById<TextView>(R.id.tv_coupon_city)
            city.text = "仅限" + mCouponListInfoChild.CITY
            val date = itemView.findViewById<TextView>(R.id.tv_coupon_date)
            date.text = "有效期" + mCouponListInfoChild.ENDDATE

            // A new listener is created on every bind, so a recycled row passes the coupon it
            // currently shows to clickListener.
            itemView.setOnClickListener(MyCouponViewHolder.MyCouponClickListener(mCouponListInfoChild, this, mCouponListInfoChild))
        }

        private class MyCouponClickListener(private val item: MyCouponListInfoChild, private val holder: MyCouponViewHolder, private val coupon: MyCouponListInfoChild) : View.OnClickListener {
            override fun onClick(v: View) {
                holder.clickListener.invoke(item)
            }
        }
    }
}
