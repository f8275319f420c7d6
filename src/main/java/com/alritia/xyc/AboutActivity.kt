/*
 * Shows the about screen: the toolbar gets a fixed title, and the version label is filled from
 * AppUtils.getVersionName after a fixed prefix.
 */
package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.widget.CenteredToolbar

class AboutActivity : BaseActivity() {
    private val tag = AboutActivity::class.java.simpleName
    private val instance by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "关于柚递员")

        val tvVersion = findViewById<TextView>(R.id.tv_version)
        tvVersion.text = String.format("版本号：%s", AppUtils.getVersionName(this))
    }

    /**
     * Only the toolbar's home button is handled, by going back; any other item returns false so it
     * is left unconsumed.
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
