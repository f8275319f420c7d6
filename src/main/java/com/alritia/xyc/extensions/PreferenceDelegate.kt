/*
 * Backs a Kotlin delegated property with one key in the default shared preferences, so reading the
 * property reads the stored value and assigning it writes the key. The class of default picks
 * getString or getInt on read, while the runtime class of the assigned value picks the put method
 * on write.
 */
package com.alritia.xyc.extensions

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored under `name` in the app's one preferences file (the default shared
 * preferences). The type of `default` picks the accessor: String or Int.
 * The file is opened on the first read or write, because the delegate is created in property
 * initialisers, before an activity has its base context.
 */
class PreferenceDelegate<T>(private val context: Context, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so the delegate can be built before the context can reach its preferences.
     */
    private val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A missing key reads as default; e.g. with default 0 and nothing stored the property
        // reads 0. A default of any other type throws on the first read, not on creation.
        val value: Any? = when (default) {
            is String -> prefs.getString(name, default)
            is Int -> prefs.getInt(name, default)
            else -> throw IllegalArgumentException("unsupported preference type")
        }
        // The value has the same class as default, so the cast to T matches what was stored.
        return value as T
    }

    /**
     * Dispatches on the value's own class; assigning a value of another type throws before
     * anything is written.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(name, value)
            is Int -> editor.putInt(name, value)
            else -> throw IllegalArgumentException("unsupported preference type")
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        editor.apply()
    }
}
