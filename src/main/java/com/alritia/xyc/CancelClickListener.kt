/*
 * Cancels the AlertDialog captured at construction, ignoring the dialog and button passed to
 * onClick.
 */
package com.alritia.xyc

import android.content.DialogInterface
import android.support.v7.app.AlertDialog

internal class CancelClickListener(val dialog: AlertDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        this.dialog.cancel()
    }
}
