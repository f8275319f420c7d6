/*
 * Draws a bottom line of lineColor over the EditText's own drawing, and lineFraction sets its
 * length from 0 (nothing) to 1 (full width). setLineColor shows the full line at once.
 * startFocusAnimation switches to the accent colour, then a ValueAnimator moves lineFraction from
 * 0 to 1 and invalidates on every frame, so onDraw grows the line.
 */
package com.alritia.xyc.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import com.alritia.xyc.R

/**
 * An edit text with an underline in its line colour. The focus animation grows the line in the
 * accent colour from the middle out to both edges.
 */
class AnimatedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Transparent at first, so no line shows until a colour is set or the animation starts.
     */
    private var lineColor = ContextCompat.getColor(context, android.R.color.transparent)
    private var lineFraction = 1f

    fun getLineColor(): Int = lineColor

    fun setLineColor(color: Int) {
        lineColor = color
        lineFraction = 1f
        invalidate()
    }

    fun startFocusAnimation() {
        lineColor = ContextCompat.getColor(context, R.color.colorAccent)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            lineFraction = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = lineColor
        // Adding scrollY keeps the line on the bottom edge of the visible area when the text
        // scrolls. Half the stroke is subtracted so the whole stroke stays inside the view.
        val y = height - linePaint.strokeWidth / 2 + scrollY
        // For width 400 and lineFraction 0.5 the half length is 100, so the line runs from 100 to
        // 300 around the centre 200.
        val halfLength = width * lineFraction / 2
        val center = width / 2f + scrollX
        canvas.drawLine(center - halfLength, y, center + halfLength, y, linePaint)
    }
}
