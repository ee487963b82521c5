/*
 * Carries the editor screen's three navigation arguments: a background URI string, a background
 * bitmap key and an emptyEdit flag. It converts them to and from a Bundle or a SavedStateHandle
 * under the same key names. Keys that are absent fall back to the constructor defaults, null for
 * both strings and false for the flag.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditorFragmentArgs(
    val bgUri: String? = null,
    val bgBitmapKey: String? = null,
    val emptyEdit: Boolean = false,
) : NavArgs {
    /**
     * Writes all three keys even when the strings are null, so fromBundle later sees them as
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
    }

    /**
     * Mirrors toBundle, storing each property under its own name in a new handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bgUri", this.bgUri)
        result.set("bgBitmapKey", this.bgBitmapKey)
        result.set("emptyEdit", this.emptyEdit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditorFragmentArgs {
            // Sets the class loader before the bundle is read, so its contents can be resolved
            // with this class's loader.
            bundle.setClassLoader(EditorFragmentArgs::class.java.classLoader)
            // A key that is present but holds null stays null. For example, a Bundle holding only
            // bgUri gives EditorFragmentArgs(bgUri, null, false).
            return EditorFragmentArgs(if (bundle.containsKey("bgUri")) bundle.getString("bgUri") else null, if (bundle.containsKey("bgBitmapKey")) bundle.getString("bgBitmapKey") else null, if (bundle.containsKey("emptyEdit")) bundle.getBoolean("emptyEdit") else false)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditorFragmentArgs {
            val bgUri: String? = if (savedStateHandle.contains("bgUri")) savedStateHandle.get<String>("bgUri") else null
            val bgBitmapKey: String? = if (savedStateHandle.contains("bgBitmapKey")) savedStateHandle.get<String>("bgBitmapKey") else null
            // Unlike fromBundle, an emptyEdit key that is present but holds null is rejected with
            // IllegalArgumentException rather than becoming false.
            val emptyEdit: Boolean = if (savedStateHandle.contains("emptyEdit")) {
                savedStateHandle.get<Boolean>("emptyEdit") ?: throw IllegalArgumentException("Argument \"emptyEdit\" of type boolean does not support null values")
            } else {
                false
            }
            return EditorFragmentArgs(bgUri, bgBitmapKey, emptyEdit)
        }
    }
}
