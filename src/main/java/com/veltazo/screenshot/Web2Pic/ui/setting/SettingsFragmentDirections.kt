/*
 * Builds navigation directions for the settings screen: three local actions go to the save-folder,
 * tools-order and privacy destinations, and the global actions hand their arguments unchanged to
 * MobileNavigationDirections, as the privacy screen's directions do.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun actionFragmentSettingsToFragmentSaveFolder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_settings_to_fragment_save_folder)

        fun actionFragmentSettingsToFragmentToolsOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_settings_to_fragment_tools_order)

        fun actionFragmentSettingsToFragmentPrivacy(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragment_settings_to_fragment_privacy)

        /**
         * All three parameters are optional; a call with no arguments passes null for both keys
         * and false for emptyEdit.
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

        /**
         * urlKey is passed through as given, and is null by default.
         */
        fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
            MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
    }
}
