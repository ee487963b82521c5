/*
 * Builds the NavDirections the web capture screen uses to leave for other destinations. Each value
 * returned carries an action id and an argument Bundle for the navigation library. The premium and
 * settings actions wrap a fixed id with no arguments. The global actions delegate to
 * MobileNavigationDirections with the same defaults. The local crop action builds the private data
 * class below.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

class WebCaptureFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same urlKey compare equal, and a new Bundle is built
     * on each read of arguments.
     */
    private data class ActionNavWebCaptureToNavWebCrop(val urlKey: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_nav_web_capture_to_nav_web_crop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "urlKey" key is written even when the value is null, so the receiving side
                // finds the key and reads null from it.
                result.putString("urlKey", this.urlKey)
                return result
            }
    }

    companion object {
        fun actionFragmentWebCaptureToFragmentPremium(): NavDirections = ActionOnlyNavDirections(
            R.id.action_fragment_web_capture_to_fragment_premium
        )

        fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

        fun actionGlobalEditorFragment(
            bgUri: String? = null,
            bgBitmapKey: String? = null,
            emptyEdit: Boolean = false,
        ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

        /**
         * When the caller omits limitPhoto it defaults to 10.
         */
        fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
            MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

        fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

        fun actionFragmentWebCaptureToFragmentSettings(): NavDirections = ActionOnlyNavDirections(
            R.id.action_fragment_web_capture_to_fragment_settings
        )

        fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()

        /**
         * This uses the action id defined on this screen, not the global crop action, though both
         * pass the same single urlKey argument.
         */
        fun actionNavWebCaptureToNavWebCrop(urlKey: String? = null): NavDirections =
            ActionNavWebCaptureToNavWebCrop(urlKey)
    }
}
