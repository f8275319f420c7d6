/*
 * Admits a path for compression only when it is non-empty and does not end in .gif, ignoring case.
 */
package com.alritia.xyc

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

object NonGifCompressFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean = !TextUtils.isEmpty(path)&&(!path!!.toLowerCase().endsWith(".gif"))
}
