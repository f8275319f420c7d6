/*
 * Shows the user's coupons as a paged RecyclerView list with pull-to-refresh and load-more.
 * onCreate wires both delegates and the adapter, then calls onRefresh for the first page. Refresh
 * and load-more both go through loadCoupons, which shares the page number and the items list. A
 * refresh replaces the rows, while load-more appends to a copy of them. A footer row is added
 * while more pages may exist, and loadingCount tracks requests in flight so the load-more delegate
 * can ask whether a load is running.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo
import com.sollevia.retrofitutilskt.parcelable.MyCouponListInfo
import com.sollevia.retrofitutilskt.parcelable.MyCouponListInfoChild
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.binder.FooterBinder
import com.alritia.xyc.binder.MyCouponBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.delegate.LoadMoreDelegate
import com.alritia.xyc.widget.delegate.SwipeRefreshDelegate
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_my_coupon.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.atomic.AtomicInteger

class MyCouponActivity : BaseActivity(),
        LoadMoreDelegate.LoadMoreCallback,
        SwipeRefreshDelegate.SwipeRefreshCallback {

    private val tag = MyCouponActivity::class.java.simpleName

    lateinit var mSwipeRefreshDelegate: SwipeRefreshDelegate

    lateinit var mLoadMoreDelegate: LoadMoreDelegate

    /**
     * Counts requests in flight: loadCoupons raises it before subscribing and doFinally lowers it,
     * so isLoading stays true while any request is unfinished.
     */
    private lateinit var loadingCount: AtomicInteger

    /**
     * Lazily yields the activity itself, used as the context for the persistent values, the layout
     * manager and the request helper.
     */
    val instance by lazy {
        this
    }

    /**
     * Persisted under the key "city" with an empty default, and sent with every coupon request, as
     * is mAdCode below.
     */
    var mCity: String by createPersistentValue(instance, "city", "")

    var mAdCode: String by createPersistentValue(instance, "adcode", "")


    private var adapter = MultiTypeAdapter()
    private var items = Items()
    /**
     * One-based page number for the next request: onRefresh resets it to 1 and onLoadMore
     * increments it before loading.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon)
        toolbar.let {
            setupToolbar(it, "我的优惠劵")
        }


        mSwipeRefreshDelegate = SwipeRefreshDelegate(this)
        mLoadMoreDelegate = LoadMoreDelegate(this)
        loadingCount = AtomicInteger(0)

        val layoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)

        mSwipeRefreshDelegate.attach(instance, refreshlayout)

        mLoadMoreDelegate.attach(recyclerview)
        // Tapping a coupon posts closeDrawerEvent on RxBus and closes this screen.
        adapter.register(MyCouponListInfoChild::class.java, MyCouponBinder {
            with(RxBus.getDefault()) {
                post(AppConstants.closeDrawerEvent)
            }
            finish()
        })
        adapter.register(FootViewInfo::class.java, FooterBinder())
        recyclerview.adapter = adapter

        onRefresh()
    }

    override fun onRefresh() {
        page = 1
        // Re-enables paging, which an earlier empty or short page may have switched off.
        mLoadMoreDelegate.setEnabled(true)
        loadCoupons(mAdCode, mCity, true)
    }

    override fun isLoadingNow(): Boolean {
        return isLoading()
    }

    override fun onLoadMore() {
        recyclerview.stopScroll()
        page++
        loadCoupons(mAdCode, mCity, false)
    }

    fun isLoading(): Boolean {
        return loadingCount.get() > 0
    }

    fun incrementLoading() {
        loadingCount.getAndIncrement()
    }

    fun decrementLoading() {
        loadingCount.decrementAndGet()
    }

    fun loadCoupons(adCode: String, city: String, refresh: Boolean) {
        incrementLoading()

        RequestHelper.of(instance)
                .getCouponList(adCode, city, page.toString())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action {
                    refreshlayout?.let {
                        if (refresh) {
                            mSwipeRefreshDelegate.setRefreshing(false)
                        }
                    }
                    decrementLoading()
                })
                .subscribe(object : ResponseObserver<MyCouponListInfo>() {
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        // "-1024" marks a missing network connection
                        if (responseException.errorCode == "-1024" && items.isEmpty()) {
                            this@MyCouponActivity.showToast("无网络链接")
                        } else if (items.isNotEmpty() && items[items.size - 1] is FootViewInfo) {
                            // Drop the load-more footer
                            items.removeAt(items.size - 1)
                            // After the first successful load, the adapter holds this same list,
                            // so itemCount after removal equals the removed row's index. For
                            // example, with 11 rows and the footer at index 10, it is 10 once the
                            // footer is gone.
                            adapter.notifyItemRangeRemoved(adapter.itemCount, 1)

                            if (responseException.errorCode == "-1024") {
                                this@MyCouponActivity.showToast("无网络链接.")
                            } else {
                                this@MyCouponActivity.showToast("数据异常.")
                            }
                        }
                    }

                    override fun onSuccess(mMyCouponListInfo: MyCouponListInfo) {
                        // toBoolean is true only for "true", ignoring case. Any other result text
                        // is shown as a toast.
                        if (mMyCouponListInfo.result.toBoolean()) {
                            // An empty first page only shows a toast and leaves the current rows
                            // as they are.
                            if (refresh && (mMyCouponListInfo.pd.list == null || mMyCouponListInfo.pd.list.isEmpty())) {
                                this@MyCouponActivity.showToast("暂无优惠劵")
                            } else if (!refresh && (mMyCouponListInfo.pd.list == null || mMyCouponListInfo.pd.list.isEmpty())) {
                                // No further page: stop paging and drop the load-more footer
                                mLoadMoreDelegate.setEnabled(false)
                                if (items[items.size - 1] is FootViewInfo) {
                                    items.removeAt(items.size - 1)
                                    adapter.notifyItemRangeRemoved(adapter.itemCount, 1)
                                }
                            } else {
                                // A refresh starts from an empty list, while load-more builds on a
                                // copy of the rows already shown.
                                val temp: Items = if (refresh) {
                                    Items()
                                } else {
                                    Items(items)
                                }
                                // The copied rows end with the last page's footer, dropped so the footer stays last.
                                if (!refresh && temp.isNotEmpty() && temp[temp.size - 1] is FootViewInfo) temp.removeAt(temp.size - 1)
                                temp.addAll(mMyCouponListInfo.pd.list)

                                // Show the load-more footer from 10 items on, otherwise stop paging
                                if (temp.size >= 10) {
                                    temp.add(FootViewInfo())
                                } else {
                                    mLoadMoreDelegate.setEnabled(false)
                                }

                                items = temp

                                // The adapter gets the new list and redraws fully, which avoids
                                // computing per-row change ranges.
                                adapter.items = items
                                adapter.notifyDataSetChanged()

                                // Posted after every page that added coupons, for other screens to
                                // refresh the user's balance.
                                RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            }
                        } else {
                            this@MyCouponActivity.showToast(mMyCouponListInfo.result)
                        }
                    }
                })
    }

    /**
     * The toolbar's home button acts as back; other items are not handled here.
     */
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
