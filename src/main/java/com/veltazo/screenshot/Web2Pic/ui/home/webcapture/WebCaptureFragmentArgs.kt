/*
 * Holds the one optional navigation argument, urlKey, and copies it to and from a Bundle or a
 * SavedStateHandle under the key "urlKey". A missing key becomes null in both directions, so
 * reading back a converted object gives an equal one.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebCaptureFragmentArgs(
  val urlKey: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null urlKey is still stored, so the key is present and fromBundle reads null.
    result.putString("urlKey", this.urlKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlKey", this.urlKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebCaptureFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = WebCaptureFragmentArgs::class.java.classLoader
      val __urlKey : String?
      if (bundle.containsKey("urlKey")) {
        __urlKey = bundle.getString("urlKey")
      } else {
        __urlKey = null
      }
      return WebCaptureFragmentArgs(__urlKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebCaptureFragmentArgs {
      val __urlKey : String?
      if (savedStateHandle.contains("urlKey")) {
        // The value is read untyped; a non-String value here would fail at runtime.
        __urlKey = savedStateHandle["urlKey"]
      } else {
        __urlKey = null
      }
      return WebCaptureFragmentArgs(__urlKey)
    }
  }
}
