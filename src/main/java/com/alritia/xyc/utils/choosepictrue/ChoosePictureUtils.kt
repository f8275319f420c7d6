/*
 * Starts the camera or the gallery for a picture. openCamera creates a file name in imageDir,
 * stores its path and Uri in the object's fields and asks the camera to write there, so the caller
 * reads imageFilePath in onActivityResult for that request code. A later openCamera replaces both
 * fields, so only the most recent photo can be found this way. openAlbum instead returns the
 * picked image's Uri in the result intent.
 */
package com.alritia.xyc.utils.choosepictrue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import java.io.File

object ChoosePictureUtils {

    /**
     * The folder that photos are taken into and compressed images are written to (created if
     * missing).
     */
    val imageDir: String
        get() {
            // The shared public Pictures folder, so the photos are visible to other apps.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir.absolutePath
        }

    /**
     * The Uri the last openCamera asked the camera to write to; null before the first call.
     */
    var imageUri: Uri? = null
        private set

    /**
     * The file path behind imageUri.
     */
    var imageFilePath: String = ""
        private set

    /**
     * Starts the camera for a full-size photo into a new file in imageDir. From Android 7 the file
     * goes out through the FileProvider `<package>.fileprovider`.
     */
    fun openCamera(activity: Activity, requestCode: Int) {
        // The name comes from the millisecond clock, giving a new file for each photo.
        val file = File(imageDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        imageFilePath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The camera app writes the photo through this Uri, so it needs the write grant as
            // well as read.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        // With EXTRA_OUTPUT the camera writes the full-size photo into the file, and the result
        // intent may carry no data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Starts the picker for one image; the result's data is its Uri.
     */
    fun openAlbum(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        // Picks from the external images collection; any image type is accepted.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
