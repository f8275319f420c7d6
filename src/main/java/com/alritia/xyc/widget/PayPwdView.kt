/*
 * A numeric EditText limited to six characters that draws itself instead of its text. onDraw
 * paints six equal boxes and, for each typed digit, either a dot or the digit, depending on the
 * transformation method. Every text change redraws the view, and a change that leaves exactly six
 * digits passes them to the listener.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.AppCompatEditText
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet

/**
 * A 6-digit pay-password field drawn as six boxes, a dot in each filled box (the digit while the
 * password is shown through a non-password transformation). The listener gets the
 * password once all six digits are in.
 */
class PayPwdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    var listener: PayPwdInputListener? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.GRAY
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 20 * resources.displayMetrics.scaledDensity
    }

    init {
        // The length filter caps the text at six characters, so when onTextChanged sees length 6
        // the password is complete.
        filters = arrayOf(InputFilter.LengthFilter(PWD_LENGTH))
        // The number password variation brings up the numeric keyboard and makes TextView apply
        // PasswordTransformationMethod, so dots are drawn until the transformation is changed.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        isLongClickable = false
        // With the cursor hidden, long click off and no background, only the boxes drawn here are
        // visible.
        background = null
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        invalidate()
        // Fires on every change that ends at six digits, so setting a six-digit text from code
        // also reaches the listener.
        if (text != null && text.length == PWD_LENGTH) {
            listener?.callback(text.toString())
        }
    }

    /**
     * super.onDraw is not called, so the EditText's own text is never drawn. For width 600 each
     * box is 100 px wide, inset by half the stroke so the borders stay inside the view.
     */
    override fun onDraw(canvas: Canvas) {
        val boxWidth = width.toFloat() / PWD_LENGTH
        val half = borderPaint.strokeWidth / 2
        val filled = text?.length ?: 0
        for (i in 0 until PWD_LENGTH) {
            val left = boxWidth * i
            canvas.drawRect(left + half, half, left + boxWidth - half, height - half, borderPaint)
            if (i < filled && transformationMethod is PasswordTransformationMethod) {
                // The radius is an eighth of the smaller box side, so a 100 by 80 box gets a dot
                // of radius 10.
                canvas.drawCircle(left + boxWidth / 2, height / 2f, Math.min(boxWidth, height.toFloat()) / 8, dotPaint)
            } else if (i < filled) {
                // shown (the screen's eye toggle): the digit itself
                canvas.drawText(text!!, i, i + 1, left + boxWidth / 2, (height - dotPaint.ascent() - dotPaint.descent()) / 2, dotPaint)
            }
        }
    }

    /**
     * Empties the field.
     */
    fun clearPassword() {
        // setText runs onTextChanged, which redraws the empty boxes; length 0 never reaches the
        // listener.
        setText("")
    }

    interface PayPwdInputListener {
        fun callback(str: String)
    }

    companion object {
        private const val PWD_LENGTH = 6
    }
}
