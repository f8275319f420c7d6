/*
 * A Runnable that, when run, clears the entered password of the PayPwdView it holds.
 */
package com.alritia.xyc

import com.alritia.xyc.widget.PayPwdView

internal class PayPwdClearTask(val view: PayPwdView) : Runnable {
    override fun run() {
        this.view.clearPassword()
    }
}
