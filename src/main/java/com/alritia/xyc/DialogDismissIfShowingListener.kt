/*
 * Click handler that dismisses its bottom sheet, but only when that dialog exists and is currently
 * showing.
 */
package com.alritia.xyc

import android.support.design.widget.BottomSheetDialog
import android.view.View

class DialogDismissIfShowingListener(private val dialog: BottomSheetDialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
