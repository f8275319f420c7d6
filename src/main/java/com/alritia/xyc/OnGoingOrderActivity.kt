package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import kotlinx.android.synthetic.main.activity_ongoing_order.*

/**
 * The order just paid. PayActivity starts it with the order under "preOrderInfo".
 */
class OnGoingOrderActivity : BaseActivity() {

    val instance: OnGoingOrderActivity by lazy { this }

    lateinit var mPreOrderInfoDataBean: PreOrderInfoDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ongoing_order)
        setupToolbar(toolbar, "")
        mPreOrderInfoDataBean = intent.extras.getParcelable("preOrderInfo")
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
