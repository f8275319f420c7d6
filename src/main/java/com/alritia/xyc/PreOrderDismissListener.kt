/*
 * Click handler that dismisses the bottom sheet it was built with.
 */
package com.alritia.xyc

import android.support.design.widget.BottomSheetDialog
import android.view.View

class PreOrderDismissListener constructor(private val dialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
