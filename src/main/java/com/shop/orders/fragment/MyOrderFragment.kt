/*
 * Shows one tab of the user's order list as a paged RecyclerView, loading orders for that tab's
 * status code from the server. onCreate reads the tab position, creates the swipe-refresh and
 * load-more delegates, and subscribes to RxBus events. lazyLoad then sets up the list and the
 * order binder. refresh and onLoadMore both go through loadOrders, which merges each page into
 * items and keeps a trailing footer entry. If the server returns an empty result, the fragment
 * logs in again with credentials saved on MyOrderActivity and refreshes when that login succeeds.
 */
package com.shop.orders.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfo
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.LoginActivity
import com.alritia.xyc.MyOrderActivity
import com.alritia.xyc.OrderDetailActivity
import com.alritia.xyc.PayActivity
import com.alritia.xyc.PreviewActivity
import com.alritia.xyc.R
import com.alritia.xyc.binder.FooterBinder
import com.alritia.xyc.binder.MyOrderListViewBinder
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.SpaceItemDecoration
import com.alritia.xyc.widget.delegate.LoadMoreDelegate
import com.alritia.xyc.widget.delegate.SwipeRefreshDelegate
import io.reactivex.functions.Consumer
import org.apache.commons.beanutils.BeanUtils
import kotlinx.android.synthetic.main.layout_common_list.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class MyOrderFragment : ListFragment(), LoadMoreDelegate.LoadMoreCallback,
    SwipeRefreshDelegate.SwipeRefreshCallback
{
    private val tag = MyOrderFragment::class.java.simpleName

    lateinit var mLoadMoreDelegate: LoadMoreDelegate
    lateinit var mSwipeRefreshDelegate: SwipeRefreshDelegate
    // Page index starting at 1. refresh resets it to 1 and onLoadMore increments it before each
    // request. A failed load-more moves it back so the failed page is asked for again.
    private var pageNumber = 1
    // Tab index taken from the arguments. It chooses the status code in getStatusCode and decides
    // which RxBus events cause a refresh. It is also passed to the binder and to the detail
    // screen.
    private var position = 0
    private var adapter = MultiTypeAdapter()
    // The list the adapter shows. onSuccess replaces it with a new Items object. Only footer
    // removal changes it in place.
    private var items = Items()
    lateinit var mOrderBinder: MyOrderListViewBinder
    private var userId: String? = null
    private var ratio = 0

    // This is an instance method, so an existing fragment is needed to call it. It returns a new
    // fragment whose arguments hold the tab index under "position", which onCreate reads.
    fun newInstance(position:Int): MyOrderFragment {
        val f = MyOrderFragment()
        val bundle = Bundle()
        bundle.putInt("position",position)
        f.arguments = bundle
        return f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments were set. If the "position" key is missing, getInt yields 0.
        position = arguments?.getInt("position")!!
        userId = AppUtils.getUserId(activity!!)
        mSwipeRefreshDelegate = SwipeRefreshDelegate(this)
        mLoadMoreDelegate = LoadMoreDelegate(this)
        // The delegates are created before subscribing, so a refresh triggered by an event finds
        // mLoadMoreDelegate already initialized.
        subscribeEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_common_list, container, false)
    }

    override fun lazyLoad() {
        val layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL,
            false
        )
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(
            SpaceItemDecoration(
                0, 0, 0,
                DensityUtils.dip2px(activity, 7f)
            )
        )
        // lazyLoad must run before the first refresh, because mOrderBinder and the adapter's
        // binders are set up only here.
        mSwipeRefreshDelegate.attach(activity!!, refreshlayout)
        mLoadMoreDelegate.attach(recyclerview)
        // The binder reports an action code. 1002 opens a preview of VIPIMG, 1001 opens payment,
        // and any other value is passed to the detail screen as its status.
        mOrderBinder = MyOrderListViewBinder(position) { action, info, orderAddPrice ->
            when (action) {
                1002 -> {
                    val mPreIntent = Intent(activity, PreviewActivity::class.java)
                    mPreIntent.putExtra("image_url", info.VIPIMG)
                    startActivity(mPreIntent)
                }
                1001 -> {
                    /**
                     * 去支付
                     */
                    val mPreOrderInfo = PreOrderInfoDataBean()
                    // Commons BeanUtils copies the same-named readable properties from info (the
                    // source) into mPreOrderInfo (the destination).
                    BeanUtils.copyProperties(mPreOrderInfo, info)
                    val i = Intent(activity, PayActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putParcelable("preOrderInfo", mPreOrderInfo)
                    // The extra is set only for a positive surcharge, so PayActivity finds no
                    // "orderAddPrice" key when the surcharge is zero or negative.
                    if (orderAddPrice > 0) {
                        mBundle.putFloat("orderAddPrice", orderAddPrice)
                    }
                    //STATE不是"9901"说明是续费的订单
                    mBundle.putBoolean("isRenewals", info.STATE != "9901")
                    i.putExtras(mBundle)
                    startActivity(i)
                }
                else -> {
                    val i = Intent(activity!!, OrderDetailActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putParcelable("orderInfo", info)
                    mBundle.putInt("status", action)
                    mBundle.putInt("position", position)
                    mBundle.putInt("ratio", ratio)
                    i.putExtras(mBundle)
                    startActivity(i)
                }
            }
        }
        adapter.register(MyOrderInfoChild::class.java, mOrderBinder)
        adapter.register(FootViewInfo::class.java, FooterBinder())
        recyclerview.adapter = adapter
    }

    override fun onUserVisible(isVisibleToUser: Boolean) {
        // Each time the tab becomes visible, the list reloads from page 1.
        if (isVisibleToUser) refresh()
    }

    fun subscribeEvents() {
        // Only String events are handled, and bindToLifecycle ties the subscription to this
        // fragment's lifecycle. A payment success refreshes tabs 1 and 2. A makeup payment
        // refreshes every tab. A finished order refreshes tabs 1, 2 and 3.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer { event:String ->
            if (event == AppConstants.orderPaySuccessEvent) {
                when (position) {
                    1, 2 -> {
                        refresh()
                    }
                }
            } else if (event == AppConstants.orderMakeupPaySuccessEvent) {
                refresh()
            } else if (event == AppConstants.orderDoneEvent) {
                when (position) {
                    1, 2, 3 -> {
                        refresh()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // mOrderBinder is set only in lazyLoad, so the isInitialized check covers a fragment that
        // was never shown.
        if (this::mOrderBinder.isInitialized && mOrderBinder != null) {
            mOrderBinder.cancelTimers() //取消计时器
        }
    }

    //根据页签位置返回订单状态码
    fun getStatusCode(index: Int): String? {
        // The result for tab 1 depends on the host's isVip: 1 gives "9906" and any other value
        // gives "9901". Tabs 2 to 5 map to fixed codes. Tab 0 or any other index returns null, and
        // null is passed as the status of the request. The cast requires the host to be
        // MyOrderActivity.
        var statusCode: String? = null
        when (index) {
            1 -> {
                if ((activity as MyOrderActivity).isVip == 1) {
                    statusCode = "9906"
                } else {
                    statusCode = "9901"
                }
            }
            2 -> statusCode = "9902"
            3 -> statusCode = "9903"
            4 -> statusCode = "9907"
            5 -> statusCode = "9909"
        }
        return statusCode
    }

    fun refresh() {
        pageNumber = 1
        // Load-more is enabled again because an earlier short or empty page may have turned it
        // off. The binder's timers are cancelled before the list is rebuilt.
        mLoadMoreDelegate.setEnabled(true)
        if (this::mOrderBinder.isInitialized && mOrderBinder != null) {
            mOrderBinder.cancelTimers() //取消计时器
        }
        loadOrders(getStatusCode(position), null, null, pageNumber, true)
    }

    override fun onRefresh() = refresh()

    override fun isLoadingNow(): Boolean {
        return isLoading()
    }

    override fun onLoadMore() {
        // pageNumber is incremented on the calling thread before the new thread reads it. Results
        // still pass through the RxSchedulers.ioToMain composition inside loadOrders.
        recyclerview.stopScroll()
        pageNumber++
        Thread(Runnable {
            loadOrders(
                getStatusCode(position),
                null, null, pageNumber, false
            )
        }).start()
    }

    fun loadOrders(status: String?, keyword: String?, orderId: String?, page: Int, isRefresh: Boolean) {
        // incrementLoading here is paired with decrementLoading in doFinally, so isLoadingNow
        // reports true while any request is in flight.
        incrementLoading()
        RequestHelper.of(activity!!).getMemberOrderList(status, keyword, orderId, page)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                // The synthetic refreshlayout can be null once the view is gone. Only a refresh
                // request stops the swipe spinner.
                if (refreshlayout != null) {
                    if (isRefresh) {
                        mSwipeRefreshDelegate.setRefreshing(false)
                    }
                }
                decrementLoading()
            }.subscribe(object : ResponseObserver<MyOrderInfo>() {
                override fun onSuccess(mMyOrderInfo: MyOrderInfo) {
                    // A result of "true" means success, an empty result starts a login with saved
                    // credentials, and any other result is shown as a toast.
                    if (!TextUtils.isEmpty(mMyOrderInfo.result) && mMyOrderInfo.result == "true") {
                        // A refresh with no orders shows the "no orders" placeholder. Any other
                        // successful response hides it.
                        if (isRefresh && (mMyOrderInfo.pd!!.list == null || mMyOrderInfo.pd!!.list!!.isEmpty())) {
                            mSwipeRefreshDelegate.setRefreshing(false)
                            placeholder.visibility = View.VISIBLE
                            placeholder.setTipsIcon(R.drawable.ic_no_orders)
                            placeholder.setTipsTitle("暂无订单")
                        } else {
                            if (placeholder.visibility == View.VISIBLE) {
                                placeholder.visibility = View.GONE
                            }
                        }
                        // A load-more page with no orders turns load-more off, drops the trailing
                        // footer and returns, leaving the earlier rows as they are.
                        // items[items.size - 1] assumes the list is not empty.
                        if (!isRefresh && (mMyOrderInfo.pd!!.list == null || mMyOrderInfo.pd!!.list!!.isEmpty())) {
                            mLoadMoreDelegate.setEnabled(false)
                            if (items[items.size - 1] is FootViewInfo) {
                                items.removeAt(items.size - 1)
                                // itemCount is read after the removal, so it equals the footer's
                                // old index. For example, 11 entries with the footer at index 10
                                // leave itemCount at 10.
                                adapter.notifyItemRangeRemoved(adapter
                                    .itemCount, 1)
                            }
                            return
                        }
                        // Load-more copies the current list and drops its last entry if that is the
                        // footer added when the previous list held five or more entries. A refresh
                        // starts from an empty list.
                        val newItems = if (isRefresh) Items() else Items(items)
                        if (!isRefresh && newItems[newItems.size - 1] is FootViewInfo) {
                            newItems.removeAt(newItems.size - 1)
                        }
                        newItems.addAll(mMyOrderInfo.pd!!.list.orEmpty())
                        // For example, a refresh returning 3 orders gives 3 entries, no footer,
                        // and load-more turned off. A refresh returning 7 gives 7 entries plus a
                        // footer. On load-more the count includes earlier pages, so 10 earlier
                        // rows plus 2 new ones give 12 entries and a footer.
                        if (newItems.size >= 5) {
                            newItems.add(FootViewInfo())
                        } else {
                            mLoadMoreDelegate.setEnabled(false)
                        }
                        // The field and the adapter end up holding the same list, which later
                        // footer removals change in place.
                        items = newItems
                        adapter.setItems(items)
                        adapter.notifyDataSetChanged()
                    } else if (mMyOrderInfo.result == "") {
                        //尝试用保存的账号密码登录
                        if (!TextUtils.isEmpty((activity as MyOrderActivity).getmPhoneNumber()) && !TextUtils
                                .isEmpty((activity as MyOrderActivity).getmPassWord())
                        ) {
                            // The saved phone number and password come from the host activity. The
                            // JPush registration id is sent with the login request.
                            val registrationId = JPushInterface.getRegistrationID(activity!!)
                            login(
                                    registrationId,
                                    (activity as MyOrderActivity).getmPhoneNumber(),
                                    (activity as MyOrderActivity).getmPassWord()
                            )
                        } else {
                            activity!!.showToast(mMyOrderInfo.result)
                            // With no saved credentials, the user is sent to LoginActivity.
                            startActivity(Intent(activity!!, LoginActivity::class.java))
                        }
                    } else {
                        (activity as MyOrderActivity).showToast(mMyOrderInfo.result)
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    // The next load-more asks for the failed page again.
                    if (!isRefresh) pageNumber = page - 1
                    // Error code -1024 with an empty list gives only a no-network toast. If a
                    // footer is shown, it is removed and the toast tells -1024 apart from other
                    // errors. In any other case only the base observer's handling runs.
                    if (responseException.errorCode.equals("-1024") && items.isEmpty()) {
                        (activity as MyOrderActivity).showToast("无网络链接")
                    } else if (!items.isEmpty() && items[items.size - 1] is FootViewInfo) {
                        items.removeAt(items.size - 1)
                        adapter.notifyItemRangeRemoved(adapter.itemCount, 1)
                        if (responseException.errorCode.equals("-1024")) {
                            (activity as MyOrderActivity).showToast("无网络链接.")
                        } else {
                            (activity as MyOrderActivity).showToast("数据异常.")
                        }
                    }
                }
            })
    }

    fun login(registrationId: String, phoneNumber: String, password: String) {
        // On success, the host activity stores the credentials, the VIP level and the user data as
        // JSON, and then refresh runs. Because isVip is already updated, tab 1 picks its status
        // code from the new value. Integer.parseInt throws if VIP is not numeric.
        RequestHelper.of(activity!!).login(
                registrationId,
                phoneNumber,
                password
        )
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally { }
            .subscribe(object : ResponseObserver<UserInfo>() {
                override fun onSuccess(mUserInfo: UserInfo) {
                    if (java.lang.Boolean.parseBoolean(mUserInfo.result)) {
                        (activity as MyOrderActivity).setmPhoneNumber(phoneNumber)
                        (activity as MyOrderActivity).setmPassWord(password)
                        (activity as MyOrderActivity).isVip = Integer.parseInt(mUserInfo.pd!!.VIP)
                        (activity as MyOrderActivity).userInfoStr = Gson().toJson(mUserInfo.pd)
                        refresh()
                    } else {
                        activity!!.showToast(mUserInfo.result)
                        // If result does not parse as true, the message is shown and LoginActivity
                        // opens.
                        startActivity(Intent(activity!!, LoginActivity::class.java))
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    // The failure's message is shown as a toast, and the list is not reloaded.
                    activity!!.showToast(responseException.message.toString())
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
