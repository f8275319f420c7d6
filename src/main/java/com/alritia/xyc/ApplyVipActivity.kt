/*
 * Lets a logged-in user apply for VIP status: the stored user JSON is parsed into mUserInfo, and
 * tapping done asks the server whether an application is already pending. A pending application
 * only shows a toast; otherwise the VIP flag of the stored user decides between opening
 * ApplyVipDetailActivity and telling the user they are already VIP.
 */
package com.alritia.xyc

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.MenuItem
import android.widget.Button
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.parcelable.CheckVIPUserInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.widget.CenteredToolbar

class ApplyVipActivity : BaseActivity() {
    private val tag = ApplyVipActivity::class.java.simpleName
    val instance by lazy { this }
    /**
     * Read and written through createPersistentValue under the key userInfo; an empty string means
     * nothing is stored, which is why parsing in onCreate is guarded.
     */
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    /**
     * lateinit: reading it before either assignment throws, so onSuccess relies on the click
     * handler having set it before submitApplication runs.
     */
    lateinit var mUserInfo: UserInfoDataBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_vip)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "VIP申请")

        // mUserInfo is set here when stored JSON exists, and again on each tap once checkLogin passes,
        // because the user may have logged in from this screen.
        if (!TextUtils.isEmpty(mUserInfoStr)) {
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
        }


        findViewById<Button>(R.id.btn_done).setOnClickListener{
            if (!checkLogin(instance)) return@setOnClickListener
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
            submitApplication()
        }

    }

    fun submitApplication() {
        RequestHelper.of(instance).isApplyVip()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { }
                .subscribe(object : ResponseObserver<CheckVIPUserInfo>() {
                    override fun onSuccess(mCheckVIPUserInfo: CheckVIPUserInfo) {
                        // parseBoolean is true only for the text true, ignoring case; any other
                        // result, including null, falls to the else branch and is shown as a
                        // toast.
                        if (java.lang.Boolean.parseBoolean(mCheckVIPUserInfo.result)) {
                            if (!TextUtils.isEmpty(mCheckVIPUserInfo.pd.APPLYISVIP) && mCheckVIPUserInfo.pd.APPLYISVIP.equals("申请中")) {
                                //shenqingzhong
                                showToast("申请中，请等待工作人员与您联系")
                                return
                            } else {
                                // VIP 0 opens the detail form, 1 shows the already-VIP toast, and
                                // any other value does nothing.
                                when (mUserInfo.VIP) {
                                    "0" -> instance.startActivity(Intent(instance, ApplyVipDetailActivity::class.java))
                                    "1" -> showToast("您已是VIP用户")
                                }
                            }
                        } else {
                            showToast(mCheckVIPUserInfo.result)
                        }

                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        // message is nullable, so toString() yields the text null when the
                        // exception has no message.
                        showToast(responseException.message.toString())
                    }
                })
    }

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
