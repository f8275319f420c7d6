/*
 * Runs the account settings screen, where each row starts another screen, checks for an app
 * update, or signs the user out. Sign-out clears three values held through createPersistentValue
 * delegates, posts two RxBus events and closes the screen. The version check sends the installed
 * version code to the server and either reports that the app is current, shows the server's result
 * text, or builds an update dialog. The "userInfo" key is the same one SettingPayPWDActivity reads
 * and writes, so signing out here also clears what that screen relies on.
 */
package com.alritia.xyc

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.sollevia.retrofitutilskt.ApiService
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.AppVersionInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.FancyAlertDialog
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_settings.*

class SettingActivity : BaseActivity() {

    private val className: String = SettingActivity::class.java.simpleName

    // The lazy delegate resolves to this activity, which lets the persistent-value delegates below
    // receive it while the object is still being constructed, before onCreate runs.
    val instance: SettingActivity by lazy { this }

    // Backed by createPersistentValue under the key "phoneNumber" with an empty default, so every
    // assignment goes through that delegate rather than a plain field.
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        val mToolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(mToolbar, "账户设置")

        progressDialog = createProgressDialog(this)



        // Both password rows open ChangePWDActivity and differ only in the "type" extra: 1 for the
        // login password and 2 for the pay password.
        layout_change_password.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(instance, ChangePWDActivity::class.java).putExtra("type", 1))
            }
        })

        layout_change_pay_password.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(instance, ChangePWDActivity::class.java).putExtra("type", 2))
            }
        })

        layout_software_ver.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requestVersionInfo()
            }
        })



        layout_about.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(instance, AboutActivity::class.java))
            }
        })

        btn_exit_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The three stored values are cleared before the events are posted, so a
                // subscriber that reads them as soon as it is notified sees them already empty.
                mPhoneNumber = ""
                mUserInfoStr = ""
                mSendAddressInfoStr = ""
                RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                RxBus.getDefault().post(AppConstants.clearSendAddressEvent)
                showToast("已退出登录")
                finish()
            }
        })
    }

    lateinit var progressDialog: LoadingDialog

    private fun requestVersionInfo() {
        // The installed version code is sent as a string, and the server's answer decides which of
        // the three outcomes in onSuccess is shown.
        RequestHelper.of(instance)
                .checkAppVersion(AppUtils.getVersionCode(instance).toString())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(object : Action {
                    @Throws(Exception::class)
                    override fun run() {
                    }
                })
                .subscribe(object : ResponseObserver<AppVersionInfo>() {

                    override fun onSuccess(mAppVersionInfo: AppVersionInfo) {
                        // Kotlin's String.toBoolean is true only for "true" in any letter case, so
                        // any other result string goes to the else branch and is shown as a toast.
                        if (mAppVersionInfo.result.toBoolean()) {
                            val varsion = mAppVersionInfo.varsion

                            if (varsion != null) {
                                val versionCode = AppUtils.getVersionCode(instance)
                                val version = varsion.VERSION
                                val content = varsion.CONTEXT
                                // The download URL is built by plain concatenation of
                                // ApiService.baseUrl and the relative APPURL.
                                val downloadUrl = ApiService.baseUrl + varsion.APPURL

                                // For example, installed 5 and server VERSION 6 gives the dialog,
                                // while 6 against 6 or 7 against 6 gives the up-to-date toast.
                                if (versionCode < version) {
                                    // Any MANDATORY value of 1 or more makes the update forced; 0
                                    // or a negative value leaves the postpone button in place.
                                    val isForce = varsion.MANDATORY > 0
                                    buildUpdateDialog(content, version.toString(),
                                            varsion.VERSION_NAME, downloadUrl, isForce)
                                } else {
                                    showToast("当前已是最新版本")
                                }
                            } else {
                                showToast("当前已是最新版本")
                            }
                        } else {
                            showToast(mAppVersionInfo.result)
                        }

                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }

    private fun buildUpdateDialog(content: String, verCode: String, verName: String, downloadUrl: String,
                                  isForce: Boolean) {

        if (instance == null || instance.isDestroyed) {
            return
        }

        val builder = FancyAlertDialog.Builder(this)
                .setIcon(resources.getDrawable(R.drawable.ic_cloud_computing))
                .setTitle("发现新版本")
                .setSubtitle(String.format("版本号：%s", verName))
                .setMessage(content)
                .setPositiveText("前往下载")
                .setCancelable(false)
                .setOnPositiveClickListener(object : FancyAlertDialog.OnPositiveClickListener {
                    override fun onClick(view: View, dialog: Dialog) {
                        // The positive listener only opens the URL with ACTION_VIEW and does not
                        // dismiss the dialog, so it stays up when the user comes back.
                        this@SettingActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                    }
                })

        val dialog = builder.build()

        // A forced update offers no way to postpone it
        if (!isForce) {
            dialog
                .setNegativeText("下次再说")
                .setOnNegativeClickListener(DismissListener())
        }
        dialog.show()
    }

    // Only the toolbar's home arrow is handled, and it acts as back; every other item returns
    // false without calling super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                result = true
            }
        }
        return result
    }


    // Same "userInfo" key as SettingPayPWDActivity, which stores the user info JSON there.
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")

    // Used only for the negative button of a non-forced update, and only closes the dialog.
    internal class DismissListener : FancyAlertDialog.OnNegativeClickListener {
        override fun onClick(view: View, dialog: Dialog) {
            dialog.dismiss()
        }
    }

    var mSendAddressInfoStr: String by createPersistentValue(instance, "sendAddressInfo", "")

}
