/*
 * Holds values in a thread-safe map keyed by strings, usually built by createArgKey from a
 * receiver class and a name, so screens sharing this ViewModel can pass values, including Bitmaps,
 * to each other. Every removal goes through clearArg, which recycles a stored Bitmap, so a Bitmap
 * must not be used after its key is replaced or cleared.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import android.graphics.Bitmap
import com.veltazo.screenshot.Web2Pic.utils.forEachKey
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class ArgumentsVM : BaseViewModel() {
    private val argumentStore = ConcurrentHashMap<String, Any>()
    fun clearArg(key: String) {
        val e = argumentStore[key]
        // Stored bitmaps are recycled before they are dropped
        if (e is Bitmap) {
            if (!e.isRecycled) {
                e.recycle()
            }
        }
        argumentStore.remove(key)
    }

    /**
     * Removes every key whose text contains the receiver's string form, which matches the keys
     * that createArgKey built for that class.
     */
    fun clearArgs(receiver: KClass<*>) {
        argumentStore.forEachKey { key ->
            if (key.contains(receiver.toString()))
                clearArg(key)
        }
    }

    fun <T> getArg(key: String): T? {
        return argumentStore[key] as? T
    }

    override fun onCleared() {
        super.onCleared()
        argumentStore.forEachKey { clearArg(it) }
        argumentStore.clear()
    }

    fun putArg(key: String, value: Any) {
        if (argumentStore[key] != null) {
            clearArg(key)
        }
        argumentStore[key] = value
    }

    fun <T> getArg(receiver: KClass<*>, name: String): T? {
        val key = createArgKey(receiver, name)
        return getArg(key)
    }

    fun putArg(receiver: KClass<*>, name: String, value: Any): String {
        val key = createArgKey(receiver, name)
        putArg(key, value)
        return key
    }

    fun clearArg(receiver: KClass<*>, name: String) {
        val key = createArgKey(receiver, name)
        clearArg(key)
    }

    companion object {
        fun createArgKey(receiver: KClass<*>, name: String) = "arg_${receiver}_${name}"
    }

}
