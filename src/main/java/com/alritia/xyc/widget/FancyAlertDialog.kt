/*
 * Shows a custom alert whose content comes from a Builder. The builder collects the icon, the
 * texts, the positive listener and cancelable, and build creates the dialog and applies
 * cancelable. onCreate then copies the builder's values into the dialog_fancy_alert views. The
 * negative button is configured on the dialog itself, and onCreate shows it only if a negative
 * text or listener was set by then. Each button calls its listener with the dialog, which stays
 * open unless the listener dismisses it.
 */
package com.alritia.xyc.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alritia.xyc.R

/**
 * An alert with an icon, title, subtitle, message and a positive button; a negative button is
 * added by setting its text or listener on the built dialog. The buttons do not close the dialog:
 * each listener gets the dialog and decides.
 */
class FancyAlertDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    /**
     * Read only in onCreate, which runs when the dialog is first shown, so setNegativeText and
     * setOnNegativeClickListener must be called before show.
     */
    private var negativeText: String? = null
    private var negativeListener: OnNegativeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fancy_alert)

        val iconView = findViewById<ImageView>(R.id.iv_icon)
        // Without an icon the image view is set to GONE, so it takes no space in the layout.
        if (builder.icon != null) {
            iconView.setImageDrawable(builder.icon)
        } else {
            iconView.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = builder.title
        findViewById<TextView>(R.id.tv_subtitle).text = builder.subtitle
        findViewById<TextView>(R.id.tv_message).text = builder.message

        val positiveButton = findViewById<Button>(R.id.btn_positive)
        positiveButton.text = builder.positiveText
        // With no positive listener the button does nothing and the dialog stays open.
        positiveButton.setOnClickListener { builder.positiveListener?.onClick(it, this) }

        val negativeButton = findViewById<Button>(R.id.btn_negative)
        // Either one is enough to show the button. A listener alone gives a button with no text;
        // text alone gives a button that does nothing when clicked.
        if (negativeText != null || negativeListener != null) {
            negativeButton.text = negativeText
            negativeButton.setOnClickListener { negativeListener?.onClick(it, this) }
        } else {
            negativeButton.visibility = View.GONE
        }
    }

    fun setNegativeText(text: String): FancyAlertDialog {
        negativeText = text
        return this
    }

    fun setOnNegativeClickListener(listener: OnNegativeClickListener): FancyAlertDialog {
        negativeListener = listener
        return this
    }

    interface OnPositiveClickListener {
        fun onClick(view: View, dialog: Dialog)
    }

    interface OnNegativeClickListener {
        fun onClick(view: View, dialog: Dialog)
    }

    class Builder(private val context: Context) {
        internal var icon: Drawable? = null
        internal var title: String? = null
        internal var subtitle: String? = null
        internal var message: String? = null
        internal var positiveText: String? = null
        internal var positiveListener: OnPositiveClickListener? = null
        /**
         * Private, unlike the other fields, because the dialog never reads it; build passes it on
         * through Dialog.setCancelable.
         */
        private var cancelable = true

        fun setIcon(icon: Drawable?): Builder {
            this.icon = icon
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            this.subtitle = subtitle
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setPositiveText(text: String): Builder {
            this.positiveText = text
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setOnPositiveClickListener(listener: OnPositiveClickListener): Builder {
            this.positiveListener = listener
            return this
        }

        fun build(): FancyAlertDialog {
            val dialog = FancyAlertDialog(context, this)
            dialog.setCancelable(cancelable)
            return dialog
        }
    }
}
