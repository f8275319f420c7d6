/*
 * Lets a signed-in user set a pay password by entering it twice, with an eye icon beside each
 * field that toggles whether its text is shown. On confirm, both fields must be non-empty and
 * identical before submitPayPassword sends the plain value to the server. If the server accepts
 * it, the cached user info JSON under "userInfo" gets the password's MD5 hex digest and is written
 * back. A refreshUserInfoEvent is then posted and the screen closes.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MenuItem
import android.widget.EditText
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_setting_pay_pwd.*
import java.security.MessageDigest

class SettingPayPWDActivity : BaseActivity() {

    val className: String = PayActivity::class.java.simpleName
    val instance: SettingPayPWDActivity by lazy { this }
    lateinit var mProgressDialog: LoadingDialog
    /**
     * Holds the user info JSON shared with SettingActivity, which empties it on sign-out.
     */
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    /**
     * Assigned only when the stored JSON is non-empty, and written back after a successful submit.
     */
    lateinit var mUserInfo: UserInfoDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_pay_pwd)
        val mToolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(mToolbar, "设置支付密码")

        mProgressDialog = createProgressDialog(instance)

        // The login check runs before any listener is attached, so when it fails the screen
        // finishes with no handlers set up.
        if (!checkLogin(instance)) {
            finish()
            return
        }
        if (!TextUtils.isEmpty(mUserInfoStr)) {
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
        }

        btn_confirm.setOnClickListener {
            val mEtPwd = findViewById<EditText>(R.id.et_pwd)
            val pwd = mEtPwd.text
            val mEtPwd2 = findViewById<EditText>(R.id.et_pwd2)
            val pwd2 = mEtPwd2.text
            // TextUtils.isEmpty is true only for null or zero length, so a password made only of
            // spaces passes this check.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
                showToast("请设置支付密码")
                return@setOnClickListener
            }

            // Both Editables are turned into Strings so that their text is compared, not the
            // editor objects.
            if (!pwd.toString().equals(pwd2.toString())) {
                showToast("两次输入的支付密码不一致")
                return@setOnClickListener
            }

            submitPayPassword(pwd.toString())
        }

        // Each tap flips pwdVisible. From the starting false, the first tap shows plain text with
        // the visibility-off icon, and the next tap masks the text again.
        iv_pwd.setOnClickListener {
            pwdVisible = !pwdVisible
            var drawable = 0
            if (pwdVisible) {
                drawable = R.drawable.ic_visibility_off_primary_24dp
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                drawable = R.drawable.ic_visibility_primary_24dp
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            val drawable1 = ContextCompat.getDrawable(this@SettingPayPWDActivity, drawable)
            iv_pwd.setImageDrawable(drawable1)

        }

        // Works like the first toggle but keeps its own flag, so the two fields are shown or
        // hidden independently.
        iv_pwd2.setOnClickListener {
            pwd2Visible = !pwd2Visible
            var  drawable = 0
            if (pwd2Visible) {
                drawable = R.drawable.ic_visibility_off_primary_24dp
                et_pwd2.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                drawable = R.drawable.ic_visibility_primary_24dp
                et_pwd2.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            var drawable1 = ContextCompat.getDrawable(this@SettingPayPWDActivity, drawable)
            iv_pwd2.setImageDrawable(drawable1)

        }
    }

    /**
     * The progress dialog is shown before the request, and doFinally dismisses it once the request
     * completes, whether it succeeds or fails.
     */
    fun submitPayPassword(payPWD: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .setPayPassword(payPWD)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(object : Action {
                    @Throws(Exception::class)
                    override fun run() {
                        mProgressDialog.dismiss()
                    }
                })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {

                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // Only a result of "true", in any letter case, counts as accepted; any
                        // other text is shown to the user as is.
                        if (mCommonResultInfo.result.toBoolean()) {
                            // Only a digest is kept, as the member's own answer carries it: the pay screen only
                            // checks that one is set.
                            mUserInfo.PAY_PASSWORD = MessageDigest.getInstance("MD5").digest(payPWD.toByteArray())
                                    .joinToString("") { String.format("%02x", it) }
                            // Writing the JSON back through the persistent delegate happens before
                            // the event is posted, so listeners that reload user info find the new
                            // value.
                            mUserInfoStr = Gson().toJson(mUserInfo)
                            RxBus.getDefault().post(AppConstants.refreshUserInfoEvent)
                            showToast("设置成功")
                            finish()

                        } else {
                            showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }


    /**
     * Both fields start masked, and these flags track the state that each eye icon last set.
     */
    private var pwdVisible = false
    private var pwd2Visible = false


    /**
     * Only the toolbar's home arrow is handled, and it acts as back; other items return false.
     */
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

}
