/*
 * Lets the user reset the payment password for a phone number through three server calls made in a
 * fixed order. The phone field is filled from a stored value; "send code" asks the server to send
 * a code and starts a 60-second lock on that button. "Done" checks the inputs locally, then
 * verifies the code, and only when that succeeds submits the new password. Each request shows the
 * one shared progress dialog, is bound to the activity lifecycle and dismisses the dialog in
 * doFinally. The countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.alritia.xyc

import android.os.Bundle
import android.os.CountDownTimer
import android.support.design.widget.CoordinatorLayout
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.VerificationCodeInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog

class ResetPayPWDActivity : BaseActivity() {
    private val TAG = LoginActivity::class.java.simpleName

    // Self reference, used as the Context for requests and stored values
    val instance: ResetPayPWDActivity by lazy { this }

    // Phone number persisted under the "phoneNumber" key
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")

    /**
     * Assigned in onCreate before any click listener is set, so every request method can show it.
     * The three requests share this one dialog.
     */
    lateinit var mProgressDialog: LoadingDialog
    /**
     * Stays null until a code request succeeds; the safe calls in startCountDown and onDestroy
     * allow for that.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pay_pwd)
        val toolbar = findViewById(R.id.toolbar) as CenteredToolbar
        setupToolbar(toolbar, "重置支付密码")
        setupHideKeyboard(this, findViewById(R.id.container) as CoordinatorLayout)
        mProgressDialog = createProgressDialog(this)

        val etPhoneNumber = findViewById(R.id.et_phone_number) as TextView
        // The field starts with the stored number, but both listeners read the field again on each
        // click, so an edited number is the one that gets sent.
        etPhoneNumber.text=mPhoneNumber

        (findViewById(R.id.tv_send_code) as TextView).setOnClickListener { _ ->
            val phoneNumber = (findViewById(R.id.et_phone_number) as TextView).text.toString()
            if (!validatePhoneNumber(phoneNumber)) {
                return@setOnClickListener
            }
            sendVerificationCode(phoneNumber)
        }

        (findViewById(R.id.btn_done) as Button).setOnClickListener { _ ->
            val phoneNumber = (findViewById(R.id.et_phone_number) as TextView).text.toString()
            if (!validatePhoneNumber(phoneNumber)) {
                return@setOnClickListener
            }
            val etVerificationCode = findViewById(R.id.et_verification_code) as EditText
            // An Editable, not a String; it is only turned into a String when handed to the
            // verification request.
            val verificationCode = etVerificationCode.text
            if (TextUtils.isEmpty(verificationCode)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            val etPasswordNew = findViewById(R.id.et_pwd_new) as EditText
            val password = etPasswordNew.text
            val etPasswordAgain = findViewById(R.id.et_pwd_new_again) as EditText
            val passwordAgain = etPasswordAgain.text
            if (TextUtils.isEmpty(password)) {
                showToast("请输入新支付密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                showToast("请再次输入新支付密码")
                return@setOnClickListener
            }
            // Compares the text of both fields, since two Editable objects would not match by
            // reference.
            if (!password.toString().equals(passwordAgain.toString())) {
                showToast("两次输入的新密码不一致")
                return@setOnClickListener
            }
            // Starts the server chain at code verification; the password is only carried along and
            // is submitted by submitNewPassword after the code is accepted.
            checkVerificationCode(verificationCode.toString(), phoneNumber, password.toString())
        }
    }

    /**
     * Returns true only for a non-empty number that ValidationUtils.isMobileNumber accepts. The
     * empty check runs first, so an empty field shows its own toast and never reaches the format
     * check. Each failure shows its toast before returning false.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号")
            return false
        } else if (!ValidationUtils.isMobileNumber(phoneNumber)) {
            showToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    /**
     * Blocks further taps for 60000 ms and updates the label every 1000 ms. For example,
     * millisUntilFinished = 45300 gives 45300 / 1000 = 45, which shows as 0:45. onFinish makes the
     * view clickable again and shows the retry text.
     */
    private fun startCountDown() {
        (findViewById(R.id.tv_send_code) as TextView).isClickable = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                (findViewById(R.id.tv_send_code) as TextView).text= String.format("发送验证码(0:%02d)", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                (findViewById(R.id.tv_send_code) as TextView).isClickable = true
                (findViewById(R.id.tv_send_code) as TextView).text="重新获取验证码"
            }
        }
        countDownTimer?.start()
    }

    fun sendVerificationCode(phoneNumber: String) {
        // The dialog is shown before subscribing; doFinally hides it on completion, error or
        // disposal.
        mProgressDialog.show()
        com.sollevia.retrofitutilskt.RequestHelper
                .of(instance)
                .sendChangePasswordCode(phoneNumber)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<VerificationCodeInfo>() {
                    // Forwards every emitted item to onSuccess, which holds the real handling.
                    override fun onNext(data: VerificationCodeInfo) {
                        onSuccess(data!!)
                    }

                    override fun onSuccess(response: VerificationCodeInfo) {
                        // The countdown starts only when the response has a pd with a non-null
                        // PHONE. Otherwise the server's result text is shown and the button stays
                        // clickable.
                        if (response.pd != null && response.pd.PHONE != null) {
                            startCountDown()
                        } else {
                            instance.showToast(response.result)
                        }

                    }


                    // Lets the base observer handle the failure first, then shows the message.
                    // Kotlin's toString turns a null message into the text "null".
                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())

                    }
                })
    }

    fun checkVerificationCode(code: String, phoneNumber: String, password: String) {
        mProgressDialog.show()
        com.sollevia.retrofitutilskt.RequestHelper
                .of(instance)
                .verifyPhoneCode(code, phoneNumber)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<VerificationCodeInfo>() {
                    override fun onNext(data: VerificationCodeInfo) {
                        onSuccess(data!!)
                    }

                    override fun onSuccess(response: VerificationCodeInfo) {
                        // parseBoolean is true only for "true", ignoring case: "TRUE" passes and
                        // "1" does not. Any other result is shown to the user, and the password is
                        // not submitted.
                        if ((response.result != null) && (java.lang.Boolean.parseBoolean(response.result))) {
                            submitNewPassword(password)
                        } else {
                            instance.showToast(response.result)
                        }
                    }


                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())

                    }
                })
    }

    /**
     * Reached only from a successful code verification, so the password has already been checked
     * against its repeat entry.
     */
    fun submitNewPassword(password: String) {
        mProgressDialog.show()
        com.sollevia.retrofitutilskt.RequestHelper
                .of(instance)
                .setPayPassword(password)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onNext(data: CommonResultInfo) {
                        onSuccess(data!!)
                    }

                    override fun onSuccess(response: CommonResultInfo) {
                        // The same parseBoolean rule applies. On success, a toast is shown,
                        // loginDoneEvent is posted on the default RxBus for other subscribers, and
                        // the activity closes.
                        if ((java.lang.Boolean.parseBoolean(response.result))) {
                            showToast("支付密码修改成功")
                            RxBus.getDefault().post(AppConstants.loginDoneEvent)
                            finish()
                        } else {
                            showToast(response.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())

                    }
                })
    }

    /**
     * The toolbar's home arrow acts like the back button; returning true marks it handled, and any
     * other item is left unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops later onTick or onFinish calls from touching
        // this activity's views after it is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
