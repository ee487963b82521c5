/*
 * Gives PremiumFragment the global navigation actions by forwarding each call to
 * MobileNavigationDirections, so the arguments and defaults match the graph-wide actions. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections

class PremiumFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    /**
     * With no argument, limitPhoto is 10.
     */
    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()
  }
}
