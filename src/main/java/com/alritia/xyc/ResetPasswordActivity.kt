/*
 * Runs a three-step password reset: a phone-validated request for an SMS code, a server check of
 * the entered code, and then a request that sets the new password. Each request shows the shared
 * progress dialog, is bound to the activity lifecycle and dismisses the dialog in doFinally. The
 * reset request is only issued from the success callback of the code check, so the order is fixed.
 * After a successful reset the phone number and password go to persisted properties, a login-done
 * event is posted on RxBus and the screen closes.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.parcelable.VerificationCodeInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.LoadingDialog
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity() {
    // Single dialog reused by all three requests; each shows it before subscribing and hides it in
    // doFinally.
    lateinit var mProgressDialog: LoadingDialog
    // Held so onDestroy can cancel a running countdown.
    private var countDownTimer: CountDownTimer? = null
    private var passwordVisible: Boolean = false
    // Read from the "modify" intent extra and defaulting to false; it decides whether the stored
    // phone is prefilled and whether MainActivity is opened after a reset.
    var isModify: Boolean = false
        private set
    private val TAG = LoginActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        setupHideKeyboard(this, container)
        mProgressDialog = createProgressDialog(this)
        isModify = intent.getBooleanExtra("modify", false)
        // Prefills only in modify mode and only when a phone number has already been persisted.
        if (isModify && !TextUtils.isEmpty(mPhoneNumber))
            ed_phoneNumber.setText(mPhoneNumber)
        iv_pwd.setOnClickListener {
            // Each tap flips the state, switching between plain text and masked dots and swapping
            // the eye icon to match.
            passwordVisible = !passwordVisible
            var icon = R.drawable.ic_visibility_primary_24dp
            if (passwordVisible) {
                icon = R.drawable.ic_visibility_off_primary_24dp
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            iv_pwd.setImageDrawable(ContextCompat.getDrawable(instance, icon))
        }

        btn_send_code.setOnClickListener {
            val phoneNumber = ed_phoneNumber.text
            // The validator shows its own toast, so a failed check just returns.
            if (!validatePhoneNumber(phoneNumber)) {
                return@setOnClickListener
            }
            sendVerificationCode(phoneNumber.toString())
        }

        btn_done.setOnClickListener {
            //验证手机号码
            val phoneNumber = ed_phoneNumber.text
            // Checks run in order (phone, then code, then password), and only the first failure
            // shows a toast.
            if (!validatePhoneNumber(phoneNumber))
                return@setOnClickListener
            val code = ed_code.text
            //验证验证码
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            val password = et_pwd.text
            if (TextUtils.isEmpty(password)) {
                showToast("请设置密码")
                return@setOnClickListener
            }
            // Only the code check runs here; the password is carried along and sent by
            // resetPassword once the code is accepted.
            verifyCode(code.toString(), phoneNumber.toString(), password.toString())
        }
    }

    // Returns false with a toast when the field is empty or ValidationUtils rejects the number,
    // and true otherwise.
    fun validatePhoneNumber(phoneNumber: Editable): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号")
            return false
        } else {
            if (!ValidationUtils.isMobileNumber(phoneNumber.toString())) {
                showToast("请输入正确的手机号码")
                return false
            } else {
                return true
            }
        }
    }

    private fun startCountDown() {
        // The button stays unclickable for the whole 60 seconds, which stops a second code request
        // until onFinish.
        btn_send_code.setClickable(false)
        // Counts down 60000 ms in 1000 ms steps.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left fill the label, so 45000 ms remaining shows as 0:45.
                btn_send_code.text = String.format("发送验证码(0:%02d)", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                btn_send_code.setClickable(true)
                btn_send_code.text = "重新获取验证码"
            }
        }
        // The timer was just assigned above, so the non-null assertion holds.
        countDownTimer!!.start()
    }


    fun sendVerificationCode(phoneNumber: String) {
        mProgressDialog.show()
        RequestHelper
                .of(instance)
                .sendChangePasswordCode(phoneNumber)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally{ mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<VerificationCodeInfo>() {
                    override fun onSuccess(mVerificationCodeInfo: VerificationCodeInfo) {
                        // The countdown starts only when the response carries a pd object with a
                        // PHONE value; otherwise the server's result text is shown and the button
                        // stays usable.
                        if (mVerificationCodeInfo.pd != null && mVerificationCodeInfo.pd?.PHONE != null) {
                            startCountDown()
                        } else {
                            instance.showToast(mVerificationCodeInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        // The exception message goes to a toast after the base observer has
                        // handled the failure.
                        this@ResetPasswordActivity.showToast(responseException.message.toString())
                    }
                })
    }

    fun verifyCode(code: String, phoneNumber: String, password: String) {
        mProgressDialog.show()
        RequestHelper
                .of(instance)
                .verifyPhoneCode(code, phoneNumber)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally{mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<VerificationCodeInfo>() {
                    override fun onSuccess(mVerificationCodeInfo: VerificationCodeInfo) {
                        // parseBoolean is true only for the text "true" in any letter case, so a
                        // null, "false" or an error message falls through and is shown as a toast.
                        if (mVerificationCodeInfo.result != null && java.lang.Boolean.parseBoolean(mVerificationCodeInfo.result)) {
                            // Chains the reset from inside this success callback, which means a
                            // password is only sent after the code has been accepted.
                            resetPassword(phoneNumber, password)
                        } else {
                            instance.showToast(mVerificationCodeInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        this@ResetPasswordActivity.showToast(responseException.message.toString())
                    }
                })
    }

    fun resetPassword(phoneNumber: String, password: String) {
        mProgressDialog.show()
        RequestHelper
                .of(instance)
                .setPassword(phoneNumber, password)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally{ mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<UserInfo>() {
                    override fun onSuccess(mUserInfo: UserInfo) {
                        // Success needs the result to be the text "true"; any other text, such as
                        // a server message, is shown to the user instead.
                        if (java.lang.Boolean.parseBoolean(mUserInfo.result)) {
                            this@ResetPasswordActivity.showToast("密码修改成功")
                            // Writes through the persisted delegates, so the new credentials are
                            // stored as well as set on this activity.
                            mPhoneNumber = phoneNumber
                            mPassWord = password
                            RxBus.getDefault().post(AppConstants.loginDoneEvent)
                            // In modify mode the screen just closes; otherwise MainActivity is
                            // started before this one finishes.
                            if (!isModify)
                                startActivity(Intent(instance, MainActivity::class.java))
                            finish()
                        } else {
                            this@ResetPasswordActivity.showToast(mUserInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        this@ResetPasswordActivity.showToast(responseException.message.toString())
                    }
                })
    }

    // Refers to this activity; it is used as the Context for requests, toasts and the persisted
    // properties.
    val instance by lazy { this }

    // Phone number kept in preferences
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")

    // The password kept for logging in again; it follows the reset
    var mPassWord: String by createPersistentValue(instance, "password", "")

    // Cancelling first keeps the timer from ticking against the button after the activity is gone.
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
