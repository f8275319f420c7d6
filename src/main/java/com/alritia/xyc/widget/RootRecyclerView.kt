/*
 * A BetterRecyclerView that ignores requests from its children to stop intercepting touches.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.util.AttributeSet

class RootRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetterRecyclerView(context, attrs, defStyleAttr) {

    /**
     * super is never called, so the request does not reach this view or its parents.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        return
    }
}
