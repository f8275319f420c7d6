package com.alritia.xyc

import android.util.Log
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.m

internal class PutObjectProgressCallback : OSSProgressCallback<m> {

    /**
     * Only logs the byte counts; no progress state is kept between calls.
     */
    override fun onProgress(request: m,currentSize: Long, totalSize: Long) {
        Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")

    }


}
