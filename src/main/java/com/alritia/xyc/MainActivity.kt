/*
 * Runs the main screen, which holds a navigation drawer, a pager with one page, a banner for
 * ongoing orders and the user's balance in the drawer header. onCreate first subscribes RxBus
 * handlers, then starts the balance, location, version-check and order-count work, and registers a
 * broadcast receiver that turns push messages into RxBus posts. User data lives in properties
 * delegated to createPersistentValue. mUserInfoStr holds the user as JSON, which is parsed into
 * mUserInfo when needed and rewritten after login or balance responses. When a balance or
 * order-count response has an empty result, the stored credentials are replayed through loginUser.
 * The update flow checks the version, shows a dialog, downloads to a temporary file, renames it,
 * and installs it only if its signatures match.
 */
package com.alritia.xyc

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.content.ContextCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.download.DownloadTask
import com.sollevia.retrofitutilskt.download.listener.DownloadCallback
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.parcelable.AppVersionInfo
import com.sollevia.retrofitutilskt.parcelable.CompletedOrderPushInfo
import com.sollevia.retrofitutilskt.parcelable.DeliveryOrderPushInfo
import com.sollevia.retrofitutilskt.parcelable.FragmentPagerInfo
import com.sollevia.retrofitutilskt.parcelable.LocationInfo
import com.sollevia.retrofitutilskt.parcelable.LocationMessageInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfo
import com.sollevia.retrofitutilskt.parcelable.OngoingOrderListCountInfo
import com.sollevia.retrofitutilskt.parcelable.ReceiveOrderPushInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.mikhaellopez.circularimageview.CircularImageView
import com.alritia.xyc.adapter.FragmentInfoPagerAdapter
import com.alritia.xyc.application.ImageLoader
import com.alritia.xyc.extensions.countDigits
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.setMultiColorText
import com.alritia.xyc.extensions.showToast
import com.shop.orders.fragment.DeliveryFragment
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.utils.DateUtils
import com.alritia.xyc.utils.LocationHelper
import com.alritia.xyc.utils.SessionUtils
import com.alritia.xyc.utils.StorageUtils.AssetReader
import com.alritia.xyc.widget.FancyAlertDialog

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*

import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

class MainActivity : BaseActivity(),NavigationView.OnNavigationItemSelectedListener {

    companion object {
        @JvmField
        var isResumed: Boolean = false
    }

    /**
     * Created and registered in onCreate through registerMessageReceiver. onDestroy unregisters it
     * only when it is non-null.
     */
    private var messageReceiver: MessageReceiver? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. onKeyUp compares
     * against it to detect a second press within 2000 ms.
     */
    private var lastBackPressTime: Long = 0
    private val TAG = MainActivity::class.java.simpleName

    /**
     * Filled from the JSON in mUserInfoStr by refreshUserHeader and by the balance callback.
     * Because it is lateinit, reading it before either has run throws.
     */
    lateinit var mUserInfo: UserInfoDataBean

    /**
     * Lazily returns the activity itself, so the delegated properties and the anonymous callbacks
     * below can use it as a Context.
     */
    val instance: MainActivity by lazy { this }

