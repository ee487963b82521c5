/*
 * Builds the NavDirections used to leave the web crop screen. The local editor action packs bgUri,
 * bgBitmapKey and emptyEdit into a Bundle. The global actions delegate to
 * MobileNavigationDirections with the same defaults.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

class WebCropFragmentDirections private constructor() {
    /**
     * Equality covers all three fields, and every read of arguments builds a new Bundle from them.
     */
    private data class ActionNavWebCropToEditor(
        val bgUri: String? = null,
        val bgBitmapKey: String? = null,
        val emptyEdit: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_web_crop_to_editor

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bgUri", this.bgUri)
                result.putString("bgBitmapKey", this.bgBitmapKey)
                // emptyEdit is always written, false by default, so the Bundle always holds all
                // three keys, with null for any string left unset.
                result.putBoolean("emptyEdit", this.emptyEdit)
                return result
            }
    }

    companion object {
        /**
         * This takes the same three arguments as actionGlobalEditorFragment, but it uses this
         * screen's own action id instead of the global one.
         */
        fun actionNavWebCropToEditor(
            bgUri: String? = null,
            bgBitmapKey: String? = null,
            emptyEdit: Boolean = false,
        ): NavDirections =
            ActionNavWebCropToEditor(bgUri, bgBitmapKey, emptyEdit)

        fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

        fun actionGlobalEditorFragment(
            bgUri: String? = null,
            bgBitmapKey: String? = null,
            emptyEdit: Boolean = false,
        ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

        fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
            MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

        fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

        fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()
    }
}
