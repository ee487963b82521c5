/*
 * Converts the crop screen's single optional urlKey argument to and from a Bundle or a
 * SavedStateHandle. Each from-method reads back what the matching to-method wrote. An absent key
 * and a stored null both give a null urlKey.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebCropFragmentArgs(val urlKey: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("urlKey", this.urlKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("urlKey", this.urlKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebCropFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = WebCropFragmentArgs::class.java.classLoader
            val __urlKey : String?
            if (bundle.containsKey("urlKey")) {
                __urlKey = bundle.getString("urlKey")
            } else {
                __urlKey = null
            }
            return WebCropFragmentArgs(__urlKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebCropFragmentArgs {
            val __urlKey : String?
            if (savedStateHandle.contains("urlKey")) {
                __urlKey = savedStateHandle["urlKey"]
            } else {
                __urlKey = null
            }
            return WebCropFragmentArgs(__urlKey)
        }
    }
}
