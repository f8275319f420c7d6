/*
 * Stores the logged-in member's id, which AppUtils.getUserId reads back.
 */
package com.alritia.xyc.utils

import android.content.Context
import com.alritia.xyc.extensions.PreferenceDelegate

object SessionUtils {

    /**
     * Keeps the logged-in member's id in the app's preferences; AppUtils.getUserId reads it.
     */
    fun saveMemberId(context: Context, memberId: String) {
        var savedMemberId by PreferenceDelegate(context, "memberId", "")
        // Assigning the local delegated property calls PreferenceDelegate.setValue, which saves
        // with apply.
        savedMemberId = memberId
    }
}
