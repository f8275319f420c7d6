/*
 * Receives each password that PayPwdView reports and writes it into the shared holder, so the
 * caller can read it later.
 */
package com.alritia.xyc

import com.alritia.xyc.widget.PayPwdView
import kotlin.jvm.internal.Ref

class PayPwdInputListener(private val ref: Ref.ObjectRef<String?>) : PayPwdView.PayPwdInputListener {
    override fun callback(element: String) {
        ref.element = element!!
    }
}
