/*
 * Streams one url to a file on a new thread with a fresh OkHttpClient. Progress, success and
 * failure are posted to a Handler on the main looper, and each execute call runs its own transfer.
 */
package com.sollevia.retrofitutilskt.download

import android.os.Handler
import android.os.Looper
import com.sollevia.retrofitutilskt.download.listener.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads url into dir/fileName on a background thread; the callback runs on the main thread.
 */
class DownloadTask(private val url: String, private val dir: String, private val fileName: String) {

    fun execute(callback: DownloadCallback) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                response.use {
                    // A non-2xx status becomes an IOException, so it reaches onError like any
                    // other failure.
                    if (!it.isSuccessful) throw IOException("下载失败(" + it.code() + ")")
                    val body = it.body()!!
                    val total = body.contentLength()
                    val file = File(dir, fileName)
                    file.parentFile?.mkdirs()
                    var progress = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                progress += read
                                // Copied into a val because the posted lambda runs later, and
                                // reading the var then would report whatever progress holds at
                                // that moment.
                                val done = progress
                                // When the length is unknown, total equals done; for example,
                                // after two full 8192-byte reads the call is 16384 of 16384.
                                handler.post { callback.onProgress(done, if (total > 0) total else done) }
                            }
                        }
                    }
                    // Posted after both streams are closed, so the file is complete when onSuccess
                    // receives it.
                    handler.post { callback.onSuccess(file) }
                }
            } catch (e: Exception) {
                // Catches every Exception, including the one a null body raises, and reports it on
                // the main thread.
                handler.post { callback.onError(e) }
            }
        }.start()
    }
}
