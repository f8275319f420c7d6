/*
 * Supplies a fixed footer row by inflating the custom footer layout. Binding does nothing, so a
 * FootViewInfo item only selects this binder by its type and its contents are never read.
 */
package com.alritia.xyc.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo
import com.alritia.xyc.R
import com.alritia.xyc.extensions.getViewContext
import me.drakeet.multitype.ItemViewBinder

class FooterBinder : ItemViewBinder<FootViewInfo, FooterBinder.FooterViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FooterViewHolder {
        val view = LayoutInflater.from(parent.getViewContext())
                .inflate(R.layout.layout_custom_footer, parent, false)
        return FooterViewHolder(view)
    }

    /**
     * Left empty: nothing from the item is shown, so rebinding a recycled footer needs no reset.
     */
    override fun onBindViewHolder(holder: FooterViewHolder, item: FootViewInfo) {

    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
