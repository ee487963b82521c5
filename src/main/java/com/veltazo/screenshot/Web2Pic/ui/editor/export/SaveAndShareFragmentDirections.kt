/*
 * Builds the navigation actions that leave the save-and-share screen. Five factories forward to
 * MobileNavigationDirections global actions, so callers can reach them through this screen's type.
 * actionSaveAndShareToHome carries no arguments. The action to web capture is the only one backed
 * by a class in this file. The private constructor leaves the companion factories as the only
 * entry point.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

class SaveAndShareFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same urlKey compare equal. The arguments Bundle is
     * built anew on each read of the property.
     */
    private data class ActionFragmentSaveShareToFragmentWebCapture(
        val urlKey: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragment_save_share_to_fragment_web_capture

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null urlKey is still written, so the bundle contains the key with a null
                // value.
                result.putString("urlKey", this.urlKey)
                return result
            }
    }

    companion object {
        fun actionSaveAndShareToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_save_and_share_to_home)

        fun actionGlobalSelectPhotoFragment(
            limitPhoto: Int = 10,
        ): NavDirections = MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

        fun actionGlobalEditorFragment(
            bgUri: String? = null,
            bgBitmapKey: String? = null,
            emptyEdit: Boolean = false,
        ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(
            bgUri, bgBitmapKey, emptyEdit)

        fun actionGlobalWebCaptureFragment(
            urlKey: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

        fun actionGlobalWebCropFragment(
            urlKey: String? = null,
        ): NavDirections = MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

        fun actionGlobalMapsFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalMapsFragment()

        /**
         * This differs from actionGlobalWebCaptureFragment, which forwards to the global action.
         * This one uses this screen's own action ID.
         */
        fun actionFragmentSaveShareToFragmentWebCapture(
            urlKey: String? = null,
        ): NavDirections = ActionFragmentSaveShareToFragmentWebCapture(urlKey)
    }
}
