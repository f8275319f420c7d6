/*
 * Decides on each move whether this list should take the gesture. Until the list is dragging, it
 * intercepts only once the move from the down point passes the touch slop and runs mostly along an
 * axis its layout manager scrolls. The down point is recorded on ACTION_DOWN, which still reaches
 * RecyclerView so it can start its own tracking.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * A RecyclerView that takes over a drag only once it has moved past the touch slop along a
 * direction this list scrolls in, so a drag across it stays with the child or parent that scrolls
 * that way.
 */
open class BetterRecyclerView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context!!, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = e.x
                initialTouchY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val layoutManager = layoutManager
                if (scrollState != SCROLL_STATE_DRAGGING && layoutManager != null) {
                    val dx = Math.abs(e.x - initialTouchX)
                    val dy = Math.abs(e.y - initialTouchY)
                    // With slop 24, a move of dx 30 and dy 10 counts as horizontal. A list that
                    // only scrolls vertically then returns false, and the gesture stays with the
                    // child.
                    val alongHorizontal = layoutManager.canScrollHorizontally() && dx > touchSlop && dx >= dy
                    val alongVertical = layoutManager.canScrollVertically() && dy > touchSlop && dy >= dx
                    return (alongHorizontal || alongVertical) && super.onInterceptTouchEvent(e)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
