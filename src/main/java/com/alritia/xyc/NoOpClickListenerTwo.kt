/*
 * A second singleton click listener that also ignores every click.
 */
package com.alritia.xyc

import android.view.View

internal object NoOpClickListenerTwo: View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
