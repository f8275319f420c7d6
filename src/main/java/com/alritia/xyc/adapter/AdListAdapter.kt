/*
 * Binds a list of ads to RecyclerView rows, each showing the ad's image and forwarding clicks to a
 * callback. The adapter hands itemClick to each holder it creates. bind loads the image from
 * baseUrl plus the advertisement upload folder and the ad's PATH, then installs a listener that
 * reports the row's click-time adapter position together with the ad.
 */
package com.alritia.xyc.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.parcelable.ADListInfoChild
import com.alritia.xyc.R
import com.alritia.xyc.application.ImageLoader

class AdListAdapter : RecyclerView.Adapter<AdListAdapter.AdViewHolder> {
    private var adList: List<ADListInfoChild>
    private val itemClick: (Int, ADListInfoChild) -> Unit

    constructor(mADList: List<ADListInfoChild>, itemClick: (Int, ADListInfoChild) -> Unit){
        this.adList = mADList
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int = adList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_ad_list_item, parent, false), itemClick)

    /**
     * The first payload is taken as the replacement ad for this row and any further payloads are
     * ignored; with no payloads the row binds from adList by position.
     */
    override fun onBindViewHolder(holder: AdViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.size > 0)
            holder.bind(payloads[0] as ADListInfoChild)
        else
            holder.bind(adList[position])
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) = holder.bind(adList[position])

    class AdViewHolder(view: View, private val itemClick: (Int, ADListInfoChild) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bind(mADListInfoChild: ADListInfoChild) {
            with(itemView) {
                ImageLoader.with(context)
                        .load(ApiService.baseUrl+"static/uploadImgs/advertisement/"+mADListInfoChild.PATH)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .centerCrop()
                        .into(findViewById<ImageView>(R.id.iv_ad))
                // A new listener on every bind ties each click to the ad this row currently shows.
                setOnClickListener(AdClickListener(mADListInfoChild, this@AdViewHolder))
            }
        }

        class AdClickListener(private val child: ADListInfoChild, private val holder: AdViewHolder) : View.OnClickListener {
            override fun onClick(view: View?) {
                // The index is read from holder.adapterPosition at click time, not captured at bind time.
                holder.itemClick(holder.adapterPosition, child)
            }
        }
    }
}
