package com.alritia.xyc

import android.app.Dialog
import android.view.View

import com.alritia.xyc.widget.FancyAlertDialog

class DismissClickListener : FancyAlertDialog.OnCancelListener {
    override fun onClick(view: View, dismissAlert: Dialog) {
        dismissAlert.dismiss()
    }

}
