/*
 * DownloadTask calls these on the main thread with the progress, the finished file or the error.
 */
package com.sollevia.retrofitutilskt.download.listener

import java.io.File

interface DownloadCallback {
    fun onSuccess(t: File?)

    fun onProgress(progress: Long, total: Long)

    fun onError(e: Throwable?)
}
