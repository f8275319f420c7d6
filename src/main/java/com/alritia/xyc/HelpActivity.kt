/*
 * Shows a help screen with a pull-to-refresh list of FAQ entries for one fixed category and a
 * toolbar action that dials a service phone number. onCreate wires the RecyclerView, the
 * swipe-refresh delegate and the adapter, then starts two independent requests: the FAQ list and a
 * phone lookup keyed by the persisted ad code. Both requests run through RequestHelper, are bound
 * to the activity lifecycle, and deliver results on the main thread. There, FAQ results replace
 * the adapter's items and phone results fill servicePhone. The call action reads servicePhone, so
 * a tap before the lookup succeeds only shows a toast.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.FAQListInfo
import com.sollevia.retrofitutilskt.parcelable.FAQListInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.ServicePhoneInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.binder.FaqItemBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.SpaceItemDecoration
import com.alritia.xyc.widget.delegate.SwipeRefreshDelegate
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_help.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HelpActivity : BaseActivity(),SwipeRefreshDelegate.SwipeRefreshCallback{


    private val className = HelpActivity::class.java.simpleName
    /**
     * Lazy self-reference used as the Context for requests, views and persistent values; it
     * resolves to this activity on first read, which lets field initializers below use it.
     */
    private val instanceDelegate = lazy {this@HelpActivity}
    val instance by instanceDelegate
    lateinit var mSwipeRefreshDelegate: SwipeRefreshDelegate
    private val adapter = MultiTypeAdapter()
    private var items = Items()
    /**
     * Set only by loadServicePhone and stays null when that request fails, the list is null or
     * empty, or no user has a non-empty value.
     */
    private var servicePhone:String? = null
    /**
     * Persisted value under the key adcode, defaulting to an empty string until something stores
     * it; it is the only argument of the phone lookup.
     */
    private val adCodeDelegate = createPersistentValue(instance,"adcode","")
    var mAdCode by adCodeDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar,"帮助中心")

        // Must be assigned before loadFaqList runs, because its doFinally reads this lateinit
        // field and would throw if it were unset.
        mSwipeRefreshDelegate = SwipeRefreshDelegate(this)
        val layoutManager = LinearLayoutManager(instance,LinearLayoutManager.VERTICAL,false)
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        // Adds a 2dp spacing, converted to pixels for the screen density, through
        // SpaceItemDecoration.
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0,DensityUtils.dip2px(instance,2f)))

        mSwipeRefreshDelegate.attach(instance,refreshlayout)

        // Clicking an FAQ row opens PreviewActivity with an image URL built from the API base URL
        // and a fixed upload path, with the item's ANSWER appended directly, without a separator.
        adapter.register(FAQListInfoDataBean::class.java,FaqItemBinder{
            val intent = Intent(instance,PreviewActivity::class.java)
            intent.putExtra("image_url",ApiService.baseUrl + "static/uploadImgs/advertisement"+it.ANSWER)
            startActivity(intent)
        })
        recyclerview.adapter = adapter
        // The two loads start together and neither waits for the other, so their results can
        // arrive in either order.
        loadFaqList("基础问题",true)
        loadServicePhone(mAdCode)
    }


    override fun onRefresh() {
         loadFaqList("基础问题",true)
    }

    /**
     * When reset is true the current items are dropped; when it is false the response is appended
     * to a copy of them. Every call shown passes true, so a refresh always replaces the list.
     */
    fun loadFaqList(typeStr:String,reset: Boolean){
        RequestHelper.of(instance).getQuestionAnswers(typeStr)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action{
                    mSwipeRefreshDelegate.setRefreshing(false)
                })
                .subscribe(object : ResponseObserver<FAQListInfo>(){

                    override fun onSuccess(responseBody: FAQListInfo) {
                        handleResponse(responseBody)
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }


                    protected fun handleResponse(mFAQListInfo: FAQListInfo) {
                        // String.toBoolean is true only for "true", ignoring case; any other
                        // result text, such as a server message, is shown as a toast instead.
                        if (mFAQListInfo.result.toBoolean()) {
                            // Builds the new list before swapping it into the adapter. With reset
                            // false, 3 existing items plus a response of 2 give 5.
                            val tempArray = if (reset) Items() else Items(items)
                            tempArray.addAll(mFAQListInfo.pdList)
                            items = tempArray
                            adapter.setItems(items)
                            adapter.notifyDataSetChanged()

                        } else {
                            showToast(mFAQListInfo.result)
                        }
                    }
                })
    }

    fun loadServicePhone(adCode:String){
        RequestHelper.of(instance).getServicePhone(adCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action{
                })
                .subscribe(object : ResponseObserver<ServicePhoneInfo>(){

                    override fun onSuccess(responseBody: ServicePhoneInfo) {
                        handleResponse(responseBody)
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }

                    protected fun handleResponse(mServicePhoneInfo: ServicePhoneInfo) {
                        if (mServicePhoneInfo.result.toBoolean()) {
                            val userList = mServicePhoneInfo.userList
                            if (userList != null) {
                                if (userList.size > 0) {
                                    // The first user with a MONEY or PLAT_TELEPHONE value provides the number
                                    for (servicePhoneInfoUser in userList) {
                                        // MONEY is checked before PLAT_TELEPHONE for each user, so
                                        // a user with both supplies MONEY. A later user is
                                        // examined only when both fields of every earlier user are
                                        // empty.
                                        if (!TextUtils.isEmpty(servicePhoneInfoUser.MONEY)) {
                                            servicePhone = servicePhoneInfoUser.MONEY
                                            break
                                        } else {
                                            if (!TextUtils.isEmpty(servicePhoneInfoUser.PLAT_TELEPHONE)) {
                                                servicePhone = servicePhoneInfoUser.PLAT_TELEPHONE
                                                break
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            showToast(mServicePhoneInfo.result)
                        }
                    }
                })
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Clearing before inflating keeps repeated prepare calls from adding the same items twice.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_help,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        var isSuccess = true
        when(itemId){
            android.R.id.home->onBackPressed()
            R.id.action_call_phone->{
                // This also covers a tap that arrives before the phone request has answered.
                if (!TextUtils.isEmpty(servicePhone)){
                    AppUtils.callPhone(instance,servicePhone)
                }else{
                    showToast("无法获取当地客服电话")
                }
            }
            else-> isSuccess = false
        }
        // Returns false for unhandled items so the system can keep dispatching the selection.
        return isSuccess
    }
}
