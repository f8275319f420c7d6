/*
 * Shows the user's orders in five tabs on a ViewPager, one MyOrderFragment for each status from 1
 * to 5. onCreate builds the page list, links the tabs and a page listener, then opens the tab
 * named by the 1-based "index" intent extra. An RxBus subscription tied to the lifecycle moves
 * from the first tab to the second when the order-paid event arrives. Persistent properties read
 * the stored "userInfo" entry, which NickNameActivity also writes.
 */
package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.sollevia.retrofitutilskt.parcelable.FragmentPagerInfo
import com.sollevia.retrofitutilskt.bus.RxBus
import com.alritia.xyc.adapter.FragmentInfoPagerAdapter
import com.alritia.xyc.extensions.createPersistentValue
import com.shop.orders.fragment.MyOrderFragment
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.CenteredToolbar
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_my_order.*

class MyOrderActivity : BaseActivity() {
    private val TAG = MyOrderActivity::class.java.simpleName

    // Resolves to this activity itself; it is the context argument to every
    // createPersistentValue call here.
    val instance: MyOrderActivity by lazy { this }

    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")
    var mPassWord: String by createPersistentValue(instance, "password", "")
    var isVip: Int by createPersistentValue(instance, "isVip", 0)
    var userInfoStr: String by createPersistentValue(instance, "userInfo", "")
    // Java-style accessors that only forward to the delegated properties above.
    fun getmPhoneNumber() = mPhoneNumber
    fun getmPassWord() = mPassWord
    fun setmPhoneNumber(phoneNumber: String) { mPhoneNumber = phoneNumber }
    fun setmPassWord(passWord: String) { mPassWord = passWord }

    // -1 means no "index" extra was given, and onCreate then opens the first tab.
    private var startIndex: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "我的订单")

        // This runs after setContentView, so the viewpager the handler touches already exists.
        subscribeEvents()
        startIndex = intent.getIntExtra("index", -1)
        val pageInfoList = ArrayList<FragmentPagerInfo>()
        pageInfoList.add(FragmentPagerInfo("待支付", 1, MyOrderFragment().newInstance(1)))
        pageInfoList.add(FragmentPagerInfo("待抢单", 2, MyOrderFragment().newInstance(2)))
        pageInfoList.add(FragmentPagerInfo("待取件", 3, MyOrderFragment().newInstance(3)))
        pageInfoList.add(FragmentPagerInfo("待送达", 4, MyOrderFragment().newInstance(4)))
        pageInfoList.add(FragmentPagerInfo("已完成", 5, MyOrderFragment().newInstance(5)))
        val adapter = FragmentInfoPagerAdapter(supportFragmentManager, pageInfoList)
        viewpager.adapter = adapter
        tabs.setupWithViewPager(viewpager)
        // Setting the limit to the page count keeps all five fragments alive, so switching tabs
        // does not recreate them.
        viewpager.offscreenPageLimit = pageInfoList.size
        viewpager.addOnPageChangeListener(PageChangeListener())
        // the "index" extra is 1-based
        if (startIndex > -1)
            // For example, index 3 selects item 2, the third tab, status 3.
            viewpager.setCurrentItem((startIndex - 1), true)
        else
            viewpager.setCurrentItem(0, true)
    }

    fun subscribeEvents() {
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> { event ->
            if (event == AppConstants.orderPaySuccessEvent) {
                // The jump happens only from the status-1 tab to the status-2 tab. On any other
                // tab the event is ignored.
                if (viewpager.currentItem == 0) {
                    viewpager.setCurrentItem(1, true)
                }
            }
        })
    }


    // The toolbar's home arrow acts as back. Other items return false without calling super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }
}
