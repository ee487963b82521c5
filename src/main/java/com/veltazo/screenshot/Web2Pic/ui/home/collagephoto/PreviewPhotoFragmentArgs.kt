/*
 * Carries the gallery photo array for the preview screen as a navigation argument under the one
 * key "photoList". toBundle and toSavedStateHandle write that key and fromBundle and
 * fromSavedStateHandle read it, so the string must match in all four. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. They rebuild a typed array by
 * casting each element to GalleryPhoto.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

data class PreviewPhotoFragmentArgs(
  val photoList: Array<GalleryPhoto>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("photoList", this.photoList)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photoList", this.photoList)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PreviewPhotoFragmentArgs

    if (photoList != other.photoList) return false

    return true
  }

  override fun hashCode(): Int {
    return photoList.contentHashCode()
  }

  override fun toString(): String {
    return "PreviewPhotoFragmentArgs(" +
        "photoList=${photoList.contentToString()}" +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreviewPhotoFragmentArgs {
      // Lets the bundle find the GalleryPhoto class when it unmarshals the stored parcelables.
      bundle.setClassLoader(PreviewPhotoFragmentArgs::class.java.classLoader)
      val __photoList : Array<GalleryPhoto>?
      if (bundle.containsKey("photoList")) {
        val photoList = bundle.getParcelableArray("photoList")
        if (photoList != null) {
          // getParcelableArray returns Array<Parcelable>, which cannot be cast whole to
          // Array<GalleryPhoto>, so each element is cast into a new array; an element of another
          // type throws ClassCastException.
          __photoList = Array(photoList.size) { photoList[it] as GalleryPhoto }
        } else {
          __photoList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null arrives here, so a null value fails the same way as a
      // missing key.
      if (__photoList == null) {
        throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value.")
      }
      return PreviewPhotoFragmentArgs(__photoList)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PreviewPhotoFragmentArgs {
      val __photoList : Array<GalleryPhoto>?
      if (savedStateHandle.contains("photoList")) {
        val photoList : Array<Parcelable>? = savedStateHandle["photoList"]
        if (photoList != null) {
          // Same per-element cast as fromBundle, going through a list and back to an array.
          __photoList = photoList.map { it as GalleryPhoto }.toTypedArray()
        } else {
          __photoList = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      if (__photoList == null) {
        throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value")
      }
      return PreviewPhotoFragmentArgs(__photoList)
    }
  }
}
