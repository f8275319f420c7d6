/*
 * Entry screen for partnership options: the city row opens the agent application form in
 * PartnerCitysActivity, while the gift, ad and delivery-ad rows all open PreviewActivity, told
 * apart only by an integer extra.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout

class PartnerActivity : BaseActivity() {
    private val className = PartnerActivity::class.java.simpleName
    /**
     * Lazily resolves to this activity so the click lambdas can pass it as the Context for their
     * Intents.
     */
    val instance: PartnerActivity by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner)
        val toolbar = findViewById<com.alritia.xyc.widget.CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "加盟合作")

        findViewById<RelativeLayout>(R.id.layout_partner_city).setOnClickListener {
            startActivity(Intent(instance, PartnerCitysActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.layout_partner_gift).setOnClickListener {
            openPreview(1)
        }

        findViewById<RelativeLayout>(R.id.layout_partner_ad).setOnClickListener {
            openPreview(2)
        }

        findViewById<RelativeLayout>(R.id.layout_partner_deliveryad).setOnClickListener {
            openPreview(3)
        }
    }

    /**
     * Puts the row's number under the key "index"; 1, 2 and 3 are the only values the click
     * listeners pass.
     */
    fun openPreview(index:Int) {
        val i = Intent(instance, PreviewActivity::class.java)
        i.putExtra("index", index)
        startActivity(i)
    }

    /**
     * Handles just the home arrow as back; other items fall through to false.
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
