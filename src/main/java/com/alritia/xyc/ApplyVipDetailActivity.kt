/*
 * Collects a VIP application (shop name, category, phone, address) from four text fields and sends
 * it with the stored adcode value through RequestHelper. The button click checks the fields in
 * order, then calls submitApply. submitApply shows the progress dialog, runs the request tied to
 * this activity's lifecycle, and dismisses the dialog when the stream ends. A server result of
 * true closes the screen with a toast; any other result keeps the form open and shows a message.
 */
package com.alritia.xyc

import android.app.Activity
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
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.ValidationUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Action

class ApplyVipDetailActivity : BaseActivity() {

    private val tag = ApplyVipDetailActivity::class.java.simpleName

    val instance: ApplyVipDetailActivity by lazy {
        this
    }

    /**
     * Read through the createPersistentValue delegate under key "adcode", defaulting to an empty
     * string, and passed as cityCode on submit. It is not validated, so an empty value is sent as
     * is.
     */
    var mAdCode by createPersistentValue(instance, "adcode", "")

    /**
     * Assigned in onCreate before the button listener is set, so submitApply finds it initialized.
     */
    lateinit var mProgressDialog: LoadingDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_vip_detail)


        findViewById<CenteredToolbar>(R.id.toolbar).run {

            setupToolbar(this, "VIP申请")
        }



            var act: Activity = instance
            findViewById<CoordinatorLayout>(R.id.container).run {
                this@ApplyVipDetailActivity.setupHideKeyboard(act, this)
            }
            mProgressDialog = createProgressDialog(instance)

            findViewById<Button>(R.id.next_btn).setOnClickListener {
                val et_vip_name = findViewById<EditText>(R.id.et_vip_name).text
                val et_vip_type = findViewById<EditText>(R.id.et_vip_type).text
                val et_vip_phone = findViewById<EditText>(R.id.et_vip_phone).text
                val et_vip_address = findViewById<EditText>(R.id.et_vip_address).text

                // Checks stop at the first failure in field order. With name and category filled
                // but phone empty, only the phone message shows and the address is never checked.
                // The phone format is tested only once the phone is known to be non-empty.
                if (TextUtils.isEmpty(et_vip_name)){
                    showToast("请填写店铺名称")
                    return@setOnClickListener
                }else if(TextUtils.isEmpty(et_vip_type)){
                    showToast("请填写经营品类")
                    return@setOnClickListener
                }else if(TextUtils.isEmpty(et_vip_phone)){
                    showToast("请填写联系电话")
                    return@setOnClickListener
                }else if(!ValidationUtils.isMobileNumber(et_vip_phone.toString())){
                    //不是手机号
                    showToast("请填写正确的手机号码")
                    return@setOnClickListener
                }else if(TextUtils.isEmpty(et_vip_address)){
                    showToast("请填写店铺地址")
                    return@setOnClickListener
                }else{

                    submitApply(et_vip_name.toString(),et_vip_type.toString(),et_vip_phone.toString(),et_vip_address.toString(),mAdCode)
                }
            }

    }


    fun submitApply(
            name: String,
            type: String,
            phone: String,
            address: String,
            cityCode: String) {
        mProgressDialog.show()

        RequestHelper.of(instance).run {

            // bindToLifecycle ends the subscription with the activity's lifecycle. doFinally runs
            // after success, error or disposal, so the dialog is closed on every outcome.
            applyVip(name, type, phone, address, cityCode).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).doFinally(Action {
                if (mProgressDialog != null && mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }).subscribe(object : ResponseObserver<CommonResultInfo>() {

                override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                    // String.toBoolean is true only for "true" in any letter case. "TRUE" finishes
                    // the screen, while "false" or any other text is shown as the toast instead.
                    if (mCommonResultInfo.result.toBoolean()) {
                        showToast("申请成功，等待工作人员审核", Toast.LENGTH_LONG)
                        finish()
                    } else {
                        showToast(mCommonResultInfo.result)
                    }

                }

                // The base handling runs first, then the exception message is shown; a null
                // message is displayed as the text "null".
                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    showToast(responseException.message.toString())
                }
            })
        }

    }


    /**
     * The up arrow enabled in setupToolbar acts as back. Other items return false, leaving them to
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> false
    }

}
