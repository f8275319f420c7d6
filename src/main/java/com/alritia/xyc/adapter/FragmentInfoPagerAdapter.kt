package com.alritia.xyc.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.parcelable.FragmentPagerInfo
import com.alritia.xyc.widget.DisableScrollViewPager

class FragmentInfoPagerAdapter(private val fm: FragmentManager, private var mFragmentPagerInfo: ArrayList<FragmentPagerInfo>)
    : FragmentPagerAdapter(fm) {

    private val tag: String = FragmentInfoPagerAdapter::class.java.simpleName

    /**
     * Starts at -1 so the first call to setPrimaryItem always counts as a new page.
     */
    private var currentPosition = -1

    override fun getPageTitle(position: Int): CharSequence = mFragmentPagerInfo[position].title

    override fun getCount(): Int = mFragmentPagerInfo.size

    /**
     * Returns the stored fragment instance, so no new fragment is created per call.
     */
    override fun getItem(position: Int): Fragment? = mFragmentPagerInfo[position].fragment

    /**
     * A page's index is its id, so its fragment is found again once pages before it are removed.
     */
    override fun getItemId(position: Int): Long = mFragmentPagerInfo[position].index.toLong()

    /**
     * A removed page's fragment gives POSITION_NONE and the pager drops it; the others move to
     * their new positions.
     */
    override fun getItemPosition(`object`: Any): Int {
        val position = mFragmentPagerInfo.indexOfFirst { it.fragment === `object` }
        return if (position < 0) POSITION_NONE else position
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Hand the view of a newly shown page to the pager once
        if (position != currentPosition) {
            val fragment = `object` as Fragment
            if (container is DisableScrollViewPager) {
                // If the fragment has no view yet, currentPosition stays unchanged, so a later
                // call for the same position tries again.
                if (fragment.view != null) {
                    currentPosition = position
                    container.setCurrentView(fragment.view)
                }
            }
        }
    }

    /**
     * The values are matched against each item's index field, not against list positions. Values
     * that match nothing are ignored.
     */
    fun removeFragments(vararg indexes: Int) {
        val iterator = mFragmentPagerInfo.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (indexes.indexOf(item.index) > -1) {
                iterator.remove()
            }
        }
        // Positions have moved, so the page shown next is handed to the pager again.
        currentPosition = -1
        notifyDataSetChanged()
    }

}
