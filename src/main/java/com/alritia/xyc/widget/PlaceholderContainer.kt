/*
 * A RelativeLayout that inflates an empty-state layout into itself and offers setters for its
 * icon, title and description. Each setter finds its child through findCachedViewById, which
 * caches views by id.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alritia.xyc.R

class PlaceholderContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.layout_no_data, this)
    }

    fun setTipsIcon(iconRes: Int) {
        (findCachedViewById(R.id.iv_tips) as ImageView).setImageResource(iconRes)
    }

    fun setTipsTitle(title: String) {
        (findCachedViewById(R.id.tv_tips_title) as TextView).text = title
    }

    fun setTipsDesc(desc: String) {
        (findCachedViewById(R.id.tv_tips_desc) as TextView).text = desc
    }


    private var viewCache: HashMap<Int, View>? = null


    /**
     * The map is created on the first call. A miss stores the result of findViewById. A stored
     * null reads back as a miss, so an id that is not found is searched for again on the next
     * call.
     */
    fun findCachedViewById(targetViewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![targetViewId]
        if (view == null) {
            view = findViewById(targetViewId)
            viewCache!![targetViewId] = view
        }
        return view
    }

}
