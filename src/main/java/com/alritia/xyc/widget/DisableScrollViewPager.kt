/*
 * Blocks swipe paging once disableScroll is called by refusing both interception and touch
 * handling. Its height follows the view given to setCurrentView, which requests a layout so
 * onMeasure runs again with the new view.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ViewPager whose swiping can be turned off (pages then change only through setCurrentItem,
 * e.g. from tabs) and whose height follows the page view handed to setCurrentView.
 */
class DisableScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var scrollEnabled = true
    private var currentView: View? = null

    /**
     * Swiping cannot be turned back on; it stays off for the life of the pager.
     */
    fun disableScroll() {
        scrollEnabled = false
    }

    fun setCurrentView(view: View?) {
        currentView = view
        requestLayout()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollEnabled && super.onTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        val view = currentView
        if (view != null) {
            // The page is measured with no height limit to get its natural height, so a page of
            // 840 px gives the pager exactly 840 px. With no view set, the parent's height spec is
            // kept.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            heightSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
