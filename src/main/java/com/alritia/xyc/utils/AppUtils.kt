/*
 * Small helpers that read the app's own package info, start install and dial screens, and read the
 * stored member id. Each takes a Context and keeps no state of its own. getUserId reads through
 * PreferenceDelegate the same key that SessionUtils.saveMemberId writes, so both must keep the key
 * name "memberId".
 */
package com.alritia.xyc.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.support.v4.content.FileProvider
import com.alritia.xyc.extensions.PreferenceDelegate
import java.io.File
import java.security.MessageDigest

object AppUtils {

    fun getVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * The SHA-1 of the first signing certificate as upper-case hex pairs joined by ':'; empty when the package
     * carries no certificate (an unsigned build).
     */
    fun getSha1(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Only the first certificate is hashed, even when the package has several.
        val signature = info.signatures?.firstOrNull() ?: return ""
        val digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray())
        // Each byte becomes two upper-case hex digits, e.g. 0x0A becomes "0A"; a 20-byte SHA-1
        // gives 40 digits and 19 colons, 59 characters.
        return digest.joinToString(":") { String.format("%02X", it) }
    }

    /**
     * Opens the package installer for the apk. From Android 7 the file goes out through the
     * FileProvider `<package>.fileprovider`.
     */
    fun installApk(context: Context, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Needed because the context may be an application context, which can start an activity
        // only into a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file Uri given to another app throws, so the installer gets a
            // content Uri and read permission on it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        } else {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    fun callPhone(context: Context, phoneNumber: String?) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The member id saved by SessionUtils.saveMemberId, or "" before the first login.
     */
    fun getUserId(context: Context): String {
        // A local delegated property; this read opens the preferences through the delegate and
        // returns "" when the key is missing.
        val memberId by PreferenceDelegate(context, "memberId", "")
        return memberId
    }
}
