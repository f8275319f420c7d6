/*
 * Shows a web page whose address and title arrive as the intent extras "url" and "title". onCreate
 * sets up the layout and toolbar, calls the onWebReady hook and configures web_view before it
 * loads the URL, so the settings and clients are in place for the first request. Configuration
 * sets encoding, zoom, scrollbars, layout, database, geolocation and DOM storage, and installs
 * clients that mostly defer to the defaults. Scroll callbacks only log, under the tag returned by
 * logTag.
 */
package com.alritia.xyc

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alritia.xyc.widget.ScrollWebView
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity() {

    private val instance:WebActivity by lazy {
        this
    }
    private val tag: String = WebActivity::class.java.simpleName

    // Adds nothing beyond the default onPageFinished behaviour.
    class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    // Empty hook that runs after the toolbar is set up and before the WebView is configured.
    fun onWebReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val url = intent.getStringExtra("url")
        val mTitle = intent.getStringExtra("title")
        setupToolbar(toolbar, mTitle)
        onWebReady()
        configureWebView()
        web_view.loadUrl(url)
    }

    // The toolbar's home button acts like the back key; any other item returns false and is not
    // consumed here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    private fun configureWebView() {
        val webSetting = web_view.getSettings()
        webSetting.setDefaultTextEncodingName("utf-8")
        web_view.getSettings().setSupportZoom(true)
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        web_view.setHorizontalScrollBarEnabled(false)
        web_view.setVerticalScrollBarEnabled(false)
        web_view.setWebViewClient(PageFinishedClient())
        web_view.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.i(logTag(),"--- newProgress ---"+newProgress)
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        })
        // Append the app marker to the default user agent
        var agent = web_view.getSettings().getUserAgentString()
        agent = "$agent;powerad=android"
        web_view.getSettings().setUserAgentString(agent)
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        web_view.getSettings().setDatabaseEnabled(true)
        // Geolocation data is kept in the app-private directory named database, which getDir
        // creates if it is absent.
        val databaseDir = applicationContext.getDir("database", Context.MODE_PRIVATE)
        val dir = databaseDir.path
        web_view.getSettings().setGeolocationEnabled(true)
        web_view.getSettings().setGeolocationDatabasePath(dir)
        web_view.getSettings().setDomStorageEnabled(true)



        web_view.setOnScrollChangeListener(object : ScrollWebView.OnScrollChangeListener{
            override fun onScrollUp(l: Int, t: Int, oldl: Int, oldt: Int) {

            }

            override fun onScrollDown(l: Int, t: Int, oldl: Int, oldt: Int) {

            }

            // Only t, the new vertical offset, is used; a t of 0 means the page is at its top.
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                if(t==0){
                    Log.i(logTag(),"--- TOP SCROLL")
                }
                // contentHeight is multiplied by the scale to compare with view pixels; for
                // example 2000 × 1.5 gives 3000.
                val mContentHeight=web_view.contentHeight*web_view.scale
                val webnow=(web_view.height+t).toFloat()
                Log.i(logTag(),"--- mContentHeight ---"+mContentHeight)
                Log.i(logTag(),"--- webnow ---"+webnow)
                // BOTTOM is logged once the visible bottom edge passes a third of the content:
                // with a 1000 px view and 3000 of content, a t of 0 already gives 1000 >= 1000.
                if (webnow >= mContentHeight/3) {
                    Log.i(logTag(),"--- BOTTOM SCROLL")
                }
            }
        })
    }

    fun logTag():String{
        return tag
    }
}
