package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild
import kotlinx.android.synthetic.main.activity_order_detail.*

/**
 * One order of the order list. MyOrderFragment starts it with the row under "orderInfo", the tab
 * under "status" and "position", and "ratio".
 */
class OrderDetailActivity : BaseActivity() {

    val instance: OrderDetailActivity by lazy { this }

    lateinit var mOrderInfo: MyOrderInfoChild
    private var status = 0
    private var position = 0
    private var ratio = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        setupToolbar(toolbar, "")
        intent.extras.let {
            mOrderInfo = it.getParcelable("orderInfo")
            status = it.getInt("status")
            position = it.getInt("position")
            ratio = it.getInt("ratio")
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
