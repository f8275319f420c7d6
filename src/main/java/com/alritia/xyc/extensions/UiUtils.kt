/*
 * Extension helpers for common UI work: colouring parts of a TextView, counting digits, toasts and
 * alert or confirm dialogs, and factories for a loading dialog and a preference delegate.
 * setupHideKeyboard walks a view tree and attaches touch listeners that call hideKeyboard.
 * hideKeyboard closes the soft keyboard only while the activity is alive and has a focused window.
 */
package com.alritia.xyc.extensions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alritia.xyc.R
import com.alritia.xyc.widget.LoadingDialog

/**
 *
 * Desc: UI相关的一些拓展
 */

fun View.getViewContext(): Context = context

fun TextView.setTextColorValue(color: Int) = setTextColor(color)

/**
 * The three arrays run in parallel: span i colours desc from startIndexs[i] up to, but not
 * including, endIndexs[i] with colors[i]. For example, "Total 10" with starts [6] and ends [8]
 * colours "10". If the array sizes differ, it throws before any text is set.
 */
fun TextView.setMultiColorText(desc: String, colors: IntArray, startIndexs: IntArray, endIndexs: IntArray) {
    val spannable = SpannableString(desc)
    if (!(colors.size == startIndexs.size && colors.size == endIndexs.size)) {
        throw Exception("colors size must = startIndexs size or endIndexs size ")
    } else {
        for (i in colors.indices) {
            spannable.setSpan(ForegroundColorSpan(colors[i]), startIndexs[i], endIndexs[i], 0)
        }
    }
    text = spannable
}

fun countDigits(n: Int): Int {
    // Computes floor(log10 |n|) + 1. For -345, log10 345 ≈ 2.54, which gives 3. Zero is handled on
    // its own because log10(0) is negative infinity.
    return if (n != 0) (Math.log10(Math.abs(n.toDouble())) + 1).toInt() else 1
}

/**
 * 简单的Toast
 */
fun Context.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showAlert(title:String,msg:String){
    val dialog = AlertDialog.Builder(this).create().apply {
        setTitle(title)
        setMessage(msg)
        // The empty listener is enough, because the dialog closes itself when a button is tapped.
        setButton(AlertDialog.BUTTON_POSITIVE,"知道了", EmptyClickListener )
    }

    dialog.show()
}

fun Context.showConfirmDialog(title:String,msg:String, positiveClick: DialogInterface.OnClickListener,
                              negativeClick: DialogInterface.OnClickListener){
    val dialog = AlertDialog.Builder(this).create().apply {
        setTitle(title)
        setMessage(msg)
        setButton(AlertDialog.BUTTON_POSITIVE,"确定", positiveClick)
        setButton(AlertDialog.BUTTON_NEGATIVE,"取消", negativeClick)
    }

    dialog.show()
}

/**
 * Uses the context argument, not the receiver.
 */
fun Context.createProgressDialog(context: Context): LoadingDialog {
    return LoadingDialog(context, R.style.CustomProgressDialog)
}


fun <T> Context.createPersistentValue(
    context: Context,
    name: String,
    defaultValue: T
): PreferenceDelegate<T> {
    // Uses the context argument, not the receiver.
    return PreferenceDelegate<T>(context, name, defaultValue)
}

/**
 * Works recursively over the whole tree, giving every view except an EditText, ViewGroups
 * included, a touch listener that hides the keyboard. It replaces any touch listener those views
 * already had.
 */
fun Context.setupHideKeyboard(activity: Activity,view: View) {
    //Set up touch listener for non-text box views to hide keyboard.
    if ((view is EditText) == false) {
        view.setOnTouchListener { _, _ ->
            hideKeyboard(activity)
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            false
        }
    }
    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup) {
        val childCount = view.childCount
        for (i in 0..childCount-1) {
            val innerView = view.getChildAt(i)
            setupHideKeyboard(activity, innerView)
        }
    }
}

fun Context.hideKeyboard(activity: Activity) {
    // Returns early on a destroyed activity or when no view holds focus, which keeps the !! on the
    // next line from throwing.
    if (activity.isDestroyed || activity.currentFocus?.windowToken == null) return
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
}

/**
 * 空的对话框点击事件，点击取消对话框本身
 */
object EmptyClickListener : DialogInterface.OnClickListener {
    /**
     * Does nothing on purpose, since the dialog's own button handling closes it.
     */
    override fun onClick(di: DialogInterface?, i: Int) {

    }
}
