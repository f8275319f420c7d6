/*
 * Receives upload progress for a put-object request and only logs the transferred and total byte
 * counts, changing no state.
 */
package com.alritia.xyc

import android.util.Log
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

internal class PutObjectProgressCallback : OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest,currentSize: Long, totalSize: Long) {
        Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")

    }


}
