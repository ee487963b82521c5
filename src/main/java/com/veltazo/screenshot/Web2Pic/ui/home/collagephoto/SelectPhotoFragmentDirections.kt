/*
 * Builds the NavDirections used to leave the photo-selection screen. Two actions are local to this
 * screen. One goes to the collage screen with the chosen photos and an optional background bitmap
 * key, and the other goes to the preview screen with the photos alone. The global actions pass
 * straight through to MobileNavigationDirections with the same default values. Each local action
 * pairs a fixed actionId with an arguments Bundle that is built anew every time it is read.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

/**
 * The private constructor means callers reach these factories only through the companion.
 */
class SelectPhotoFragmentDirections private constructor() {
  companion object {
    public fun actionSelectPhotoToCollagePhoto(photoList: Array<GalleryPhoto>,
        bgBitmapKey: String? = null): NavDirections = ActionSelectPhotoToCollagePhoto(photoList,
        bgBitmapKey)

    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    public fun actionGlobalEditorFragment(
        bgUri: String? = null,
        bgBitmapKey: String? = null,
        emptyEdit: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionFragmentSelectPhotoToPreviewPhoto(photoList: Array<GalleryPhoto>):
        NavDirections = ActionFragmentSelectPhotoToPreviewPhoto(photoList)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    private data class ActionSelectPhotoToCollagePhoto(
        val photoList: Array<GalleryPhoto>,
        val bgBitmapKey: String? = null
    ) : NavDirections {
        // The navigation controller uses this id to choose the destination and reads the arguments
        // Bundle below for its inputs.
        override val actionId: Int = R.id.action_select_photo_to_collage_photo

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            val result = Bundle()
            // The photos are stored as a Parcelable array under "photoList". A null bgBitmapKey is
            // still written, so the key exists but maps to null.
            result.putParcelableArray("photoList", this.photoList as Array<Parcelable>)
            result.putString("bgBitmapKey", this.bgBitmapKey)
            return result
        }
    }

    private data class ActionFragmentSelectPhotoToPreviewPhoto(
        val photoList: Array<GalleryPhoto>
    ) : NavDirections {
        /**
         * This action carries only the photo array, so the preview screen receives no bgBitmapKey.
         */
        override val actionId: Int = R.id.action_fragment_select_photo_to_preview_photo

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            val result = Bundle()
            result.putParcelableArray("photoList", this.photoList as Array<Parcelable>)
            return result
        }
    }
  }
}
