package com.alritia.xyc

import android.support.v4.view.ViewPager

class PageChangeListener : ViewPager.e {
    override fun a(state: Int) {

    }

    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun b(position: Int) {
    }
}
