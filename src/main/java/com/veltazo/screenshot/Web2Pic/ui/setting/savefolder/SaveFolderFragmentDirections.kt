/*
 * Exposes the app-wide navigation actions from this screen. Each one is delegated, with the same
 * argument defaults, to MobileNavigationDirections. The private constructor leaves only the
 * companion functions usable.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder

import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections

class SaveFolderFragmentDirections private constructor() {
  companion object {
    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()

    /**
     * Uses a limit of 10 photos when no value is passed.
     */
    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
  }
}
