/*
 * Lets a logged-in user change their nickname. onCreate closes the screen if checkLogin fails.
 * Otherwise it restores the user info from the persisted "userInfo" JSON and puts its NAME in the
 * edit field. The confirm button rejects empty text or text over 11 characters, then
 * updateNickName sends the name to the server while a loading dialog is shown. On a true result
 * the stored JSON is rewritten, a balance-refresh event is posted and the screen finishes.
 * Otherwise the result text or error message is shown as a toast.
 */
package com.alritia.xyc

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_nick_name.*

class NickNameActivity : BaseActivity() {
    private val TAG = NickNameActivity::class.java.simpleName
    lateinit var mProgressDialog: LoadingDialog
    val instance: NickNameActivity by lazy { this }

    lateinit var mUserInfo: UserInfoDataBean
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nick_name)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "设置昵称")
        mProgressDialog = createProgressDialog(instance)
        if (!checkLogin(instance)) {
            finish()
            return
        }
        if (!TextUtils.isEmpty(mUserInfoStr)) {
            // The bean is only set when stored JSON exists. The next line reads it.
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
        }
        nick_edit.setText(mUserInfo.NAME)
        btn_nick_check.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nickEdit = nick_edit.text
                if (TextUtils.isEmpty(nickEdit)) {
                    showToast("请输入昵称")
                    return
                } else if (nickEdit.length > 11) {
                    showToast("请将昵称长度限制在11位内")
                    return
                }
                updateNickName(nickEdit.toString())
            }
        })
    }

    fun updateNickName(nickName: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .changeName(nickName)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action {
                    if (mProgressDialog.isShowing)
                        mProgressDialog.dismiss()
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // parseBoolean is true only for "true" in any case. Any other result text
                        // is treated as a message and toasted.
                        if (java.lang.Boolean.parseBoolean(mCommonResultInfo.result)) {
                            mUserInfo.NAME = nickName
                            // Writing the JSON back keeps every reader of the "userInfo" key, such
                            // as MyOrderActivity, in step with the new name.
                            mUserInfoStr = Gson().toJson(mUserInfo)
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            finish()
                        } else {
                            showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        // The base observer's failure handling runs first, then the message is
                        // shown.
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })

    }


    // Same home-as-back handling as the order screen. Other items are reported as unhandled.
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
