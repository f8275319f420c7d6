/*
 * Lets the user change either the login password or the payment password, chosen by the integer
 * "type" extra (1 for login, 2 for payment). The done button checks the three fields locally, then
 * runs two requests in sequence: a check of the current password and, only if the server answers
 * true, the change request. A shared loading dialog is shown at the start of each request and
 * dismissed when that request ends. A successful login change also stores the new value in the
 * persisted "password" entry, and the screen closes itself when a login-done event arrives on the
 * bus.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ChangePWDActivity : BaseActivity() {
    private val TAG = ChangePWDActivity::class.java.simpleName
    val instance by lazy { this }

    private var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    /**
     * Persisted under the key "password" with an empty default; only updateLoginPassword writes
     * it, after the server confirms the change.
     */
    private var mPassWord: String by createPersistentValue(instance, "password", "")
    /**
     * Created in onCreate before any button can be pressed; every request method shows it and
     * dismisses it in doFinally, so it must be initialized before those run.
     */
    lateinit var mProgressDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)
        // Subscribes to bus events so this screen finishes when a login-done event is posted.
        registerFinishListener()
        mProgressDialog = createProgressDialog(instance)

        // A missing extra gives 0, which matches neither branch: the toolbar title is not set, no
        // length limit applies, the forget-password link does nothing, and the done button stops
        // after its local checks.
        val type = intent.getIntExtra("type", 0)
        //标题、输入框
        when (type) {
            1 -> {
                val toolbar: CenteredToolbar = findViewById(R.id.toolbar)
                setupToolbar(toolbar, "修改登录密码")
            }
            2 -> {
                val toolbar: CenteredToolbar = findViewById(R.id.toolbar)
                setupToolbar(toolbar, "修改支付密码")

                //设置支付密码最大长度
                val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                findViewById<EditText>(R.id.et_pwd_old).filters = filters
                findViewById<EditText>(R.id.et_pwd_new).filters = filters
                findViewById<EditText>(R.id.et_pwd_new_again).filters = filters
            }
        }

        //忘记密码
        findViewById<TextView>(R.id.tv_forget_password).setOnClickListener {
            // Type 1 opens ResetPasswordActivity with "modify" set to true; type 2 opens
            // ResetPayPWDActivity; other values do nothing.
            when (type) {
                1 -> startActivity(Intent(instance, ResetPasswordActivity::class.java).putExtra("modify", true))
                2 -> startActivity(Intent(instance, ResetPayPWDActivity::class.java))
            }
        }

        //点击
        findViewById<Button>(R.id.btn_done).setOnClickListener {
            val passwordOld = findViewById<EditText>(R.id.et_pwd_old).text
            val passwordNew = findViewById<EditText>(R.id.et_pwd_new).text
            val passwordNewAgain = findViewById<EditText>(R.id.et_pwd_new_again).text

            // Checks run in order and stop at the first failure: empty current, empty new, empty
            // repeat, then mismatch. isEmpty only tests length, so a field of spaces passes. Any
            // type other than 1 uses the payment wording in these messages.
            if (TextUtils.isEmpty(passwordOld)) {
                showToast("请输入当前" + (if (type == 1) "登录" else "支付") + "密码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(passwordNew)) {
                showToast("请输入新" + (if (type == 1) "登录" else "支付") + "密码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(passwordNewAgain)) {
                showToast("请再次输入新" + (if (type == 1) "登录" else "支付") + "密码")
                return@setOnClickListener
            }

            // The Editable values are compared as strings; for example "123456" and "123457" stop
            // here before any request is sent.
            if (passwordNew.toString() != passwordNewAgain.toString()) {
                showToast("两次输入的新密码不一致")
                return@setOnClickListener
            }

            // Only the check request starts here; the change request follows from its success
            // callback.
            when (type) {
                1 -> verifyLoginPassword(passwordOld.toString(), passwordNew.toString())
                2 -> verifyPayPassword(passwordOld.toString(), passwordNew.toString())
            }
        }
    }

    fun registerFinishListener() {
        // Only String events are received, and any string other than AppConstants.loginDoneEvent
        // is ignored. The subscription is composed with bindToLifecycle() from the base class.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> { s ->
            when (s) {
                AppConstants.loginDoneEvent -> {
                    finish()
                }
            }
        })
    }

    /**
     * 验证登录密码是否正确
     */
    fun verifyLoginPassword(passwordOld: String, passwordNew: String) {
        // Shown before the check request; the doFinally below dismisses it when this request
        // terminates, whether it succeeds, fails or is disposed.
        mProgressDialog.show()
        RequestHelper.of(instance)
                .checkPassword(passwordOld)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                //请求结束后关闭进度框
                .doFinally(Action {
                    if (mProgressDialog != null && mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // toBoolean is true only for the text "true" in any letter case, so "TRUE"
                        // proceeds to the change request while "1" or "false" shows the
                        // wrong-password toast.
                        if (mCommonResultInfo.result.toBoolean()) {
                            updateLoginPassword(passwordOld, passwordNew)
                        } else {
                            instance.showToast("当前登录密码错误")
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        // After the base handling, the exception message is shown as a toast.
                        showToast(responseException.message.toString())
                    }
                })
    }

    /**
     * 更新登录密码
     */
    fun updateLoginPassword(passwordOld: String, passwordNew: String) {
        // Called only from verifyLoginPassword's success path with the same old and new values, so
        // the server receives the old password again for the change.
        mProgressDialog.show()
        RequestHelper.of(instance)
                .changePassword(passwordOld, passwordNew)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                //请求结束后关闭进度框
                .doFinally(Action {
                    if (mProgressDialog != null && mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            showToast("登录密码修改成功")
                            // Stored only after the server reports success, so the persisted value
                            // follows the last confirmed login password.
                            mPassWord = passwordNew
                            finish()
                        } else {
                            // On refusal the server's result text itself is shown, unlike the
                            // check step, which shows a fixed message.
                            instance.showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }


    /**
     * 验证支付密码是否正确
     */
    fun verifyPayPassword(passwordOld: String, passwordNew: String) {
        // Same flow as verifyLoginPassword, against the payment password check; a true result
        // leads to updatePayPassword.
        mProgressDialog.show()
        RequestHelper.of(instance)
                .checkPayPassword(passwordOld)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                //请求结束后关闭进度框
                .doFinally(Action {
                    if (mProgressDialog != null && mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            updatePayPassword(passwordOld, passwordNew)
                        } else {
                            instance.showToast("当前支付密码错误")
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }

    /**
     * 更新支付密码
     */
    fun updatePayPassword(passwordOld: String, passwordNew: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .changePayPassword(passwordOld, passwordNew)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                //请求结束后关闭进度框
                .doFinally(Action {
                    if (mProgressDialog != null && mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            // Unlike the login change, nothing is persisted here; the screen just
                            // closes.
                            showToast("支付密码修改成功")
                            finish()
                        } else {
                            instance.showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //监听导航按钮
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button behaves like the back key; other items return false
                // without calling super.
                onBackPressed()
                true
            }
            else -> false
        }
    }


}
