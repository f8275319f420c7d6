/*
 * Base fragment that delays a one-time lazyLoad until both the view exists and the fragment is
 * visible to the user. It reports visibility changes through onUserVisible and keeps a counter of
 * in-flight loads that subclasses raise and lower. onCreate and onDestroy reset the state, so
 * lazyLoad runs again for a recreated fragment.
 */
package com.shop.orders.fragment

import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.components.support.RxFragment
import java.util.concurrent.atomic.AtomicInteger

open class ListFragment : RxFragment() {
    /**
     * Last visibility reported, so onUserVisible(false) is sent only after a matching show.
     */
    private var userVisible: Boolean = false
    private var needsRootView: Boolean = false

    private var rootView: View? = null
    /**
     * Stays true until lazyLoad has run once in this lifetime.
     */
    private var pendingLazyLoad: Boolean = false

    /**
     * Counts started but unfinished requests. It is created in onCreate, so the loading helpers
     * cannot be used before then.
     */
    private lateinit var loadingCount: AtomicInteger

    private val TAG = ListFragment::class.java.simpleName


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the view exists are picked up in onViewCreated through
        // userVisibleHint.
        if (rootView == null) {
            // 视图尚未创建时不执行懒加载
            return
        }

        // lazyLoad always runs before onUserVisible(true), so subclasses have their views set up
        // first.
        if (this.pendingLazyLoad && isVisibleToUser) {
            lazyLoad()
            this.pendingLazyLoad = false
        }

        if (isVisibleToUser) {
            this.onUserVisible(true)
            this.userVisible = true
        } else if (this.userVisible) {
            this.userVisible = false
            this.onUserVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.resetState()
        loadingCount = AtomicInteger(0)
    }

    protected fun isLoading(): Boolean {
        return loadingCount.get() > 0
    }

    protected fun incrementLoading() {
        loadingCount.getAndIncrement()
    }

    protected fun decrementLoading() {
        loadingCount.decrementAndGet()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only resetState clears rootView, so a later onViewCreated call on the same instance
        // skips the visibility and lazy-load handling.
        if (this.rootView == null) {
            this.rootView = view
            if (this.userVisibleHint) {
                if (this.pendingLazyLoad) {
                    this.lazyLoad()
                    this.pendingLazyLoad = false
                }
                onUserVisible(true)
                this.userVisible = true
            }
        }

        super.onViewCreated(if (this.needsRootView) this.rootView!! else view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.resetState()

    }

    private fun resetState() {
        this.pendingLazyLoad = true
        this.userVisible = false
        this.rootView = null
        this.needsRootView = false
    }

    open fun onUserVisible(visible: Boolean) {

    }

    open fun lazyLoad() {

    }


}
