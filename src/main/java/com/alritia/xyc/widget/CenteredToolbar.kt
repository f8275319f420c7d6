/*
 * A Toolbar that shows its title in its own centred TextView instead of the built-in title. The
 * text style comes from titleTextAppearance in the attributes or the default style. The title is
 * one line and scrolls as a marquee without end. setTitle sends its text only to this view.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alritia.xyc.R

class CenteredToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.toolbarStyle) : Toolbar(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)

    init {
        // Only one attribute is requested, so index 0 is titleTextAppearance. The array is
        // recycled in finally even if the read fails.
        val a = context.theme.obtainStyledAttributes(attrs, intArrayOf(R.attr.titleTextAppearance), defStyleAttr, 0)
        val titleTextAppearance: Int
        try {
            titleTextAppearance = a.getResourceId(0, 0)
        } finally {
            a.recycle()
        }
        // A result of 0 means the attribute was not found, so the TextView keeps its default
        // appearance.
        if (titleTextAppearance > 0) {
            titleView.setTextAppearance(context, titleTextAppearance)
        }
        titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A marquee scrolls only when the view is focused or selected, so both are set here.
        titleView.isFocusable = true
        titleView.isFocusableInTouchMode = true
        titleView.requestFocus()
        titleView.setSingleLine(true)
        titleView.isSelected = true
        titleView.marqueeRepeatLimit = -1

        addView(titleView, Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * super is not called, so the Toolbar's own title stays unset and only the centred view shows
     * text.
     */
    override fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
