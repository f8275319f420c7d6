/*
 * Serves as the base for screens. It styles the status bar before the activity is created, reports
 * resume and pause to the Umeng analytics agent, and offers toolbar setup and a login check based
 * on the stored "userInfo" value. Extending RxAppCompatActivity gives subclasses the
 * bindToLifecycle used to tie requests to the screen.
 */
package com.alritia.xyc

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.alritia.xyc.extensions.createPersistentValue

open class BaseActivity : RxAppCompatActivity() {


    /**
     * An empty string means no stored user, and checkLogin treats that as logged out.
     */
    private var mUserInfoStr by createPersistentValue(this, "userInfo", "")

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so the window styling is in place before any subclass sets
        // its content.
        setupStatusBar(this, window.decorView)
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()

        //友盟统计
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPause(this)
    }


    fun setupStatusBar(activity: Activity, view: View) {

        // On API 23 and up, the light-status-bar flag gives dark icons on colorPrimaryDark. On API
        // 21–22 that flag does not exist, so the bar is drawn black. Below 21 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//设置状态栏黑色字体
            view.systemUiVisibility = option
            window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(activity, R.color.black)
        }


    }

    fun setupToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)

        // The action bar is non-null right after setSupportActionBar; the title is set on both the
        // action bar and the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = title
        toolbar.title = title

    }


    fun checkLogin(activity: Activity): Boolean {

        // When logged out, this launches the login screen but leaves the caller open, so callers
        // must stop their action on false.
        if (TextUtils.isEmpty(mUserInfoStr)) {
            startActivity(Intent(activity, LoginActivity::class.java))
            return false
        } else {
            return true
        }
    }




}
