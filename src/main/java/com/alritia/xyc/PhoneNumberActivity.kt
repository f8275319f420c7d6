/*
 * Screen for changing the phone number bound to the logged-in account. The send-code button checks
 * the number, requests an SMS code and, once the server returns a phone, locks itself behind a
 * 60-second countdown. The done button checks the number and a six-digit code, then calls the
 * change-phone request. On success it updates the stored user JSON and phone number, posts a
 * balance refresh event and closes. Both requests show the loading dialog until they finish and
 * are tied to the activity lifecycle.
 */
package com.alritia.xyc

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MenuItem
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.VerificationCodeInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.LoadingDialog
import kotlinx.android.synthetic.main.activity_phone_number.*

class PhoneNumberActivity : BaseActivity() {

    private val className = PhoneNumberActivity::class.java.simpleName

    // Refers to this activity; it is passed wherever a Context is needed.
    val instance by lazy { this }

    // Both properties are persisted under the given keys with an empty-string default, so
    // assigning them saves the value.
    var mUserInfoStr by createPersistentValue(instance, "userInfo", "")
    var mPhoneNumber by createPersistentValue(instance, "phoneNumber", "")

    lateinit var mProgressDialog: LoadingDialog

    private var countDownTimer: CountDownTimer? = null

    // Filled only from stored JSON in onCreate and written back after a successful phone change.
    lateinit var mUserInfo: UserInfoDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_number)
        setupToolbar(toolbar, "换绑手机号")
        mProgressDialog = createProgressDialog(instance)
        // A user who is not logged in gets no further setup, so neither button listener is
        // attached.
        if (!checkLogin(instance)) {
            finish()
            return
        }
        // Without stored user JSON the screen has closed above, so a successful bind finds mUserInfo.
        if (!TextUtils.isEmpty(mUserInfoStr)) {
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
        }
        // An empty field is rejected before the format check, so each case shows its own message.
        btn_send_verification_code.setOnClickListener {
            val phoneNumber = et_phone_number.text
            if (TextUtils.isEmpty(phoneNumber)) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!ValidationUtils.isMobileNumber(phoneNumber.toString())) {
                showToast("请输入有效的手机号码")
                return@setOnClickListener
            }
            sendVerificationCode(phoneNumber.toString())
        }
        // Rejects input in this order: empty phone, empty code, invalid number format, and a code
        // that is not exactly 6 characters. Only input that passes every check reaches the server.
        btn_done.setOnClickListener {
            val phoneNumber = et_phone_number.text
            val mVerificationCode = et_verification_code.text
            if (TextUtils.isEmpty(phoneNumber)) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mVerificationCode)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (!ValidationUtils.isMobileNumber(phoneNumber.toString())) {
                showToast("请输入有效的手机号码")
                return@setOnClickListener
            }
            if (mVerificationCode.length != 6) {
                showToast("验证码不正确")
                return@setOnClickListener
            }
            bindPhoneNumber(phoneNumber.toString(), mVerificationCode.toString())
        }
    }

    // Locks the send button for 60 s and updates its label once per second. For example, 45300 ms
    // left gives 45300/1000 = 45, shown as "0:45". When the timer finishes, the button is
    // clickable again and the label changes to a retry prompt.
    private fun startCountdownTimer() {
        btn_send_verification_code.isClickable = false
        // The timer is kept in a field so onDestroy can cancel it.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(msec: Long) {
                btn_send_verification_code.text = String.format("发送验证码(0:%02d)", msec/1000)
            }

            override fun onFinish() {
                btn_send_verification_code.isClickable = true
                btn_send_verification_code.text = "重新获取验证码"
            }
        }
        countDownTimer!!.start()
    }


    // The request runs off the main thread and delivers results on it. doFinally hides the loading
    // dialog after either success or failure.
    fun sendVerificationCode(phoneNumber: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .sendRegisterCode(phoneNumber)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<VerificationCodeInfo>() {

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }

                    override fun onSuccess(mVerificationCodeInfo: VerificationCodeInfo) {
                        // Only a response that contains pd with a non-null PHONE counts as sent
                        // and starts the countdown; otherwise the server's result text is shown.
                        if (mVerificationCodeInfo.pd != null && mVerificationCodeInfo.pd.PHONE != null) {
                            startCountdownTimer()
                        } else {
                            showToast(mVerificationCodeInfo.result)
                        }
                    }
                })
    }

    // Sends the new number and the code to the change-phone endpoint. The result is handled on the
    // main thread, and the dialog closes on every outcome.
    fun bindPhoneNumber(phoneNumber: String, code: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .changePhone(phoneNumber, code)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    if (mProgressDialog != null && mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }

                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // parseBoolean is true only for "true", ignoring case; any other text, or
                        // null, counts as failure and is shown as the toast.
                        if (java.lang.Boolean.parseBoolean(mCommonResultInfo.result)) {
                            // The stored user JSON and the separate phone value are both updated
                            // before the event is posted, so listeners that reload see the new
                            // number.
                            mUserInfo.PHONE = phoneNumber
                            mUserInfoStr = Gson().toJson(mUserInfo)
                            mPhoneNumber = phoneNumber
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            finish()
                        } else {
                            showToast(mCommonResultInfo.result)
                        }
                    }
                })
    }

    // The toolbar home item acts as back; returning false for other items leaves them to default
    // handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> result = false
        }
        return result
    }

    override fun onDestroy() {
        // Stops pending ticks so they cannot update the button after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
