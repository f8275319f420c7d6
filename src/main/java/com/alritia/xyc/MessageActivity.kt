package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.alritia.xyc.widget.CenteredToolbar

/**
 * The message centre, opened from MainActivity's message icon once logged in (no extras).
 */
class MessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "消息中心")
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
