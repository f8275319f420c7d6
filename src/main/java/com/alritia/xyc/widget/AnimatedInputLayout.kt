/*
 * Wraps a TextInputLayout whose edit text must be an AnimatedEditText and drives that field's
 * underline from focus. Each addView call installs a focus listener: gaining focus starts the
 * field's focus animation, losing focus sets the line to transparent, and a line already in the
 * error color is left as it is. The casts expect editText to be an AnimatedEditText by the time
 * addView runs.
 */
package com.alritia.xyc.widget

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.alritia.xyc.R

class AnimatedInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {
    fun getAnimatedEditText() :AnimatedEditText{
        return editText as AnimatedEditText
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        // The listener replaces any focus listener already set on the field, and it is set again
        // on every addView call.
        getAnimatedEditText().onFocusChangeListener =
                object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        // a line already in the error color keeps it
                        if (getAnimatedEditText().getLineColor() == ContextCompat.getColor(
                                context,
                                R.color.error
                            ))
                        {
                            return
                        }

                        if (hasFocus) {
                            showFocusAnimation()
                        } else {
                            setLineColor(ContextCompat.getColor(context, android.R.color.transparent))
                        }

                    }
                }
    }

    /**
     * Other code can call this to set the error color, which the focus listener then leaves in
     * place.
     */
    fun setLineColor(lineColor: Int) {
        (editText as AnimatedEditText).setLineColor(lineColor)
    }

    fun showFocusAnimation() {
        (editText as AnimatedEditText).startFocusAnimation()
    }
}
