/*
 * Gives the rest of the app one place to get Glide's RequestManager for a given context.
 */
package com.alritia.xyc.application

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide: `ImageLoader.with(context)` is Glide's request manager for that
 * context.
 */
object ImageLoader {

    fun with(context: Context): RequestManager = Glide.with(context)
}
