/*
 * Dismisses a dialog on click: for a negative-button click it closes the dialog it is handed, and
 * for a plain view click it closes the dialog given at construction, if there is one.
 */
package com.alritia.xyc

import android.app.Dialog
import android.support.v7.app.AlertDialog
import android.view.View

import com.alritia.xyc.widget.FancyAlertDialog

class DismissClickListener(val dialog: AlertDialog? = null) : FancyAlertDialog.OnNegativeClickListener, View.OnClickListener {
    override fun onClick(view: View, dismissAlert: Dialog) {
        dismissAlert.dismiss()
    }

    override fun onClick(v: View?) {
        this.dialog?.dismiss()
    }

}
