/*
 * Turns off vertical scrolling of a GridLayoutManager, so the grid never scrolls by itself and the
 * scrolling parent carries it as part of its content.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.support.v7.widget.GridLayoutManager

/**
 * A grid that does not scroll by itself, so a wrap_content list inside a scrolling parent is
 * measured to the full height of all its rows.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
