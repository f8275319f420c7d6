/*
 * Returns true only for a non-empty path not ending in ".gif", so Luban compresses everything
 * except GIFs.
 */
package com.alritia.xyc

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

/**
 * 判断压缩原图
 */
object NonGifFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !(TextUtils.isEmpty(path) || path!!.toLowerCase().endsWith(".gif", false))
    }
}
