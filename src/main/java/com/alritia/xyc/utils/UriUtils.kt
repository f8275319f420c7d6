/*
 * Gives a file path for a picked Uri, copying the content into the app's folder when the Uri is
 * not a plain file.
 */
package com.alritia.xyc.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriUtils {

    /**
     * A file path for a picked Uri: a file Uri gives its own path; the content of any other Uri is
     * copied into `dir` under its display name, and that copy's path is returned.
     */
    fun getFilePath(context: Context, uri: Uri, dir: String): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            // A file Uri already names a readable path, so nothing is copied.
            return uri.path!!
        }
        var name: String? = null
        // use closes the cursor; a null cursor or one with no rows leaves name null.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(0)
            }
        }
        // Without a display name, the copy gets a name from the millisecond clock; a file of the
        // same name in dir is overwritten.
        val file = File(dir, name ?: "IMG_" + System.currentTimeMillis() + ".jpg")
        // Both streams are closed by use, even when the copy fails.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
