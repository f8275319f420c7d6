/*
 * Shows the registration agreement on a white toolbar with a tinted back icon, and renders the
 * text of the agreement.txt asset as HTML.
 */
package com.alritia.xyc

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import com.alritia.xyc.extensions.setupHideKeyboard
import com.alritia.xyc.utils.StorageUtils.AssetReader
import com.alritia.xyc.widget.CenteredToolbar

class AgreementActivity : BaseActivity() {

    private val tag = AgreementActivity::class.java.simpleName
    val instance by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "用户注册协议")
        toolbar.setBackgroundColor(resources.getColor(R.color.white))
        val navigateIcon = toolbar.navigationIcon
        // The !! throws if setupToolbar left no navigation icon; SRC_ATOP recolors the icon's
        // opaque pixels with primary_text so it stays visible on the white background.
        navigateIcon!!.setColorFilter(resources.getColor(R.color.primary_text), PorterDuff.Mode.SRC_ATOP)

        setupHideKeyboard(this, findViewById(R.id.container) as LinearLayout)

        val agreementContent = AssetReader.readAsset(instance, "agreement.txt")

        // Html.fromHtml interprets tags in the asset, so markup in agreement.txt formats the text
        // instead of appearing literally.
        findViewById<TextView>(R.id.tv_agreement_content).text = Html.fromHtml(agreementContent)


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
