/*
 * Shows a paged list of the current user's journal entries, fetched ten at a time through
 * getUserPayLog. ListFragment calls lazyLoad once the view exists and the page is visible.
 * lazyLoad wires the RecyclerView, the swipe and load-more delegates and the adapter, then
 * requests page 1. Pull-to-refresh resets page to 1 and replaces the list, while load-more
 * advances page and appends to a copy of items. A trailing FootViewInfo row stays only while more
 * pages may exist, and the loading counter inherited from ListFragment tells the delegates whether
 * a request is still running.
 */
package com.shop.orders.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo
import com.sollevia.retrofitutilskt.parcelable.JournalListInfo
import com.sollevia.retrofitutilskt.parcelable.JournalListInfoChild
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.R
import com.alritia.xyc.binder.FooterBinder
import com.alritia.xyc.binder.JournalItemBinder
import com.alritia.xyc.extensions.showToast as toast
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.utils.TimeUtils
import com.alritia.xyc.widget.SpaceItemDecoration
import com.alritia.xyc.widget.delegate.LoadMoreDelegate
import com.alritia.xyc.widget.delegate.SwipeRefreshDelegate
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.layout_common_list.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class JournalFragment : ListFragment(), LoadMoreDelegate.LoadMoreCallback, SwipeRefreshDelegate.SwipeRefreshCallback {
    override fun onUserVisible(visible: Boolean) {
    }

    private val TAG = JournalFragment::class.java.simpleName


    /**
     * Builds a fresh instance that carries position in its arguments. onCreate reads the value
     * back under the same key and throws if the arguments bundle is null.
     */
    fun newInstance(position: Int): JournalFragment {
        val fragment = JournalFragment()
        val args = Bundle()
        args.putInt("position", position)
        fragment.setArguments(args)
        return fragment
    }

    private var position: Int = 0
    private var userId: String? = null
    /**
     * Type filter passed to getUserPayLog. It is null for position 1, a fixed string for position
     * 2, and stays null for any other position.
     */
    private var type: String? = null
    lateinit var mSwipeRefreshDelegate:SwipeRefreshDelegate
    lateinit var mLoadMoreDelegate:LoadMoreDelegate
    /**
     * 1-based number of the most recently requested page. onRefresh resets it, onLoadMore advances
     * it, and onFailure steps it back.
     */
    private var page = 1
    private val adapter = MultiTypeAdapter()
    /**
     * Rows handed to the adapter: journal children, plus a trailing FootViewInfo while more may
     * load. Each successful load replaces the whole list.
     */
    private var items = Items()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments!!.getInt("position")
        userId = AppUtils.getUserId(activity!!)
        mSwipeRefreshDelegate = SwipeRefreshDelegate(this)
        mLoadMoreDelegate = LoadMoreDelegate(this)
        when (position) {
            1 -> type = null
            2 -> type = "充值"
        }
        subscribeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_common_list, container, false)
    }

    /**
     * Runs after onViewCreated, so the synthetic recyclerview and refreshlayout views already
     * exist when they are configured here.
     */
    override fun lazyLoad() {
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = linearLayoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0,
            DensityUtils.dip2px(activity, 7f)))
        mSwipeRefreshDelegate.attach(activity!!, refreshlayout)
        mLoadMoreDelegate.attach(recyclerview)
        // The click callback given to the item binder does nothing.
        adapter.register(JournalListInfoChild::class.java, JournalItemBinder { mJournalListInfoChild ->  })
        adapter.register(FootViewInfo::class.java, FooterBinder())
        recyclerview.adapter = adapter
        // The date range runs from 1990-01-01 to today, formatted as yyyy-MM-dd. onRefresh and
        // onLoadMore rebuild the same range.
        val now = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        loadJournals(type, page, "1990-01-01", now, true)
    }


    fun subscribeEvents() {
        // Receives String events until the lifecycle ends, but the consumer ignores them.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> { })
    }

    fun loadJournals(type: String?, page: Int, startTime: String, endTime: String,
                      refresh: Boolean) {
        requestJournals(type, page, startTime, endTime, refresh)
    }

    /**
     * The delegates check this so that a new load does not start while any request is outstanding.
     */
    override fun isLoadingNow(): Boolean {
        return isLoading()
    }

    /**
     * Re-enables load-more, because an earlier short or empty page may have turned it off.
     */
    override fun onRefresh() {
        page = 1
        mLoadMoreDelegate.setEnabled(true)
        val now = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        loadJournals(type, page, "1990-01-01", now, true)
    }

    override fun onLoadMore() {
        // Halts any fling before the next page is requested.
        recyclerview.stopScroll()
        // The page number advances before the request. If the request fails, onFailure restores
        // the previous value so the same page is asked for again.
        page++
        Thread(Runnable {
           loadJournals(type, page, "1990-01-01",
              TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),false)
        }).start()
    }

    fun requestJournals(type:String?,page: Int, startTime:String,endTime:String,refresh: Boolean){
        // Paired with decrementLoading in the final action, so isLoadingNow stays true until every
        // started request finishes.
        incrementLoading()
        // Asks for ten rows of the given page. The row count matches the ten-row threshold that
        // handleResult uses to decide whether a footer is kept.
        RequestHelper.of(activity!!).getUserPayLog(type,"10", page.toString(),startTime,endTime)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain()).doFinally(Action {
                // The refresh spinner is only touched for refresh loads, and only while
                // refreshlayout is non-null.
                if (refreshlayout != null && refresh) {
                    mSwipeRefreshDelegate.setRefreshing(false)
                }
                decrementLoading()
            }).subscribe(object : ResponseObserver<JournalListInfo>(){
                override fun onSuccess(result: JournalListInfo) {
                    handleResult(result)
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    // The next load-more asks for the failed page again.
                    if (!refresh) this@JournalFragment.page = page - 1
                    // With code -1024 and no rows yet, only a toast appears. Otherwise, if the
                    // footer is last, it is removed and the toast text is chosen by the same error
                    // code.
                    if ("-1024" == responseException.errorCode && items.isEmpty()){
                        activity!!.toast("无网络链接")
                    }else if(items.isNotEmpty() && items[items.size-1] is FootViewInfo){
                        items.removeAt(items.size-1)
                        adapter.notifyItemRangeRemoved(adapter.itemCount, 1)
                        if ("-1024" == responseException.errorCode){
                            activity!!.toast("无网络链接.")
                        } else {
                            activity!!.toast("数据异常.")
                        }

                    }

                }

                private fun handleResult(mJournalListInfo: JournalListInfo) {
                    // Only a result of exactly "true" counts as success; any other result text is
                    // shown as a toast.
                    if (!TextUtils.isEmpty(mJournalListInfo.result) && mJournalListInfo.result == "true") {
                        if (refresh && (mJournalListInfo.pd.list == null || mJournalListInfo.pd.list.isEmpty())) {
                            // 刷新不显示Footer
                            activity!!.toast("暂无消息")
                        }else if(!refresh && (mJournalListInfo.pd.list == null || mJournalListInfo.pd.list.isEmpty())){
                            // 上拉加载刷新，不显示Footer View，并且移除Footer
                            mLoadMoreDelegate.setEnabled(false)
                            // Takes the footer off the end so the list finishes at the last real
                            // row once no further pages come.
                            if (items[items.size-1] is FootViewInfo){
                                items.removeAt(items.size-1)
                                adapter.notifyItemRangeRemoved(adapter.itemCount, 1)
                            }

                        } else {
                            // 正常拿到数据
                            var newItems: Items = if (refresh) {
                                // 如果是刷新，不显示Footer View
                                Items()
                            } else {
                                // 如果是加载更多，需要显示Footer View
                                Items(items)
                            }
                            // The copied list may end with the previous footer; dropping it keeps the
                            // footer last after new rows are appended.
                            if (!refresh && newItems[newItems.size-1] is FootViewInfo){
                                newItems.removeAt(newItems.size-1)
                            }

                            newItems.addAll(mJournalListInfo.pd.list)
                            // 如果小于10条，则隐藏加载更多
                            if(newItems.size >= 10){
                                newItems.add(FootViewInfo())
                            }else{
                                mLoadMoreDelegate.setEnabled(false)
                            }

                            // Swaps in the new list and redraws every row instead of applying
                            // item-level changes.
                            items = newItems
                            adapter.items = items
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        activity!!.toast(mJournalListInfo.result)
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
