/*
 * Click handler that dismisses the AlertDialog it was built with, whatever view is clicked.
 */
package com.alritia.xyc

import android.support.v7.app.AlertDialog
import android.view.View

class DialogDismissListener constructor(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
