package com.alritia.xyc

import android.support.v7.app.a
import android.view.View

class DialogDismissListener constructor(private val dialog: a) : View.OnClickListener {

    /**
     * Any click dismisses the dialog, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