    /**
     * Each of these properties is delegated to createPersistentValue with a key and a default
     * value. The location callback writes the location fields, and the login and balance responses
     * write the user fields.
     */
    var mLongitude by createPersistentValue(instance, "longitude", "")
    var mLatitude by createPersistentValue(instance, "latitude", "")
    var mCity by createPersistentValue(instance, "city", "")
    var mCityCode by createPersistentValue(instance, "cityCode", "")
    var mAdCode by createPersistentValue(instance, "adcode", "")
    var mAddress by createPersistentValue(instance, "address", "")
    var mSendAddressInfoStr by createPersistentValue(instance, "sendAddressInfo", "")
    /**
     * JSON form of the logged-in user. refreshUserHeader treats an empty value as logged out and
     * clears the header.
     */
    var mUserInfoStr by createPersistentValue(instance, "userInfo", "")
    /**
     * A value of 1 marks a VIP user. It controls the coupon row, the nav_VIP menu item and whether
     * extra pager pages are removed.
     */
    var mIsVip by createPersistentValue(instance, "isVip", 0)
    /**
     * Stored credentials. When both are non-empty, onCreate loads the order count, and a response
     * with an empty result replays them through loginUser.
     */
    var mPhoneNumber by createPersistentValue(instance, "phoneNumber", "")
    var mPassWord by createPersistentValue(instance, "password", "")

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without adding any items, so the options menu stays empty.
        return true
    }


    override fun onResume() {
        MainActivity.isResumed = true
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy to release the receiver registered in onCreate. The
        // null check skips the call if registration never happened.
        if (messageReceiver != null)
            unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Subscribing before the requests below puts the RxBus handlers in place before any
        // response or push message can post an event.
        subscribeEvents()

        // Its doFinally calls refreshUserHeader, so the drawer header gets filled whether the
        // request succeeds or fails.
        loadUserBalance()

        registerMessageReceiver()

        (findViewById(R.id.iv_drawer) as ImageView).setOnClickListener {
            // Toggles the start drawer: it closes the drawer if open and opens it otherwise.
            if ((findViewById(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(Gravity.START)) {
                (findViewById(R.id.drawer_layout) as DrawerLayout).closeDrawer(Gravity.START)
            } else {
                (findViewById(R.id.drawer_layout) as DrawerLayout).openDrawer(Gravity.START)
            }
        }
        (findViewById(R.id.nav_view) as NavigationView).setNavigationItemSelectedListener(this)

        (findViewById(R.id.layout_location) as LinearLayout).setOnClickListener {
            startActivity(Intent(instance, SelectCityActivity::class.java))
        }
        (findViewById(R.id.iv_message) as ImageView).setOnClickListener {
            // A false result from checkLogin aborts the click without starting the screen. The
            // settings, orders banner and header rows use the same guard.
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, MessageActivity::class.java))
        }

        (findViewById(R.id.layout_settings) as LinearLayout).setOnClickListener {
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, SettingActivity::class.java))
        }
        (findViewById(R.id.layout_help) as LinearLayout).setOnClickListener {
            startActivity(Intent(instance, HelpActivity::class.java))
        }

        (findViewById(R.id.layout_orders_tips) as RelativeLayout).setOnClickListener {
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, MyOrderActivity::class.java))
        }

        // Must run after setContentView, because it reads the synthetic viewpager and tabs views.
        // It also sets the VIP menu item from the stored mIsVip.
        setupViewPager()

        requestLocationPermission()

        checkAppUpdate()

        // The ongoing-order banner is requested only when both stored credentials are non-empty.
        if (mPhoneNumber != "" && mPassWord != "")
            loadOngoingOrderCount()

        Log.i(TAG, "--- sha1 ---" + AppUtils.getSha1(instance))
    }

    fun refreshUserHeader() {
        // This is called from asynchronous doFinally and RxBus callbacks, so it returns early once
        // the activity is finishing or destroyed rather than touching its views.
        if (isFinishing || isDestroyed)
            return

        // All the views below come from the first header view of the navigation drawer.
        val headerView = nav_view.getHeaderView(0)
        val imgHead = (headerView.findViewById(R.id.iv_avatar) as CircularImageView)
        val tvName = (headerView.findViewById(R.id.tv_user_name) as TextView)
        val tvPhone = (headerView.findViewById(R.id.tv_phone_number) as TextView)
        val tvBalance = (headerView.findViewById(R.id.tv_user_balance) as TextView)
        val tvCoupon = (headerView.findViewById(R.id.tv_user_coupon) as TextView)
        val layoutBalance = (headerView.findViewById(R.id.layout_user_balance) as LinearLayout)
        val layoutCoupon = (headerView.findViewById(R.id.layout_user_coupon) as LinearLayout)
        val layoutInfo = (headerView.findViewById(R.id.layout_userinfo) as RelativeLayout)
        // A non-empty stored JSON means logged in: the JSON is parsed, the member id is saved, and
        // mIsVip is set from the VIP field parsed as an integer.
        if (mUserInfoStr != "") {
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
            SessionUtils.saveMemberId(instance, mUserInfo.MEMBER_ID)
            mIsVip = Integer.parseInt(mUserInfo.VIP)
            // An empty HEAD_IMAGE falls back to the bundled avatar. Otherwise the URL is loaded
            // with a placeholder shown while loading and on error. Both paths skip the disk and
            // memory caches, so every refresh fetches the image again.
            if (TextUtils.isEmpty(mUserInfo.HEAD_IMAGE)) {
                ImageLoader.with(instance)
                    .load(R.drawable.ic_postman_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgHead)
            } else {
                ImageLoader.with(instance.applicationContext)
                    .load(mUserInfo.HEAD_IMAGE)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgHead)
            }
            tvName.text = mUserInfo.NAME
            tvPhone.text = mUserInfo.PHONE
            tvBalance.text = mUserInfo.BALANCE
            // An empty coupon count is shown as 0.
            tvCoupon.text = if (TextUtils.isEmpty(mUserInfo.COUPON_COUNT)) "0" else mUserInfo.COUPON_COUNT
        } else {
            // In the logged-out case, VIP is reset to 0, name and phone are cleared, and the
            // default avatar, a 0.00 balance and 0 coupons are shown.
            mIsVip = 0
            tvName.text = ""
            tvPhone.text = ""
            ImageLoader.with(instance)
                .load(R.drawable.ic_postman_avatar)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgHead)
            tvBalance.text = "0.00"
            tvCoupon.text = "0"
        }
        // The coupon row is hidden when mIsVip is 1 and shown for any other value.
        if (mIsVip == 1)
            layoutCoupon.visibility = View.GONE
        else
            layoutCoupon.visibility = View.VISIBLE

        // These listeners are set again on every call, replacing the previous ones. Each one
        // checks login before opening its screen.
        layoutBalance.setOnClickListener {
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, MyBalanceActivity::class.java))
        }

        layoutCoupon.setOnClickListener {
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, MyCouponActivity::class.java))
        }

        layoutInfo.setOnClickListener {
            if(!checkLogin(instance)){
                return@setOnClickListener
            }
            startActivity(Intent(instance, UserInfoActivity::class.java))
        }
    }

    fun subscribeEvents() {
        // A city selection sets the title. A position of -1 or less shows the city name. Any other
        // position indexes counties, which is asserted non-null; for example, position 2 shows the
        // third county's areaName.
        RxBus.getDefault().subscribe(LocationMessageInfo::class.java, bindToLifecycle(), Consumer<LocationMessageInfo> {
            if (it.position <= -1) {
                tv_title.text = it.mCurrentCityEntity.cityname
            } else {
                tv_title.text = it.mCurrentCityEntity.counties!![it.position].areaName
            }
        })

        // Each of the remaining subscriptions receives every String posted on the bus and acts
        // only when it equals its own constant. bindToLifecycle ties each subscription to this
        // activity.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            if (it == AppConstants.refreshUserBalanceEvent) {
                loadUserBalance()
            }
        })

        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            if (it == AppConstants.refreshUserBalanceNavViewEvent) {
                refreshUserHeader()
            }
        })

        // Closes the drawer only when it is open.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            if (it == AppConstants.closeDrawerEvent) {
                if ((findViewById(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(Gravity.START)) {
                    (findViewById(R.id.drawer_layout) as DrawerLayout).closeDrawer(Gravity.START)
                }
            }
        })

        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            if (it == AppConstants.refreshOngoingOrdersCountEvent) {
                loadOngoingOrderCount()
            }
        })
    }

    fun setupViewPager() {
        val fragmentInfoList = ArrayList<FragmentPagerInfo>()
        // Builds only one page, a DeliveryFragment created with argument 1, so the tab strip is
        // hidden.
        fragmentInfoList.add(FragmentPagerInfo("", 1, DeliveryFragment().newInstance(1)))
        tabs.visibility = View.GONE
        viewpager.adapter = FragmentInfoPagerAdapter(supportFragmentManager, fragmentInfoList)
        tabs.setupWithViewPager(viewpager)
        // Setting the limit to the page count keeps every page alive while it is off screen.
        viewpager.offscreenPageLimit = fragmentInfoList.size
        viewpager.addOnPageChangeListener(PageChangeListener())

        if (mIsVip == 1) {
            setVipMenuVisible(true)
        } else {
            setVipMenuVisible(false)
        }
    }

    /**
     * Passing true hides the nav_VIP item and passing false shows it, so the item is visible only
     * to non-VIP users.
     */
    private fun setVipMenuVisible(vipYes: Boolean) {
        nav_view.menu.findItem(R.id.nav_VIP).isVisible = !vipYes
    }

    fun requestLocationPermission(calledFromSelectCity: Boolean = false) {
        // Requests fine location through the application context. A denial does nothing; a grant
        // starts a location request.
        PermissionsUtil.requestPermission(application, object : com.github.dfqin.grantor.PermissionListener {
            override fun permissionDenied(permission: Array<String>) {
            }
            override fun permissionGranted(permission: Array<String>) {
                startLocationUpdates(calledFromSelectCity)
            }
        }, *arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun startLocationUpdates(calledFromSelectCity: Boolean) {
        //声明定位回调监听器
        val mLocationListener = AMapLocationListener { aMapLocation ->
            //销毁定位客户端，同时销毁本地定位服务。
            LocationHelper.getInstance().stopLocation()
            // Error code 0 is success. The callback stores the city, the codes, the coordinates
            // and an address made of district plus AOI name, posts a LocationInfo whose last field
            // is 0 on RxBus, and shows the street as the title.
            if (aMapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                mAdCode = aMapLocation.adCode.toString()
                mCity = aMapLocation.city.toString()
                mCityCode = aMapLocation.cityCode.toString()
                // Coordinates are stored as strings by concatenating the doubles into a string.
                mLongitude = "" + aMapLocation.longitude
                mLatitude = "" + aMapLocation.latitude
                mAddress = aMapLocation.district + aMapLocation.aoiName
                RxBus.getDefault().post(LocationInfo(mLatitude, mLongitude, mAdCode, mCity, mAddress, 0))

                tv_title.text = aMapLocation.street
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                if (aMapLocation.errorCode == 12) {
                    // Be sure send user to Settings
                    showToast("请在手机设置-》安全和隐私-》定位服务中，将“访问我的位置信息”打开即可")
                } else {
                    // Any error code other than 0 and 12 shows the client's errorInfo text as a
                    // toast.
                    showToast(aMapLocation.errorInfo)
                }
            }
        }
        //初始化定位
        LocationHelper.getInstance().initLocation(instance, mLocationListener)
        // initLocation must come first, so the listener is attached before updates start. The
        // listener stops the client on its first callback, so each call produces a single result.
        LocationHelper.getInstance().startLocation()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. The default back handling runs only when the drawer is
        // closed.
        if ((findViewById(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(Gravity.START)) {
            (findViewById(R.id.drawer_layout) as DrawerLayout).closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns false after a failed login check, which leaves the item unselected. Every other path
     * returns true, including ids not listed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_orders -> {
                if(!checkLogin(instance)){
                    return false
                }
                startActivity(Intent(instance, MyOrderActivity::class.java))
            }
            R.id.nav_VIP -> {
                startActivity(Intent(instance, ApplyVipActivity::class.java))
            }
            R.id.nav_cooperation -> {
                startActivity(Intent(instance, PartnerActivity::class.java))
            }
            R.id.nav_share -> {
                if(!checkLogin(instance)){
                    return false
                }
                startActivity(Intent(instance, RewardActivity::class.java))
            }
        }
        return true
    }

    fun loadUserBalance() {
        // Runs the balance request bound to the lifecycle, with the work on IO and the results on
        // the main thread. doFinally calls refreshUserHeader once the request ends, so the header
        // shows the balance written below, or the stored values on failure.
        RequestHelper.of(instance)
            .getMemberBalance()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally { refreshUserHeader() }
            .subscribe(object : ResponseObserver<MyUserBalanceInfo>() {
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    // On failure, the base observer handles the exception first, then its message
                    // is shown as a toast.
                    this@MainActivity.showToast(responseException.message.toString())
                }

                override fun onSuccess(responseResult: MyUserBalanceInfo) {
                    onBalanceResult(responseResult)
                }

                protected open fun onBalanceResult(mMyUserBalanceInfo: MyUserBalanceInfo) {
                    // A result that parses to true means success, and the data comes from pd.
                    if (mMyUserBalanceInfo.result.toBoolean()) {
                        val userBalance = mMyUserBalanceInfo.pd

                        // The stored user JSON is updated with the new balance and coupon count
                        // and then written back, so refreshUserHeader reads the fresh values.
                        if (mUserInfoStr != "") {
                            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
                            mUserInfo.BALANCE = userBalance.BALANCE.toString()
                            mUserInfo.COUPON_COUNT = userBalance.COUPON_COUNT
                            mUserInfoStr = Gson().toJson(mUserInfo)
                        }

                        val adapter = viewpager.adapter as FragmentInfoPagerAdapter
                        // For a VIP user, when the adapter has more than one page, the pages at
                        // indexes 2 and 3 are removed, the pager returns to page 0 and the tabs
                        // are hidden.
                        if (mIsVip == 1 && adapter.count > 1) {
                            adapter.removeFragments(*intArrayOf(2, 3))
                            if (viewpager.currentItem != 0) {
                                viewpager.currentItem = 0
                            }
                            tabs.visibility = View.GONE
                        }

                        setVipMenuVisible(mIsVip == 1)

                    } else if (mMyUserBalanceInfo.result.equals("")) {
                        // An empty result triggers a login with the JPush registration ID and the
                        // stored phone number and password, provided both credentials are stored.
                        if (mPhoneNumber != "" && mPassWord != "") {
                            val registrationID = JPushInterface.getRegistrationID(instance)
                            loginUser(registrationID, mPhoneNumber, mPassWord)
                        }
                    } else {
                        // Any other result text is shown as a toast.
                        this@MainActivity.showToast(mMyUserBalanceInfo.result)
                    }
                }
            })
    }

    /**
     * Logs in with the given credentials. On success it stores them along with the VIP flag and
     * the user JSON, then reloads the ongoing-order count.
     */
    fun loginUser(registrationId: String, phoneNumber: String, password: String) {
        RequestHelper.of(instance)
            .login(registrationId, phoneNumber, password)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally { }
            .subscribe(object : ResponseObserver<UserInfo>() {
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    this@MainActivity.showToast(responseException.message.toString())
                }

                override fun onSuccess(responseResult: UserInfo) {
                    onLoginResult(responseResult)
                }

                protected open fun onLoginResult(mUserInfo: UserInfo) {
                    if (mUserInfo.result.toBoolean()) {
                        mPhoneNumber = phoneNumber
                        mPassWord = password
                        mIsVip = Integer.parseInt(mUserInfo.pd.VIP)
                        mUserInfoStr = Gson().toJson(mUserInfo.pd)

                        loadOngoingOrderCount()
                    } else {
                        instance.showToast(mUserInfo.result)
                    }
                }
            })
    }

    /**
     * Fetches the number of ongoing orders, then shows or hides the banner above the pager.
     */
    fun loadOngoingOrderCount() {
        RequestHelper.of(instance)
            .getOngoingOrderCount()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally { }
            .subscribe(object : ResponseObserver<OngoingOrderListCountInfo>() {
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    this@MainActivity.showToast(responseException.message.toString())
                }

                override fun onSuccess(responseResult: OngoingOrderListCountInfo) {
                    onOrderCountResult(responseResult)
                }

                protected open fun onOrderCountResult(mOngoingOrderListCountInfo: OngoingOrderListCountInfo) {
                    if (mOngoingOrderListCountInfo.result.toBoolean()) {
                        // A positive count shows the banner with the count text; zero or less
                        // hides it.
                        if (mOngoingOrderListCountInfo.pd.count > 0) {
                            (findViewById(R.id.layout_orders_tips) as RelativeLayout).visibility = View.VISIBLE
                            // The text begins with the count. setMultiColorText gets one accent
                            // colour, with a start offset of 4 and an end offset of 4 plus
                            // countDigits of the count.
                            val content = "" + mOngoingOrderListCountInfo.pd.count + "个订单正在派送中..."
                            (findViewById(R.id.tv_orders_tips) as TextView).setMultiColorText(
                                content,
                                intArrayOf(ContextCompat.getColor(instance, R.color.colorAccent)),
                                intArrayOf(4),
                                intArrayOf(
                                    4 + countDigits(mOngoingOrderListCountInfo.pd.count)
                                ))

                        } else {
                            (findViewById(R.id.layout_orders_tips) as RelativeLayout).visibility = View.GONE
                        }
                    } else if (mOngoingOrderListCountInfo.result.equals("")) {
                        // As in the balance callback, an empty result logs in again with the
                        // stored credentials. On success, loginUser calls this method again.
                        if (mPhoneNumber != "" && mPassWord != "") {
                            val registrationID = JPushInterface.getRegistrationID(instance)
                            loginUser(registrationID, mPhoneNumber, mPassWord)
                        }
                    } else {
                        instance.showToast(mOngoingOrderListCountInfo.result)
                    }
                }
            })
    }

    /**
     * Sends the installed version code as a string and shows the update dialog when the server
     * reports a newer version.
     */
    private  fun checkAppUpdate() {
        RequestHelper.of(instance)
            .checkAppVersion("" + AppUtils.getVersionCode(instance))
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally { }
            .subscribe(object : ResponseObserver<AppVersionInfo>() {
                override fun onFailure(responseException: HttpResponseException) {
                    // Failures go only to the base observer; no toast is shown.
                    super.onFailure(responseException)
                }

                override fun onSuccess(responseResult: AppVersionInfo) {
                    onVersionResult(responseResult)
                }

                private fun onVersionResult(mAppVersionInfo: AppVersionInfo) {
                    // Continues only when result parses to true and varsion is present.
                    if (mAppVersionInfo.result.toBoolean() && mAppVersionInfo.varsion != null) {
                        val currentVersionCode = AppUtils.getVersionCode(this@MainActivity)
                        val versionName = mAppVersionInfo.varsion.VERSION_NAME
                        val newVersionCode = mAppVersionInfo.varsion.VERSION
                        val updateMessage = mAppVersionInfo.varsion.CONTEXT
                        // APPURL is used as is when it starts with http, https or ftp followed by
                        // ://. Otherwise it is treated as relative and prefixed with
                        // ApiService.baseUrl; for example, /files/app.apk becomes baseUrl followed
                        // by that path.
                        val patternUrl = "^(http|https|ftp)://.*$"
                        val patternServer = Pattern.compile(patternUrl)
                        val url: String
                        if (patternServer.matcher(mAppVersionInfo.varsion.APPURL).find()) {
                            url = mAppVersionInfo.varsion.APPURL
                        } else {
                            url = ApiService.baseUrl + mAppVersionInfo.varsion.APPURL
                        }
                        // The dialog appears only when the server's version code is greater than
                        // the installed one; for example, installed 12 and server 13 shows it. A
                        // MANDATORY value above 0 makes it a forced update.
                        if (currentVersionCode < newVersionCode) {
                            showApkDownloadDialog(updateMessage, newVersionCode.toString(), versionName, url, mAppVersionInfo.varsion.MANDATORY > 0)
                        }
                    }
                }
            })

    }

    // asks for storage access, then installs the existing apk or starts the download
    private fun requestStoragePermission(dialog: Dialog, version_name: String, url: String, path: String, name: String, appIsExisted: Boolean) {
        // The grant branch repeats the positive-button logic: an existing apk is installed,
        // otherwise the download starts and the update dialog is dismissed. A denial shows a
        // toast.
        PermissionsUtil.requestPermission(application, object : com.github.dfqin.grantor.PermissionListener {
            override fun permissionDenied(permission: Array<String>) {
                this@MainActivity.showToast("授权失败，无法操作")
            }

            override fun permissionGranted(permission: Array<String>) {
                // The grant is accepted only when the returned array lists read and then write
                // storage, in that order.
                if (permission[0] == Manifest.permission.READ_EXTERNAL_STORAGE &&
                    permission[1] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (appIsExisted) {
                        installSignedApk(File(path, name))
                    } else {
                        downloadApk(version_name, url, path, name)
                        dialog.dismiss()
                    }
                } else {
                    this@MainActivity.showToast("授权失败，无法操作")
                }
            }
        }, *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * Builds the update dialog. Whether the apk already exists decides if the positive button
     * installs it or downloads it.
     */
    private fun showApkDownloadDialog(content: String, versionCode: String, versionName: String, downloadUrl: String, forceUpdate: Boolean) {
        if (instance == null || instance.isDestroyed) return

        val apkPath = AssetReader.getStorageDir(instance, "", true)
        // Removes the dots from the version name, so 1.2.3 gives postmanclient_123.apk, stored in
        // the directory returned by AssetReader.
        val baseName = "postmanclient_" + versionName.replace(".", "") + ".apk"
        val file = File(apkPath , baseName)
        // files of 5 KB or less are treated as broken and removed
        if (file.exists() && file.length() <= 5120) {
            file.delete()
        }
        // Checked after the small-file cleanup, so a file that was just removed counts as absent.
        val appIsExisted = file.exists()

        // Not cancelable, so the dialog closes only through its buttons.
        val builder = FancyAlertDialog.Builder(instance)
            .setIcon(resources.getDrawable(R.drawable.ic_cloud_computing))
            .setTitle("")
            .setSubtitle(String.format("", versionName))
            .setMessage(content)
            .setPositiveText(if (appIsExisted) "" else "")
            .setCancelable(false)
            .setOnPositiveClickListener(object : FancyAlertDialog.OnPositiveClickListener {
                override fun onClick(view: View, dialog: Dialog) {
                    // Without both storage permissions, it requests them and leaves the rest of
                    // the work to the permission callback.
                    if (!PermissionsUtil.hasPermission(instance, *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                        requestStoragePermission(dialog, versionName, downloadUrl, apkPath, baseName, appIsExisted)
                        return
                    }

                    if (appIsExisted) {
                        installSignedApk(File(apkPath, baseName))
                    } else {
                        downloadApk(versionName, downloadUrl, apkPath, baseName)

                        // The update dialog is dismissed only when a download starts; an install
                        // leaves it open.
                        dialog.dismiss()
                    }
                }
            })
            .build()
        // A non-forced update gets a negative button whose DismissClickListener dismisses the
        // dialog it is handed. A forced update has no button that closes the dialog.
        if (!forceUpdate) {
            builder.setNegativeText("")
                .setOnNegativeClickListener(DismissClickListener())
        }
        builder.show()
    }

    /**
     * Shows a non-cancelable progress dialog and downloads to a timestamped temporary name. On
     * success it renames the file to apkName and installs it.
     */
    fun downloadApk(versionName: String, downloadUrl: String, apkPath: String, apkName: String) {
        val contentView = LayoutInflater.from(instance).inflate(R.layout.dialog_softupdate_progress, null)
        val updateProgress = contentView.findViewById(R.id.update_progress) as ProgressBar
        val subTitle = contentView.findViewById(R.id.sub_title) as TextView
        subTitle.text = "" + versionName
        val mDialog = AlertDialog.Builder(instance)
            .create()
        // The window gets a transparent background and no title before the custom progress layout
        // becomes its content.
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        mDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        mDialog.show()
        mDialog.window!!.setContentView(contentView)
        mDialog.setCancelable(false)

        // The temporary name differs from the final name, so showApkDownloadDialog's existence
        // check never mistakes a partial download for a finished apk.
        val tmpName = "postmanclient_downloading_" + DateUtils.timestamp + ".apk"
        val task = DownloadTask(downloadUrl, apkPath, tmpName)
        task.execute(object : DownloadCallback {
            override fun onSuccess(t: File?) {
                this@MainActivity.showToast("下载完毕，请进行安装")

                mDialog.dismiss()

                // The downloaded file is renamed to the final name, and installSignedApk runs only
                // if the rename succeeds.
                if (t!!.exists()) {
                    val newFile = File(apkPath, apkName)
                    if (t.renameTo(newFile)) {  //修改文件名
                        installSignedApk(newFile)
                    }
                }
            }

            override fun onProgress(progress: Long, total: Long) {
                // Byte counts are narrowed to Int for the progress bar's max and progress.
                updateProgress.max = total.toInt()
                updateProgress.progress = progress.toInt()
            }

            // On error the dialog closes, the message is shown and any partial temporary file is
            // deleted.
            override fun onError(e: Throwable?) {
                mDialog.dismiss()

                this@MainActivity.showToast("" + e!!.message)

                val deleteFile = File(apkPath, tmpName)
                if (deleteFile.exists()) {
                    deleteFile.delete()
                }
            }
        })
    }

    // installs the apk only when it carries the same signing certificates as this app
    private fun installSignedApk(apk: File) {
        // An apk whose signatures differ from those of the installed app is deleted instead of
        // installed.
        if (hasAppSignatures(apk)) {
            AppUtils.installApk(instance, apk)
        } else {
            apk.delete()
        }
    }

    /**
     * Reads the signing certificates from the archive and from the installed package and requires
     * the same non-empty set, in any order. A null archive info, a null signatures array or any
     * exception returns false.
     */
    private fun hasAppSignatures(apk: File): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
            val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archive.signatures ?: return false
            val installedSignatures = installed.signatures ?: return false
            archiveSignatures.isNotEmpty() && archiveSignatures.toSet() == installedSignatures.toSet()
        } catch (e: Exception) {
            false
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Handles the back key. An open drawer is closed; otherwise the first press shows a toast
        // and records the time, and a second press within 2000 ms finishes the activity. For
        // example, presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms just
        // show the toast again.
        return if (keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyUp(keyCode, event)
        } else if ((findViewById(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(Gravity.START)) {
            (findViewById(R.id.drawer_layout) as DrawerLayout).closeDrawer(Gravity.START)
            true
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出程序", Toast.LENGTH_LONG)
            lastBackPressTime = System.currentTimeMillis()
            true
        } else {

            finish()
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Turns broadcasts carrying the message action into RxBus posts for the order screens.
     */
    inner class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.alritia.xyc.jpushdemo.MESSAGE_RECEIVED_ACTION" == intent.action) {
                val messge = intent.getStringExtra("message")
                val extras = intent.getStringExtra("extras")
                // A null or empty message is ignored.
                if (null == messge || messge.length <= 0) {
                    return
                }

                // The message text is matched exactly against four strings. Three of them parse
                // the extras JSON into a push info type and post it; one posts the order-done,
                // balance-refresh and ongoing-count events. Any other text is ignored.
                when (messge) {
                    "骑手已抢单，请查看详情" -> {
                        val msgBean = Gson().fromJson(extras, ReceiveOrderPushInfo::class.java)
                        RxBus.getDefault().post(msgBean)
                    }
                    "骑手已达取货地点，请查看详情" -> {
                        val msgBean = Gson().fromJson(extras, DeliveryOrderPushInfo::class.java)
                        RxBus.getDefault().post(msgBean)
                    }
                    "您已成功取消订单，请查看详情" -> {
                        // Of these three events, this activity itself handles the balance and
                        // ongoing-count ones in subscribeEvents.
                        RxBus.getDefault().post(AppConstants.orderDoneEvent)
                        RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                        RxBus.getDefault().post(AppConstants.refreshOngoingOrdersCountEvent)
                    }
                    "骑手已完成订单，请查看详情" -> {
                        val msgBean = Gson().fromJson(extras, CompletedOrderPushInfo::class.java)
                        RxBus.getDefault().post(msgBean)
                    }
                }
            }
        }
    }

    /**
     * Registers the receiver for the message action at SYSTEM_HIGH_PRIORITY. onDestroy unregisters
     * it.
     */
    fun registerMessageReceiver() {
        messageReceiver = MessageReceiver()
        val filter = IntentFilter()
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        filter.addAction("com.alritia.xyc.jpushdemo.MESSAGE_RECEIVED_ACTION")
        registerReceiver(messageReceiver, filter)
    }
}
