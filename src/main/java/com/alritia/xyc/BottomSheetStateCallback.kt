/*
 * A bottom sheet callback whose state-change and slide hooks both do nothing, so attaching it has
 * no effect.
 */
package com.alritia.xyc

import android.support.design.widget.BottomSheetBehavior
import android.view.View

class BottomSheetStateCallback:BottomSheetBehavior.BottomSheetCallback(){
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
