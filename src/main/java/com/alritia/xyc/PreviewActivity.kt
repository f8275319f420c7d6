/*
 * Shows one image full screen. The "index" extra selects the source: 1 to 3 load a bundled partner
 * drawable with a matching toolbar title. 0, the default, or a negative value loads the
 * "image_url" extra with the generic preview title.
 */
package com.alritia.xyc

import android.os.Bundle
import android.view.MenuItem
import com.bumptech.glide.signature.ObjectKey
import com.alritia.xyc.application.ImageLoader
import kotlinx.android.synthetic.main.activity_preview.*

class PreviewActivity : BaseActivity() {

    private val className = PreviewActivity::class.java.simpleName

    val instance by lazy { this }

    private val emptyText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        val mImageUrl = intent.getStringExtra("image_url")
        val mIndex = intent.getIntExtra("index", 0)
        // Any positive index takes this branch. For an index above 3, only the generic title is
        // set and mImageResId stays 0 when it is loaded.
        if (mIndex > 0) {
            var mImageResId = 0
            when (mIndex) {
                1 -> {
                    mImageResId = R.drawable.ic_partner1
                    setupToolbar(toolbar, "送礼平台入驻合作")
                }
                2 -> {
                    mImageResId = R.drawable.ic_partner2
                    setupToolbar(toolbar, "品牌广告合作")
                }
                3 -> {
                    mImageResId = R.drawable.ic_partner3
                    setupToolbar(toolbar, "配送合作")
                }
                else -> {
                    setupToolbar(toolbar, "图片预览")
                }
            }
            // The current time is used as the Glide signature, so each opening has its own cache
            // key and does not reuse an image cached under an earlier key.
            val signature = ObjectKey(System.currentTimeMillis())
            ImageLoader.with(instance)
                    .load(mImageResId).signature(signature)
                    .into(preview_image)
        } else {
            setupToolbar(toolbar, "图片预览")
            val signature = ObjectKey(System.currentTimeMillis())
            ImageLoader.with(instance)
                    .load(mImageUrl).signature(signature)
                    .into(preview_image)
        }
    }

    // The toolbar home item acts as back; other items return false so they get default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> result = false
        }
        return result
    }
}
