/*
 * Passes each scroll change to the one listener that is set. It always calls onScrollChanged
 * first. When the vertical offset moved, it then calls onScrollDown if the offset grew or
 * onScrollUp if it shrank. Setting a new listener replaces the old one.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that reports its scrolling, with the direction, to an OnScrollChangeListener.
 */
class ScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) :
    WebView(context, attrs, defStyleAttr) {

    private var scrollChangeListener: OnScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangeListener) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = scrollChangeListener ?: return
        listener.onScrollChanged(l, t, oldl, oldt)
        // From oldt 100 to t 150 the offset grows, so onScrollDown follows. A purely horizontal
        // scroll leaves t equal to oldt, and neither direction is called.
        if (t > oldt) {
            listener.onScrollDown(l, t, oldl, oldt)
        } else if (t < oldt) {
            listener.onScrollUp(l, t, oldl, oldt)
        }
    }

    interface OnScrollChangeListener {
        // The content moved up, towards its top.
        fun onScrollUp(l: Int, t: Int, oldl: Int, oldt: Int)

        // The content moved down, towards its end.
        fun onScrollDown(l: Int, t: Int, oldl: Int, oldt: Int)

        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
