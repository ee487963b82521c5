/*
 * Converts the single integer argument limitPhoto, which defaults to 10, between a typed object
 * and either a Bundle or a SavedStateHandle. Both writers store it under the key "limitPhoto", and
 * both readers fall back to 10 when that key is absent.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectPhotoFragmentArgs(
    val limitPhoto: Int = 10
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("limitPhoto", this.limitPhoto)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("limitPhoto", this.limitPhoto)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPhotoFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = SelectPhotoFragmentArgs::class.java.classLoader
            val __limitPhoto : Int
            // The key is checked first because getInt on a missing key returns 0, not the default
            // of 10.
            if (bundle.containsKey("limitPhoto")) {
                __limitPhoto = bundle.getInt("limitPhoto")
            } else {
                __limitPhoto = 10
            }
            return SelectPhotoFragmentArgs(__limitPhoto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectPhotoFragmentArgs {
            val __limitPhoto : Int?
            if (savedStateHandle.contains("limitPhoto")) {
                __limitPhoto = savedStateHandle["limitPhoto"]
                // A key that is present but holds null throws instead of taking the default,
                // because only a missing key gives 10.
                if (__limitPhoto == null) {
                    throw IllegalArgumentException("Argument \"limitPhoto\" of type integer does not support null values")
                }
            } else {
                __limitPhoto = 10
            }
            return SelectPhotoFragmentArgs(__limitPhoto)
        }
    }
}
