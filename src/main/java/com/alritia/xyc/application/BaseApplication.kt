/*
 * Prepares the app process: it loads extra dex files in attachBaseContext, then in onCreate it
 * initializes MobSDK, Umeng analytics and JPush push messaging.
 */
package com.alritia.xyc.application

import android.content.Context
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import cn.jpush.android.api.JPushInterface
import com.mob.MobSDK
import com.mob.tools.proguard.ProtectedMemberKeeper
import com.umeng.analytics.MobclickAgent
import com.alritia.xyc.utils.AppConstants

class BaseApplication : MultiDexApplication(), ProtectedMemberKeeper {
    private val tag = BaseApplication::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        // appKey and appSecret both yield null here, and those are the values MobSDK.init
        // receives.
        MobSDK.init(this,appKey,appSecret)
        MobclickAgent.startWithConfigure(MobclickAgent.UMAnalyticsConfig(this, AppConstants.analyticsAppKey, "first"))
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    protected val appKey: String?
        get() = null

    protected val appSecret: String?
        get() = null

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the secondary dex files are installed before
        // any SDK class is touched.
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

}
