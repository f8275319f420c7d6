/*
 * Divides its height into equal slots, one per entry of indexText, and draws each letter centred
 * in its slot, with the chosen one in the accent colour. dispatchTouchEvent maps the touch height
 * to a slot. When the slot changes, it records the slot as chosen, tells the listener and shows
 * the letter in textView. An up or cancel clears chosen and hides textView, and every touch event
 * redraws the view.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alritia.xyc.R

/**
 * A vertical letter index. Touching or sliding over a letter reports it to the listener and shows
 * it in textView; lifting the finger hides textView again.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * The letters shown, top to bottom; A to Z until set.
     */
    var indexText: List<String> = ('A'..'Z').map { it.toString() }
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Shows the letter under the finger while touching.
     */
    var textView: TextView? = null

    private var listener: OnTouchingLetterChangedListener? = null
    /**
     * Index of the highlighted letter, -1 while no finger is down.
     */
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returns before dividing by a list size of zero.
        if (indexText.isEmpty()) return
        val slotHeight = height.toFloat() / indexText.size
        for (i in indexText.indices) {
            paint.color = if (i == chosen) ContextCompat.getColor(context, R.color.colorAccent) else Color.DKGRAY
            // Moves the baseline so the middle of the text meets the middle of the slot. With a 20
            // px slot, ascent -11 and descent 3, the baseline of letter 0 lands at 10 + 4 = 14.
            val y = slotHeight * i + slotHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(indexText[i], width / 2f, y, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // For height 520 and 26 letters, y 130 gives 130 / 520 * 26 = 6.5, truncated to slot 6. A
        // touch below the bottom gives an index past the end and is skipped.
        val index = (event.y / height * indexText.size).toInt()
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chosen = -1
            textView?.visibility = View.INVISIBLE
        } else if (index != chosen && index >= 0 && index < indexText.size) {
            chosen = index
            listener?.onTouchingLetterChanged(indexText[index])
            textView?.text = indexText[index]
            textView?.visibility = View.VISIBLE
        }
        invalidate()
        // Returning true takes the whole gesture, so the moves and the up that follow the down
        // keep arriving here.
        return true
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }
}
