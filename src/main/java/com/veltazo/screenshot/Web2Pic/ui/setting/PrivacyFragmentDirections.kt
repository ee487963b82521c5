/*
 * Builds navigation directions for the global actions reachable from the privacy screen; each
 * function hands its arguments unchanged to MobileNavigationDirections and returns the
 * NavDirections it gets back.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PrivacyFragmentDirections private constructor() {
    companion object {
        /**
         * All three parameters are optional, so a call with no arguments passes two nulls and
         * false.
         */
        fun actionGlobalEditorFragment(
            bgUri: String? = null,
            bgBitmapKey: String? = null,
            emptyEdit: Boolean = false
        ): NavDirections =
            MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

        fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()

        /**
         * limitPhoto is 10 when the caller leaves it out.
         */
        fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
            MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

        fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

        fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
    }
}
