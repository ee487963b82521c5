/*
 * Carries the arguments for the collage photo screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "photoList" and "bgBitmapKey". The to-methods write both keys.
 * The from-methods read them back, defaulting a missing bgBitmapKey to null and throwing
 * IllegalArgumentException when photoList is absent or null. So photoList is required and
 * bgBitmapKey is optional.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

data class CollagePhotoFragmentArgs(
  val photoList: Array<GalleryPhoto>,
  val bgBitmapKey: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null bgBitmapKey is still written, so the key is present and fromBundle reads it back as
    // null.
    result.putString("bgBitmapKey", this.bgBitmapKey)
    result.putParcelableArray("photoList", this.photoList as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bgBitmapKey", this.bgBitmapKey)
    result.set("photoList", this.photoList)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CollagePhotoFragmentArgs {
      // Setting this class's loader lets the bundle rebuild the GalleryPhoto parcelables when the
      // array is read below.
      bundle.setClassLoader(CollagePhotoFragmentArgs::class.java.classLoader)
      val __bgBitmapKey : String?
      if (bundle.containsKey("bgBitmapKey")) {
        __bgBitmapKey = bundle.getString("bgBitmapKey")
      } else {
        __bgBitmapKey = null
      }
      val __photoList : Array<GalleryPhoto>?
      if (bundle.containsKey("photoList")) {
        val __array = bundle.getParcelableArray("photoList")
        // Each element is cast back to GalleryPhoto, so an element of another Parcelable type
        // throws ClassCastException.
        val array = __array?.mapNotNull {
          it as GalleryPhoto
        }?.toTypedArray()
        __photoList = array
        // The key can exist while holding null, and that case is rejected here rather than
        // yielding an empty list.
        if (__photoList == null) {
          throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      return CollagePhotoFragmentArgs(__photoList, __bgBitmapKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollagePhotoFragmentArgs {
      val __bgBitmapKey : String?
      if (savedStateHandle.contains("bgBitmapKey")) {
        // Returns whatever was stored, including null, which matches the default used when the key
        // is absent.
        __bgBitmapKey = savedStateHandle["bgBitmapKey"]
      } else {
        __bgBitmapKey = null
      }
      val __photoList : Array<GalleryPhoto>?
      if (savedStateHandle.contains("photoList")) {
        // toSavedStateHandle stores the typed GalleryPhoto array, which is read here as Parcelable
        // and then cast back element by element.
        val __array = savedStateHandle.get<Array<Parcelable>>("photoList")
        val array = __array?.mapNotNull {
          it as GalleryPhoto
        }?.toTypedArray()
        __photoList = array
        if (__photoList == null) {
          throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      return CollagePhotoFragmentArgs(__photoList, __bgBitmapKey)
    }
  }
}
