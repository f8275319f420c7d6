/*
 * Runs the phone-and-password sign-in screen. onCreate wires the view listeners, registers an
 * RxBus listener that closes the screen on the login-done event, and creates the progress dialog
 * that login needs. The sign-in button validates the input and then calls login with the push
 * registration ID. On a successful result, login writes the credentials, VIP level and serialized
 * user data to persistent values, saves the member ID, posts a balance-refresh event and finishes.
 * Failures and rejected results only show a toast and leave the form as it was.
 */
package com.alritia.xyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.SessionUtils
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {

    private val className =  LoginActivity::class.java.simpleName
    // Lazy self-reference, resolved on first read, so the persistent-value initializers below can
    // pass it as their Context.
    private val instanceDelegate = lazy { this@LoginActivity }
    val instance by instanceDelegate
    // Toggled by the eye icon; false means the password field masks its text.
    private var isPasswordVisible = false
    lateinit var mProgressDialog: LoadingDialog
    // Each value is stored under the given key and reads its default until a successful login
    // writes it.
    private val phoneNumberDelegate = createPersistentValue(instance,"phoneNumber","")
    private val userInfoDelegate = createPersistentValue(instance,"userInfo","")
    private val isVipDelegate = createPersistentValue(instance,"isVip",0)
    private val passwordDelegate = createPersistentValue(instance,"password","")
    var mPhoneNumber by phoneNumberDelegate
    var mUserInfoStr by userInfoDelegate
    var mIsVip by isVipDelegate
    var mPassWord by passwordDelegate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        setupHideKeyboard(this,container)
        // The subscription lets another screen close this one by posting the login-done event.
        listenForExit()
        // Must exist before login is called, since login shows it and doFinally dismisses it;
        // reading the unset lateinit would throw.
        mProgressDialog = createProgressDialog(this)

        tv_register.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(instance,RegisterActvity::class.java))
            }

        })

        iv_pwd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // When visible, the field shows plain text with the off icon; otherwise it masks
                // the text and shows the visibility icon.
                isPasswordVisible = !isPasswordVisible
                val resId:Int
                if (isPasswordVisible){
                    resId = R.drawable.ic_visibility_off_primary_24dp
                    et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    resId = R.drawable.ic_visibility_primary_24dp
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                iv_pwd.setImageDrawable(ContextCompat.getDrawable(instance,resId))
            }
        })

        btn_sign_in.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Checks run in order and stop at the first failure: empty phone, invalid mobile
                // number, then empty password. login is called only when all three pass.
                val phoneNumber = ed_phoneNumber.text
                val password = et_pwd.text
                if (TextUtils.isEmpty(phoneNumber)){
                    showToast("请填写手机号码")
                    return
                }
                if (!ValidationUtils.isMobileNumber(phoneNumber.toString())){
                    showToast("手机号码不正确")
                    return
                }
                if (TextUtils.isEmpty(password)){
                    showToast("请填写密码")
                    return
                }
                login(JPushInterface.getRegistrationID(instance),phoneNumber.toString(),password.toString())
            }

        })

        tv_forget_password.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(instance,ResetPasswordActivity::class.java))
            }

        })

    }

    fun listenForExit(){
        // Bound to the lifecycle, so the subscription ends with this activity; any other string
        // event is ignored.
        RxBus.getDefault().subscribe(String::class.java,bindToLifecycle(),object : Consumer<String> {
            override fun accept(t: String) {
                if (t == AppConstants.loginDoneEvent){
                    finish()
                }
            }

        })
    }

    fun login(registrationId:String,phoneNumber:String,password:String){
        // Shown before the request and dismissed in doFinally, which runs on success, failure or
        // disposal.
        mProgressDialog.show()
        RequestHelper.of(instance)
                .login(registrationId,phoneNumber,password)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action{
                    mProgressDialog.dismiss()
                })
                .subscribe(object : ResponseObserver<UserInfo>(){

                    override fun onSuccess(responseBody: UserInfo) {
                        handleResponse(responseBody)
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }

                    protected fun handleResponse(mUserInfo: UserInfo) {
                        // toBoolean is true only for "true", ignoring case; any other result text
                        // is shown as the toast message.
                        if (mUserInfo.result.toBoolean()) {
                            showToast("登录成功！")
                            // These are the strings captured when the button was pressed, not
                            // values read again from the fields.
                            mPhoneNumber = phoneNumber
                            mPassWord = password
                            // VIP is parsed with toInt, which throws NumberFormatException for
                            // non-numeric text, so the writes below and finish would be skipped.
                            mIsVip = mUserInfo.pd.VIP.toInt()
                            // Serializes pd with Gson into the persisted userInfo string.
                            mUserInfoStr = Gson().toJson(mUserInfo.pd)
                            SessionUtils.saveMemberId(instance, mUserInfo.pd.MEMBER_ID)
                            // Posts the balance-refresh event on the default RxBus before the
                            // activity closes.
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            finish()
                        } else {
                            showToast(mUserInfo.result)
                        }
                    }
                })
    }

}
