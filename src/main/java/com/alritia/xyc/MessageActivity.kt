/*
 * Shows the user's messages in tabs, one message type per tab, paged ten at a time into a
 * RecyclerView through a MultiTypeAdapter. onRefresh and onLoadMore set the page and call
 * loadMessages. The swipe-refresh delegate, the load-more delegate and tab changes trigger them.
 * loadMessages rebuilds items from the response and appends a FootViewInfo footer while a full
 * page suggests more. loadingCount tells the load-more delegate whether a request is in flight.
 * Tapping an unread message calls readMessage, which reports it read and puts a copy carrying a
 * confirm time in its place.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo
import com.sollevia.retrofitutilskt.parcelable.MessageListInfo
import com.sollevia.retrofitutilskt.parcelable.MessageListInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.binder.FooterBinder
import com.alritia.xyc.binder.MessageItemBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.TimeUtils
import com.alritia.xyc.widget.delegate.LoadMoreDelegate
import com.alritia.xyc.widget.delegate.SwipeRefreshDelegate
import kotlinx.android.synthetic.main.activity_message.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * The message centre, opened from MainActivity's message icon once logged in (no extras): one tab
 * per message TYPE of getMessageList, ten messages a page. A tap on an unread message reads it
 * (getAnnouncement), which clears its unread mark.
 */
