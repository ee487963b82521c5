/*
 * Builds the navigation actions reachable from the photo preview screen. The one local action
 * carries the photo array and an optional background bitmap key to the collage screen. The other
 * factories forward to MobileNavigationDirections, passing their arguments straight through with
 * the same defaults. The constructor is private, so callers use only the companion functions,
 * which return NavDirections for a NavController to navigate with.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class PreviewPhotoFragmentDirections private constructor() {
  private data class ActionFragmentPreviewPhotoToFragmentCollagePhoto(
    val photoList: Array<GalleryPhoto>,
    val bgBitmapKey: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_preview_photo_to_fragment_collage_photo

    /**
     * Builds a new Bundle on every read. bgBitmapKey is written even when it is null, so the key
     * is always present in the arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("photoList", this.photoList)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionFragmentPreviewPhotoToFragmentCollagePhoto

      if (photoList != other.photoList) return false
      if (bgBitmapKey != other.bgBitmapKey) return false

      return true
    }

    override fun hashCode(): Int {
      var result = photoList.contentHashCode()
      // Combines the array-content hash with the key's hash using the usual 31 multiplier; a null
      // key counts as 0.
      result = 31 * result + (bgBitmapKey?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionFragmentPreviewPhotoToFragmentCollagePhoto(" +
          "photoList=${photoList.contentToString()}" +
          ", bgBitmapKey=$bgBitmapKey" +
          ")"
    }
  }

  public companion object {
    public fun actionFragmentPreviewPhotoToFragmentCollagePhoto(photoList: Array<GalleryPhoto>,
        bgBitmapKey: String? = null): NavDirections =
        ActionFragmentPreviewPhotoToFragmentCollagePhoto(photoList, bgBitmapKey)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    /**
     * Called without an argument, the photo picker limit is 10.
     */
    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)
  }
}
