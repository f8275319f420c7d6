/*
 * Reads text streams and assets, and finds or creates the app's storage folders. readAsset uses
 * readStream, so asset streams are closed as well.
 */
package com.alritia.xyc.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.InputStream

object StorageUtils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    fun readStream(inputStream: InputStream): String {
        // use closes the reader, and with it the stream, even when reading throws.
        return inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    object AssetReader {

        /**
         * The text of a file under assets/.
         */
        fun readAsset(context: Context, fileName: String): String {
            // A missing asset throws an IOException from open.
            return readStream(context.assets.open(fileName))
        }

        /**
         * The folder `dirName` (created if missing) under the app's files folder on external
         * storage when `external` is true and that storage is mounted, else under its internal
         * files folder.
         */
        fun getStorageDir(context: Context, dirName: String, external: Boolean): String {
            // External storage is chosen only when asked for and mounted; otherwise it falls back
            // to internal storage without signalling the caller.
            val base = if (external && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
                context.getExternalFilesDir(null)
            else
                context.filesDir
            val dir = File(base, dirName)
            if (!dir.exists()) {
                // mkdirs also creates missing parents, so dirName may contain '/'.
                dir.mkdirs()
            }
            return dir.absolutePath
        }
    }
}
