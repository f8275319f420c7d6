package com.sollevia.retrofitutilskt.parcelable

import android.support.v4.app.Fragment

/**
 * One page of a FragmentInfoPagerAdapter: its tab title, the index removeFragments matches, and
 * the fragment shown.
 */
data class FragmentPagerInfo(val title: String, val index: Int, val fragment: Fragment)
