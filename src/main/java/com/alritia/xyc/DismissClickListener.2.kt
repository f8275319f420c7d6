package com.alritia.xyc

import android.support.v7.app.a
import android.view.View

/**
 * Dismisses the held dialog. The clicked view is ignored.
 */
internal class DismissClickListener(val dialog: a) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.dismiss()
    }
}
