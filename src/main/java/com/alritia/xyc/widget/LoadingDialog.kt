/*
 * A ProgressDialog that shows a custom layout and cannot be cancelled with back or an outside
 * touch. Its window wraps its content.
 */
package com.alritia.xyc.widget

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.alritia.xyc.R

class LoadingDialog(
    context: Context,
    theme: Int
) : ProgressDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindow(context)
    }

    private fun setupWindow(context: Context) {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Called after super.onCreate, so this layout replaces the standard progress content.
        setContentView(R.layout.dialog_loadding)

        window!!.attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun show() {
        super.show()
    }

    override fun cancel() {
        super.cancel()
    }

    /**
     * Does nothing if the dialog is not showing, so extra dismiss calls are harmless.
     */
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
    }
}
