/*
 * Shows a read-only price explanation: onCreate takes an OrderPriceTemplateDataBean from the
 * launching intent, turns its zifei tier list into one sentence whose wording depends on
 * moban.STATE, and puts that sentence into tv_order_price_rule. The only other behaviour is the
 * toolbar home arrow going back.
 */
package com.alritia.xyc

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateDataBean

class OrderPriceDescActivity : BaseActivity() {
    private val className = OrderPriceDescActivity::class.java.simpleName
    private val instance: OrderPriceDescActivity by lazy { this }

    lateinit var mOrderPriceTemplateDataBean: OrderPriceTemplateDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_price_desc)
        val toolbar = findViewById<com.alritia.xyc.widget.CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "价格说明")

        // The extra must be present and be an OrderPriceTemplateDataBean; otherwise the cast
        // throws and the screen never renders.
        mOrderPriceTemplateDataBean = intent.extras.getParcelable<Parcelable>("order_price_desc_info") as OrderPriceTemplateDataBean

        // Gets one fragment per tier; stays empty when STATE is not "1", "2" or "3", so the label
        // then shows only its fixed prefix and suffix.
        var price_rule = ""
        if (mOrderPriceTemplateDataBean != null) {
            // The wording of the price rule depends on the template's pricing mode
            val mobanSTATE = mOrderPriceTemplateDataBean.moban!!.STATE
            // The three modes share the tier walk and differ only in wording: "1" prices each
            // extra kilometre, "2" adds a flat sum per band, "3" states the band's own price.
            // moban and zifei are force-unwrapped, so a null in either throws.
            when (mobanSTATE) {
                "1" -> {
                // Example, mode "1", tiers (END 3, MONEY 10), (START 3, END 5, MONEY 2),
                // (non-numeric END, MONEY 3) give "3公里内，每单10元；3-5公里之间，每公里加2元；超出每公里加3元".
                for ((index, orderPriceTemplateDataBeanZifei) in mOrderPriceTemplateDataBean.zifei!!.withIndex()) {
                    if (index == 0) {
                        price_rule += orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里内，每单" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                    } else {
                        // isDigitsOnly picks between a closed band and the open-ended overflow
                        // wording; an END_DISTINCE with a decimal point or any other non-digit
                        // gets the overflow text, which ends without the ； separator.
                        if (!TextUtils.isDigitsOnly(orderPriceTemplateDataBeanZifei.END_DISTINCE)) {
                            price_rule += "超出每公里加" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元"
                        } else {
                            price_rule += orderPriceTemplateDataBeanZifei.START_DISTINCE.toString() + "-" + orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里之间，每公里加" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                        }
                    }
                }
            }
                "2" -> {
                for ((index, orderPriceTemplateDataBeanZifei) in mOrderPriceTemplateDataBean.zifei!!.withIndex()) {
                    if (index == 0) {
                        price_rule += orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里内，每单" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                    } else {
                        if (!TextUtils.isDigitsOnly(orderPriceTemplateDataBeanZifei.END_DISTINCE)) {
                            price_rule += "超出加" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元"
                        } else {
                            price_rule += orderPriceTemplateDataBeanZifei.START_DISTINCE.toString() + "-" + orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里之间，加" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                        }
                    }
                }
            }
                "3" -> {
                for ((index, orderPriceTemplateDataBeanZifei) in mOrderPriceTemplateDataBean.zifei!!.withIndex()) {
                    if (index == 0) {
                        price_rule += orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里内，每单" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                    } else {
                        if (!TextUtils.isDigitsOnly(orderPriceTemplateDataBeanZifei.END_DISTINCE)) {
                            price_rule += "超出" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元"
                        }else {
                            price_rule += orderPriceTemplateDataBeanZifei.START_DISTINCE.toString() + "-" + orderPriceTemplateDataBeanZifei.END_DISTINCE + "公里之间，" + orderPriceTemplateDataBeanZifei.MODEL_MONEY + "元；"
                        }
                    }
                }
            }
            }
        }

        val tv_order_price_rule = findViewById<TextView>(R.id.tv_order_price_rule)
        // The rule sits between a fixed "4、" item prefix and a fixed note that bad weather and
        // peak hours add a live surcharge.
        tv_order_price_rule.text = "4、计价规则：$price_rule（异常天气、高峰期等会有实时溢价）"
    }

    /**
     * Only the home arrow is handled, as back navigation; other items return false without calling
     * super.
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
