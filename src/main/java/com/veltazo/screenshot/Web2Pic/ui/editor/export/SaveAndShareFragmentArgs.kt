/*
 * Moves the single required string argument bitmapKey between a typed object and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "bitmapKey". fromBundle and fromSavedStateHandle read it back from that key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they build holds
 * a non-null bitmapKey.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SaveAndShareFragmentArgs(
    val bitmapKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bitmapKey", this.bitmapKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bitmapKey", this.bitmapKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveAndShareFragmentArgs {
            // The class loader is set before any read, so values stored in the bundle resolve
            // against this app's classes.
            bundle.classLoader = SaveAndShareFragmentArgs::class.java.classLoader
            val __bitmapKey : String?
            if (bundle.containsKey("bitmapKey")) {
                __bitmapKey = bundle.getString("bitmapKey")
                // Checking for the key is not enough, because it can be present with a null value.
                // That case gets its own error message.
                if (__bitmapKey == null) {
                    throw IllegalArgumentException("Argument \"bitmapKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmapKey\" is missing and does not have an android:defaultValue")
            }
            return SaveAndShareFragmentArgs(__bitmapKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveAndShareFragmentArgs {
            val __bitmapKey : String?
            if (savedStateHandle.contains("bitmapKey")) {
                __bitmapKey = savedStateHandle["bitmapKey"]
                if (__bitmapKey == null) {
                    throw IllegalArgumentException("Argument \"bitmapKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmapKey\" is missing and does not have an android:defaultValue")
            }
            return SaveAndShareFragmentArgs(__bitmapKey)
        }
    }
}
