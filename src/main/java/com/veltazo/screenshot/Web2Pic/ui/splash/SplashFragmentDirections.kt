/*
 * Builds NavDirections for leaving the splash destination. The private ActionSplashToHome pairs
 * R.id.action_splash_to_home with an optional urlKey argument. The companion's global actions pass
 * their arguments on to MobileNavigationDirections.
 */
package com.veltazo.screenshot.Web2Pic.ui.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SplashFragmentDirections private constructor() {
  private data class ActionSplashToHome(
    val urlKey: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_splash_to_home

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null urlKey is still written, so the key is always present in the Bundle.
        result.putString("urlKey", this.urlKey)
        return result
      }
  }

  companion object {
    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    /**
     * Without an argument, the photo limit is 10.
     */
    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    fun actionSplashToHome(urlKey: String? = null): NavDirections =
        ActionSplashToHome(urlKey)
  }
}
