/*
 * Exposes the app's global navigation actions from this screen, each forwarding its arguments
 * unchanged to the shared navigation directions. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import androidx.navigation.NavDirections

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections

class ToolsOrderFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()

    fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    /**
     * Passes 10 as limitPhoto when the caller gives none.
     */
    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalEditorFragment(
        bgUri: String? = null,
        bgBitmapKey: String? = null,
        emptyEdit: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)
  }
}
