/*
 * Lets code that needs a ViewPager.OnPageChangeListener supply one that reacts to nothing; the
 * internal constructor limits creation to this module.
 */
package com.alritia.xyc

import android.support.v4.view.ViewPager

/**
 * Page change listener that ignores all events.
 */
class BlankPageChangeListener internal constructor() : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

}
