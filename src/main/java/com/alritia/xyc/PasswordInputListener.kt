/*
 * Writes each password a PayPwdView reports into the shared Ref, replacing the previous value.
 */
package com.alritia.xyc

import com.alritia.xyc.widget.PayPwdView
import kotlin.jvm.internal.Ref

internal class PasswordInputListener(val ref: Ref.ObjectRef<String>) : PayPwdView.PayPwdInputListener {
    override fun callback(psw: String) {
        this.ref.element = psw!!
    }
}
