/*
 * Collects an agent application (intended city, name, mobile number, industry), checks it field by
 * field when the next button is tapped, and sends it through RequestHelper.applyAgent. The login
 * check runs before any field is read. A loading dialog covers the request; a positive result
 * closes the screen, while a negative result or HTTP failure leaves the form open with a toast
 * giving the reason.
 */
package com.alritia.xyc

import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.LoadingDialog

class PartnerCitysActivity : BaseActivity() {
    private val className = PartnerCitysActivity::class.java.simpleName
    val instance: PartnerCitysActivity by lazy { this }

    /**
     * Created once in onCreate and reused for every submission; it must exist before the button
     * can be tapped because submitApplication shows it unconditionally.
     */
    lateinit var mProgressDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_city)
        val toolbar = findViewById<com.alritia.xyc.widget.CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "代理加盟")

        setupHideKeyboard(instance,findViewById<CoordinatorLayout>(R.id.container))

        mProgressDialog = createProgressDialog(instance)

        // Checks run in a fixed order and stop at the first failure, so each tap shows at most one
        // toast; TextUtils.isEmpty tests length only, so whitespace-only input passes.
        findViewById<Button>(R.id.next_btn).setOnClickListener {
            if (!checkLogin(instance)) {
                return@setOnClickListener
            }
            val c_city = findViewById<EditText>(R.id.tv_partner_city).text
            val c_name = findViewById<EditText>(R.id.tv_partner_user_name).text
            val c_phone = findViewById<EditText>(R.id.tv_partner_user_phone).text
            val c_industry = findViewById<EditText>(R.id.tv_partner_user_industry).text

            if (TextUtils.isEmpty(c_city)) {
                showToast("请填写意向城市")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(c_name)) {
                showToast("请填写您的姓名")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(c_phone)) {
                showToast("请填写您的手机号码")
                return@setOnClickListener
            } else if (!ValidationUtils.isMobileNumber(c_phone.toString())) {
                showToast("请填写正确的手机号码")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(c_industry)) {
                showToast("请填写您的行业")
                return@setOnClickListener
            }
            submitApplication(c_city.toString(),c_name.toString(),c_phone.toString(),c_industry.toString())
        }
    }

    /**
     * Lifecycle binding ends the request if the screen goes away, ioToMain runs the call off the
     * main thread and delivers results on it, and doFinally hides the dialog on success, error or
     * disposal alike.
     */
    fun submitApplication(cityname:String,name:String,phone:String,industry:String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .applyAgent(cityname,name,phone,industry)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss()
                    }
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // The result string serves as both status and message: "true" in any
                        // letter case means accepted, and any other value is shown to the user as
                        // the reason.
                        if (java.lang.Boolean.parseBoolean(mCommonResultInfo.result)) {
                            this@PartnerCitysActivity.showToast("申请成功，等待工作人员与您联系", Toast.LENGTH_LONG)
                            finish()
                        } else {
                            this@PartnerCitysActivity.showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        // The base observer's handling runs first, then the exception message is
                        // toasted; the form stays filled so the user can retry.
                        super.onFailure(responseException)
                        this@PartnerCitysActivity.showToast(responseException.message.toString())
                    }
                })
    }

    /**
     * Only the home arrow is handled, as back navigation.
     */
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
