/*
 * Holds the arguments for the zoom photo screen: a required array of GalleryPhoto and an index
 * that defaults to 0. It converts them to and from a Bundle or a SavedStateHandle, using the keys
 * "photoList" and "index". Both readers copy the stored Parcelable array into a new
 * Array<GalleryPhoto> one element at a time. They throw IllegalArgumentException when photoList is
 * missing or null.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

import androidx.navigation.NavArgs

data class ZoomPhotoFragmentArgs(
  val photoList: Array<GalleryPhoto>,
  val index: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored under the same key that fromBundle reads, so a Bundle made here can be
    // read back by fromBundle.
    result.putParcelableArray("photoList", this.photoList as Array<out Parcelable>)
    result.putInt("index", this.index)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photoList", this.photoList)
    result.set("index", this.index)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZoomPhotoFragmentArgs) return false
    if (photoList != other.photoList) return false
    if (index != other.index) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes the array contents, not its identity, then mixes in the index. For example, with
    // index 2 the result is 31 times the contents hash plus 2.
    var result = photoList.contentHashCode()
    result = 31 * result + index
    return result
  }

  override fun toString(): String {
    return "ZoomPhotoFragmentArgs(photoList=${photoList.contentToString()}, index=$index)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZoomPhotoFragmentArgs {
      // Sets the class loader before any read, so the parcelled elements are restored with this
      // class's loader.
      bundle.setClassLoader(ZoomPhotoFragmentArgs::class.java.classLoader)
      val __photoList : Array<GalleryPhoto>?
      if (bundle.containsKey("photoList")) {
        val __array = bundle.getParcelableArray("photoList")
        __photoList = if (__array != null) {
            // Casts each element on its own, so any element that is not a GalleryPhoto throws
            // ClassCastException here. An empty stored array gives an empty result.
            Array<GalleryPhoto>(__array.size) { __idx -> __array[__idx] as GalleryPhoto }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      if (__photoList == null) {
        throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value.")
      }
      val __index : Int
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        // A missing index means the first photo, which matches the constructor default.
        __index = 0
      }
      return ZoomPhotoFragmentArgs(__photoList, __index)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZoomPhotoFragmentArgs {
      val __photoList : Array<GalleryPhoto>?
      if (savedStateHandle.contains("photoList")) {
        @Suppress("UNCHECKED_CAST")
        val __array = savedStateHandle.get("photoList") as Array<Parcelable>?
        __photoList = if (__array != null) {
            Array<GalleryPhoto>(__array.size) { __idx -> __array[__idx] as GalleryPhoto }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoList\" is missing and does not have an android:defaultValue")
      }
      if (__photoList == null) {
        throw IllegalArgumentException("Argument \"photoList\" is marked as non-null but was passed a null value")
      }
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle.get<Int>("index")
        // Unlike fromBundle, a present key holding null is rejected rather than read as 0, because
        // get<Int> can return null where getInt cannot.
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
        }
      } else {
        __index = 0
      }
      return ZoomPhotoFragmentArgs(__photoList, __index)
    }
  }
}
