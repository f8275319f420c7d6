package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.alritia.xyc.widget.CenteredToolbar

/**
 * Invite friends and see the rewards, opened from MainActivity's drawer once logged in (no extras).
 */
class RewardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "邀请好友")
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
