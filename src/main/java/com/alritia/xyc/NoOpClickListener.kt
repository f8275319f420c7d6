/*
 * A shared singleton click listener whose onClick ignores the clicked view.
 */
package com.alritia.xyc

import android.view.View

internal object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
