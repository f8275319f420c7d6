/*
 * Shows two JournalFragment pages in a swipeable ViewPager with a tab strip. The fragments are
 * built with arguments 1 and 2 and wrapped as FragmentPagerInfo entries with a title and the same
 * number. The tabs take their labels from the pager adapter, and the toolbar's home button goes
 * back.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.MenuItem
import com.sollevia.retrofitutilskt.parcelable.FragmentPagerInfo
import com.alritia.xyc.adapter.FragmentInfoPagerAdapter
import com.alritia.xyc.extensions.createPersistentValue
import com.shop.orders.fragment.JournalFragment
import kotlinx.android.synthetic.main.activity_my_journal.*

class MyJournalActivity : BaseActivity() {

    private val tag = MyJournalActivity::class.java.simpleName

    val instance by lazy {
        this
    }

    var mAdCode: String by createPersistentValue(instance, "adcode", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_journal)
        toolbar.let {
            setupToolbar(it, "收支明细")
        }
        val list = ArrayList<FragmentPagerInfo>()
        val journalFragment1 = JournalFragment().newInstance(1)
        list.add(FragmentPagerInfo("订单记录",1, journalFragment1))
        val journalFragment2 = JournalFragment().newInstance(2)
        list.add(FragmentPagerInfo("充值记录",2, journalFragment2))
        val mFragmentPagerAdapter = FragmentInfoPagerAdapter(supportFragmentManager, list)
        viewpager.adapter = mFragmentPagerAdapter

        tabs.setupWithViewPager(viewpager)
        // The limit equals the page count, 2, so both fragments are kept alive while the user
        // switches tabs.
        viewpager.offscreenPageLimit = list.size
        viewpager.addOnPageChangeListener(PageChangeListener())
    }

    // Each callback has an empty body, so attaching this listener changes no paging behaviour.
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    // Home acts as back; every other menu item returns false so it is handled elsewhere.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }
}
