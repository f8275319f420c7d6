/*
 * Shows the user's saved addresses in a RecyclerView, lets the user delete one or pick one, and
 * talks to the server through RequestHelper with Rx calls tied to the fragment lifecycle. lazyLoad
 * registers the row binder, attaches the adapter and starts loadAddressList. The list result goes
 * to handleAddressList, which appends rows, re-logs in, or sends the user to the login screen. A
 * successful re-login loads the list again. The host activity must be an AddAddressActivity, since
 * credentials, city and the chosen address all go through casts to it. The items list is shared by
 * loading and deleting, so delete indexes refer to its current contents.
 */
package com.shop.orders.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfo
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.AddAddressActivity
import com.alritia.xyc.LoginActivity
import com.alritia.xyc.R
import com.alritia.xyc.binder.AddressListBinder
import com.alritia.xyc.extensions.showToast

import kotlinx.android.synthetic.main.fragment_address.*

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class AddressFragment : ListFragment() {
    private var adapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter; replaced with a copy on each successful load and shrunk in
     * place on delete.
     */
    private var items = Items()
    private val tag = AddressFragment::class.java.simpleName
    /**
     * Read from the arguments in onCreate and passed to each AddressListBinder row binder.
     */
    private var position = 0
    /**
     * Stores position under the "position" key, which onCreate reads back, so fragments should be
     * built through this method.
     */
    fun newInstance(position: Int): AddressFragment {
        val args = Bundle()
        val fragment = AddressFragment()
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments, for example without newInstance.
        position = arguments!!.getInt("position")
        resetState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address, container, false)
    }

    fun resetState() {

    }

    /**
     * The response is cast to CommonAddressListInfo on success; network or HTTP errors only show a
     * toast with the exception message.
     */
    fun loadAddressList(cityStr: String) {
        RequestHelper.of(activity!!).getAddressBookList(cityStr)
                .compose(bindToLifecycle<Any>())
                .compose(RxSchedulers.ioToMain())
                .doFinally(io.reactivex.functions.Action {

                })
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(`object`: Any) {
                        val mCommonAddressListInfo = `object` as CommonAddressListInfo
                        handleAddressList(mCommonAddressListInfo)
                    }

                    /**
                     * @param responseException 错误的具体信息
                     */
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        activity!!.showToast(responseException.message.toString())
                    }
                })
    }

    private fun handleAddressList(mCommonAddressListInfo: CommonAddressListInfo) {
        // A result of "true" fills the list, an empty string means the session needs renewing, and
        // any other text, such as "false", is shown to the user.
        if (!TextUtils.isEmpty(mCommonAddressListInfo.result) && mCommonAddressListInfo.result == "true") {
            // An empty or null list leaves the rows already shown untouched.
            if (mCommonAddressListInfo.pd.list == null || mCommonAddressListInfo.pd.list!!.isEmpty()) {
                return
            }
            // Builds a new list holding the current rows and adds the new ones after them, so a
            // later load appends rather than replaces.
            items = Items(items)
            items.addAll(mCommonAddressListInfo.pd.list!!)
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        } else if (mCommonAddressListInfo.result == "") {
            // 已保存账号和密码时自动重新登录，否则跳转到登录页
            if (TextUtils.isEmpty((activity as AddAddressActivity).getPhoneNumber())
                    || TextUtils.isEmpty((activity as AddAddressActivity).getPassWord())) {
                // With no stored phone number or password, the user is sent to LoginActivity and
                // this screen closes.
                activity!!.showToast(mCommonAddressListInfo.result)
                startActivity(Intent(activity, LoginActivity::class.java))
                (activity as AddAddressActivity).finish()
            } else {
                // Re-login uses the JPush registration ID, and a success leads back into
                // loadAddressList through handleUserInfo.
                login(JPushInterface.getRegistrationID(activity),
                        (activity as AddAddressActivity).getPhoneNumber(),
                        (activity as AddAddressActivity).getPassWord())
            }
        } else {
            activity!!.showToast(mCommonAddressListInfo.result)
        }
    }

    fun login(registrationId: String, phoneNumber: String, password: String) {
        RequestHelper.of(activity!!).login(registrationId, phoneNumber, password)
                .compose(bindToLifecycle<Any>())
                .compose(RxSchedulers.ioToMain())
                .doFinally(io.reactivex.functions.Action {

                })
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(`object`: Any) {
                        val mUserInfo = `object` as UserInfo
                        handleUserInfo(mUserInfo)
                    }

                    /**
                     * @param responseException 错误的具体信息
                     */
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        activity!!.showToast(responseException.message.toString())
                    }
                })
    }

    private fun handleUserInfo(mUserInfo: UserInfo) {
        // parseBoolean ignores case and returns false for null, so only some form of "true" counts
        // as success.
        if (java.lang.Boolean.parseBoolean(mUserInfo.result)) {
            loadAddressList((activity as AddAddressActivity).getCity())
        } else {
            activity!!.showToast(mUserInfo.result)
        }
    }

    /**
     * The layout manager and binder must be set before the adapter is attached and the first load
     * starts, so that loaded rows can be bound.
     */
    override fun lazyLoad() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        // flag 为 1 时弹出删除确认框，其他情况选中该地址
        adapter.register(CommonAddressListInfoDataChild::class.java, AddressListBinder({ flag, addressbookInfo, index ->
            when (flag) {
                // Delete asks for confirmation first; the request only goes out when tv_delete is
                // tapped, and tv_close just dismisses.
                1 -> {
                    val dialog = AlertDialog.Builder(activity!!).create()
                    val view = LayoutInflater.from(activity!!).inflate(R.layout.dialog_delete, null)
                    val tvDelete = view.findViewById<View>(R.id.tv_delete) as TextView
                    val tvClose = view.findViewById<View>(R.id.tv_close) as TextView
                    tvDelete.setOnClickListener {
                        deleteAddress(addressbookInfo.ADDRESSBOOK_ID!!, index)
                        dialog.dismiss()
                    }
                    tvClose.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                    // The content view is set after show(), so the custom layout replaces what the
                    // dialog puts in place when it first appears.
                    dialog.window!!.setContentView(view)
                }
                else -> {
                    // Skips the selection if the host activity has already been destroyed.
                    if (!(activity as AddAddressActivity).isDestroyed) {
                        (activity as AddAddressActivity).handleSelectedAddress(addressbookInfo)
                    }
                }
            }
        }, position))

        recyclerview.adapter = adapter
        loadAddressList((activity as AddAddressActivity).getCity())
    }

    /**
     * Index is the row position from the binder and is used only once the server confirms the
     * delete.
     */
    fun deleteAddress(addressId: String, index: Int) {
        RequestHelper.of(activity!!).deleteAddressBook(addressId)
                .compose(bindToLifecycle<Any>())
                .compose(RxSchedulers.ioToMain())
                .doFinally(io.reactivex.functions.Action {

                })
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(`object`: Any) {
                        val mCommonResultInfo = `object` as CommonResultInfo
                        handleResult(mCommonResultInfo, index)
                    }

                    /**
                     * @param responseException 错误的具体信息
                     */
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        activity!!.showToast(responseException.message.toString())
                    }
                })
    }

    private fun handleResult(mCommonResultInfo: CommonResultInfo, index: Int) {
        if (java.lang.Boolean.parseBoolean(mCommonResultInfo.result)) {
            // Removes by position, so the index must still match this row; an out-of-range index
            // throws.
            items.removeAt(index)
            adapter.notifyDataSetChanged()
            activity!!.showToast("已删除")
        } else {
            activity!!.showToast(mCommonResultInfo.result)
        }
    }

    override fun onUserVisible(visible: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
