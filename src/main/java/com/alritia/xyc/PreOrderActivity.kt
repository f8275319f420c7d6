package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import kotlinx.android.synthetic.main.activity_pre_order.*

/**
 * Order confirmation before payment. AddAddressActivity starts it with one receiver under
 * "addressInfo" or several under "addressInfoList".
 */
class PreOrderActivity : BaseActivity() {

    val instance: PreOrderActivity by lazy { this }

    var mAddressInfo: CommonAddressListInfoDataChild? = null
    var mAddressInfoList: ArrayList<CommonAddressListInfoDataChild>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_order)
        setupToolbar(toolbar, "")
        intent.extras?.let {
            mAddressInfo = it.getParcelable("addressInfo")
            mAddressInfoList = it.getParcelableArrayList("addressInfoList")
        }
    }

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
