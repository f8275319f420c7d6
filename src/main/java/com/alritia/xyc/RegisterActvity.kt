/*
 * Drives the sign-up screen: it checks the phone number, requests an SMS code, registers the
 * member, then logs straight in and opens MainActivity. The code returned by the send request is
 * kept in verificationCode, and the register button compares the typed code against it, so a code
 * must be sent before registration can pass. Registration chains into login() with the same phone
 * and password. Login stores the user data through the persistent delegates, posts two bus events
 * and finishes this screen. All three requests share one progress dialog and are bound to the
 * activity lifecycle.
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

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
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
import com.alritia.xyc.extensions.showToast as toast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.SessionUtils
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.LoadingDialog
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActvity : BaseActivity() {
    private val tag: String = RegisterActvity::class.java.simpleName
    // Lazily returns the activity itself, and serves as the Context for the delegates, requests,
    // drawables and toasts.
    val instance: RegisterActvity by lazy { this }

    // Values persisted through the preference-backed delegates
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    var mIsVip: Int by createPersistentValue(instance, "isVip", 0)
    var mPassWord: String by createPersistentValue(instance, "password", "")
    var mAdCode: String by createPersistentValue(instance, "adcode", "")

    // Assigned in onCreate before any click handler can run. Each request shows it on start and
    // dismisses it in doFinally.
    lateinit var mProgressDialog: LoadingDialog
    // False means the password field is masked, which matches the field's starting state.
    private var passwordVisible = false
    // Kept so onDestroy can cancel a countdown that is still running. Each successful code request
    // replaces it.
    private var countDownTimer: CountDownTimer? = null
    // Stays empty until a code request succeeds. The register handler refuses to continue while it
    // is empty.
    private var verificationCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        setupHideKeyboard(this, container)
        mProgressDialog = createProgressDialog(this)

        // The flag flips first and is then applied: true shows plain text with the visibility-off
        // icon, and false masks the text again.
        iv_pwd.setOnClickListener {
            passwordVisible = !passwordVisible
            when (passwordVisible) {
                true -> {
                    et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    iv_pwd.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.ic_visibility_off_primary_24dp))
                }

                false -> {
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    iv_pwd.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.ic_visibility_primary_24dp))
                }
            }
        }

        layout_agreement.setOnClickListener {
            val intent = Intent(instance, AgreementActivity::class.java)
            startActivity(intent)
        }
        // validatePhoneNumber shows its own toast on failure, so the handler only needs to return.
        btn_send_code.setOnClickListener {

            val phoneNumber = ed_phoneNumber.text
            if (!validatePhoneNumber(phoneNumber)) {
                return@setOnClickListener
            }
            sendVerificationCode(phoneNumber.toString())
        }


        // The checks run in a fixed order and stop at the first failure, which shows a toast:
        // location code, phone, code requested, code typed, code matching, password. The invite
        // code is optional and is sent even when empty.
        btn_register.setOnClickListener {

            if (TextUtils.isEmpty(mAdCode)) {
                toast("获取定位失败，无法注册")
                return@setOnClickListener
            }

            val phoneNumber = ed_phoneNumber.text
            if (!validatePhoneNumber(phoneNumber)) {
                return@setOnClickListener
            }

            val vc = ed_verification_code.text
            if (TextUtils.isEmpty(verificationCode)) {
                toast("请获取验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(vc)) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // Exact string equality is required, so a stored "1234" against a typed "1234 " fails.
            if (!verificationCode.equals(vc.toString())) {
                toast("验证码不正确")
                return@setOnClickListener
            }

            val password = et_pwd.text
            if (TextUtils.isEmpty(password)) {
                toast("请填写密码")
                return@setOnClickListener
            }

            val inviteCode = ed_code.text

            register(phoneNumber.toString(), password.toString(), inviteCode.toString(), mAdCode, vc.toString())
        }
    }

    // Shows a toast and returns false for empty input or input rejected by ValidationUtils. It
    // returns true without any toast.
    fun validatePhoneNumber(phoneNumber: Editable): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            toast("请输入手机号")
            return false
        } else if (!ValidationUtils.isMobileNumber(phoneNumber.toString())) {
            toast("请输入正确的手机号码")
            return false
        }
        return true
    }

    // Disables the button for 60 s and relabels it once a second with the whole seconds left. For
    // example, 9500 ms remaining gives 9, shown as "(0:09)". onFinish makes the button clickable
    // again.
    private fun startCountdown() {
        btn_send_code.isClickable = false

        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                btn_send_code.text = String.format("发送验证码(0:%02d)", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                btn_send_code.isClickable = true
                btn_send_code.setText("重新获取验证码")
            }
        }

        countDownTimer!!.start()
    }


    // The response arrives on the main thread. Success needs result to read as true
    // (String.toBoolean ignores case) and a non-empty sms. Otherwise the result text itself is
    // shown as a toast.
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
                    override fun onSuccess(vcodeInfo: VerificationCodeInfo) {
                        if (vcodeInfo.result.toBoolean() && !TextUtils.isEmpty(vcodeInfo.sms)) {
                            verificationCode = vcodeInfo.sms
                            // The countdown starts only after a usable code arrives, so a failed
                            // request leaves the button clickable for another try.
                            startCountdown()
                        } else {
                            instance.toast(vcodeInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        // A null message is shown as the text "null", because toString is called
                        // on the nullable value.
                        toast(responseException.message.toString())
                    }

                })
    }


    // cityCode receives mAdCode from the click handler. This chain's doFinally dismisses the
    // dialog, and login() then shows it again for its own request.
    fun register(phoneNumber: String, password: String, inviteCode: String, cityCode: String, smsCode: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .registerMember(phoneNumber, password, inviteCode, cityCode, smsCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<UserInfo>() {
                    override fun onSuccess(responseInfo: UserInfo) {
                        if (responseInfo.result.toBoolean()) {
                            toast("注册成功！")
                            // The push registration ID from JPushInterface is passed to login
                            // together with the credentials that just registered.
                            login(JPushInterface.getRegistrationID(instance), phoneNumber, password)
                        } else {
                            instance.toast(responseInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }

                })
    }

    // On success it persists the credentials and profile, saves the member ID, posts the
    // login-done and refresh-balance events, then starts MainActivity. finish() removes this
    // screen from the back stack.
    fun login(registrationId: String, phoneNumber: String, password: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .login(registrationId, phoneNumber, password)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<UserInfo>() {
                    override fun onSuccess(responseInfo: UserInfo) {
                        if (responseInfo.result.toBoolean()) {
                            mPhoneNumber = phoneNumber
                            mPassWord = password
                            // The VIP field comes back as text and is parsed to an Int for the
                            // persisted flag.
                            mIsVip = responseInfo.pd.VIP.toInt()
                            // The whole pd object is stored as a Gson JSON string under the
                            // userInfo key.
                            mUserInfoStr = Gson().toJson(responseInfo.pd)

                            SessionUtils.saveMemberId(instance, responseInfo.pd.MEMBER_ID)
                            RxBus.getDefault().post(AppConstants.loginDoneEvent)
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)

                            val intent = Intent(instance, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            instance.toast(responseInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }

                })
    }

    // Cancelling the timer stops onTick and onFinish from touching btn_send_code after the
    // activity is destroyed.
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
