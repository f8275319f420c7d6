/*
 * Runnable that clears the password entered in the given PayPwdView.
 */
package com.alritia.xyc

import com.alritia.xyc.widget.PayPwdView

class PayPwdResetRunnable(private val view: PayPwdView) : Runnable {
    override fun run() {
        view.clearPassword()
    }
}
