/*
 * Implements the ViewPager page-change callbacks with empty bodies, so scrolling and page
 * selection trigger nothing.
 */
package com.alritia.xyc

import android.support.v4.view.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }
}
