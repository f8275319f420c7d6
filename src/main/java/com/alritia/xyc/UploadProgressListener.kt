/*
 * Logs the bytes sent so far and the total for each OSS put-object upload under the PutObject tag;
 * nothing is shown on screen.
 */
package com.alritia.xyc

import android.util.Log

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

//上传进度显示
class UploadProgressListener : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize)
    }
}