class MessageActivity : BaseActivity(),
        LoadMoreDelegate.LoadMoreCallback,
        SwipeRefreshDelegate.SwipeRefreshCallback {

    /**
     * Lazy self-reference, passed wherever the activity or a Context is needed.
     */
    val instance: MessageActivity by lazy { this }

    /**
     * Read and written through createPersistentValue under the key "adcode", with an empty
     * default, and sent with every list request.
     */
    var mAdCode: String by createPersistentValue(instance, "adcode", "")

    lateinit var mSwipeRefreshDelegate: SwipeRefreshDelegate
    lateinit var mLoadMoreDelegate: LoadMoreDelegate
    /**
     * A counter rather than a flag, because a refresh and a load-more can overlap. isLoadingNow
     * stays true until both have finished.
     */
    private val loadingCount = AtomicInteger(0)
    private val adapter = MultiTypeAdapter()
    /**
     * The rows currently bound: messages, optionally followed by one FootViewInfo. loadMessages
     * replaces it whole; readMessage edits single entries.
     */
    private var items = Items()
    /**
     * 1-based number of the last requested page.
     */
    private var page = 1

    // The tabs in order: TYPE 1 notices, 2 order messages, 5 interaction.
    private val types = arrayOf("1", "2", "5")
    /**
     * Starts on the first tab's type, the tab shown when the screen opens.
     */
    private var type = types[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        setupToolbar(toolbar, "消息中心")

        mSwipeRefreshDelegate = SwipeRefreshDelegate(this)
        mLoadMoreDelegate = LoadMoreDelegate(this)
        recyclerview.layoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)
        recyclerview.setHasFixedSize(true)
        mSwipeRefreshDelegate.attach(instance, refreshlayout)
        mLoadMoreDelegate.attach(recyclerview)
        // A message row's tap handler passes the bound item to readMessage.
        adapter.register(MessageListInfoDataBean::class.java, MessageItemBinder { readMessage(it) })
        adapter.register(FootViewInfo::class.java, FooterBinder())
        recyclerview.adapter = adapter

        // Changing tab switches the type and reloads from page 1; reselecting the current tab does
        // nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                type = types[tab.position]
                onRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        onRefresh()
    }

    /**
     * Starts over at page 1 and re-enables load-more, which a short page may have switched off.
     * loadMessages(true) then replaces the list.
     */
    override fun onRefresh() {
        page = 1
        mLoadMoreDelegate.setEnabled(true)
        loadMessages(true)
    }

    /**
     * Polled by LoadMoreDelegate so it does not ask for another page while any request is loading.
     */
    override fun isLoadingNow(): Boolean {
        return loadingCount.get() > 0
    }

    /**
     * Stops the fling so the list does not keep scrolling while rows change, then asks for the
     * next page. onFailure undoes the increment.
     */
    override fun onLoadMore() {
        recyclerview.stopScroll()
        page++
        loadMessages(false)
    }

    /**
     * Requests page `page` of the current type, ten rows a page. With refresh true it replaces the
     * list and ends the swipe spinner; with false it appends. If page 1 returns 10 rows, the list
     * shows 10 rows plus a footer and load-more stays on. If page 2 then returns 4, the footer is
     * dropped, 4 rows are appended and load-more goes off. If page 2 returns none, the footer is
     * removed and the earlier rows stay.
     */
    fun loadMessages(refresh: Boolean) {
        // Counted before subscribing, so isLoadingNow is already true while the request is in
        // flight.
        loadingCount.getAndIncrement()
        RequestHelper.of(instance).getMessageList(type, "", "10", page.toString(), mAdCode)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                // Only a refresh shows the swipe spinner, so only a refresh clears it. The null
                // check guards the layout view lookup.
                if (refreshlayout != null && refresh) {
                    mSwipeRefreshDelegate.setRefreshing(false)
                }
                // doFinally runs on success, failure and disposal alike, so each request's
                // increment is undone once.
                loadingCount.decrementAndGet()
            }
            .subscribe(object : ResponseObserver<MessageListInfo>() {
                override fun onSuccess(mMessageListInfo: MessageListInfo) {
                    // A result other than "true" is shown as a toast and the list is left as it
                    // was.
                    if (mMessageListInfo.result != "true") {
                        showToast(mMessageListInfo.result)
                        return
                    }
                    val list = mMessageListInfo.pdList
                    if (!refresh && (list == null || list.isEmpty())) {
                        // No further page: load-more stops and the footer goes.
                        mLoadMoreDelegate.setEnabled(false)
                        // Removes the last row only when it is the footer.
                        if (items.isNotEmpty() && items[items.size - 1] is FootViewInfo) {
                            items.removeAt(items.size - 1)
                            adapter.notifyItemRangeRemoved(adapter.itemCount, 1)
                        }
                        return
                    }
                    // An empty first page still runs through the code below, which clears the rows
                    // left from the previous tab.
                    if (refresh && (list == null || list.isEmpty())) {
                        showToast("暂无消息")
                    }
                    // A new Items is built and then handed to the adapter, so notifyDataSetChanged
                    // sees the finished list. On load-more, the old rows are copied and their
                    // footer dropped before the new page is added.
                    val newItems = if (refresh) Items() else Items(items)
                    if (!refresh && newItems.isNotEmpty() && newItems[newItems.size - 1] is FootViewInfo) {
                        newItems.removeAt(newItems.size - 1)
                    }
                    if (list != null) newItems.addAll(list)
                    // A full page may have another after it.
                    if (list != null && list.size >= 10) {
                        newItems.add(FootViewInfo())
                    } else {
                        // Fewer than ten rows, or none, means this was the last page. No footer is
                        // added and load-more stays off until the next refresh.
                        mLoadMoreDelegate.setEnabled(false)
                    }
                    items = newItems
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }

                // The base observer's handling runs first, then the user gets a toast.
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    // The next load-more asks for the failed page again.
                    if (!refresh) page--
                    if (responseException.errorCode == "-1024") {
                        showToast("无网络链接")
                    } else {
                        showToast(responseException.message.toString())
                    }
                }
            })
    }

    /**
     * Only unread messages are sent. A non-empty CONFIRM_TIME means the message was already read,
     * and no request is made.
     */
    fun readMessage(message: MessageListInfoDataBean) {
        if (!TextUtils.isEmpty(message.CONFIRM_TIME)) return
        RequestHelper.of(instance).getAnnouncement(message.ANNOUNCEMENT_ID!!, "2")
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResponseObserver<CommonResultInfo>() {
                override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                    if (mCommonResultInfo.result == "true") {
                        // Read now: the row is bound again without its unread mark.
                        val index = items.indexOf(message)
                        // indexOf matches by equality. If a reload has replaced the rows since the
                        // tap, the message may be gone, and then nothing changes.
                        if (index >= 0) {
                            // A copy goes into items in place of the original, with CONFIRM_TIME
                            // set to the device's current local time in yyyy-MM-dd HH:mm:ss.
                            items[index] = message.copy(CONFIRM_TIME = TimeUtils.getNowString(
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())))
                            adapter.notifyItemChanged(index)
                        }
                    } else {
                        showToast(mCommonResultInfo.result)
                    }
                }
            })
    }

    /**
     * The toolbar's up arrow acts as Back; other items return false.
     */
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
