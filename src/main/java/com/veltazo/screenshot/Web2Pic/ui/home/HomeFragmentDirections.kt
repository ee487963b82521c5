/*
 * Builds NavDirections for the navigation actions that leave the home screen, each pairing an
 * action id with a Bundle of arguments. Actions with arguments use private data classes whose
 * arguments getter builds a new Bundle on every read. Argument-free actions use
 * ActionOnlyNavDirections, and the global actions delegate to MobileNavigationDirections. Callers
 * reach all of them through the companion factory functions, since the constructor and data
 * classes are private.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.os.Bundle

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeFragmentDirections private constructor() {
  /**
   * Carries the photo list and the starting index to the zoom screen; index defaults to 0, the
   * first photo.
   */
  private data class ActionFragmentHomeToFragmentZoomPhoto(
    public val photoList: Array<GalleryPhoto>,
    public val index: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_fragment_zoom_photo

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored under the key photoList as a Parcelable array, so the receiving screen must read
        // the same key.
        result.putParcelableArray("photoList", this.photoList)
        result.putInt("index", this.index)
        return result
      }
  }

  /**
   * Both strings may be null and are still written, so the bgUri and bgBitmapKey keys are always
   * present in the Bundle, holding null when unset.
   */
  private data class ActionFragmentHomeToEditorFragment(
    public val bgUri: String? = null,
    public val bgBitmapKey: String? = null,
    public val emptyEdit: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_editor_fragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
      }
  }

  public companion object {
    public fun actionFragmentHomeToFragmentZoomPhoto(photoList: Array<GalleryPhoto>,
        index: Int = 0): NavDirections = ActionFragmentHomeToFragmentZoomPhoto(photoList, index)

    public fun actionFragmentHomeToFragmentPremium(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_home_to_fragment_premium)

    public fun actionFragmentHomeToFragmentSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_home_to_fragment_settings)

    public fun actionFragmentHomeToEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = ActionFragmentHomeToEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    /**
     * limitPhoto defaults to 10 and is passed unchanged to the global action.
     */
    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    /**
     * Takes the same arguments as actionFragmentHomeToEditorFragment but produces the global
     * editor action instead of the home-scoped one.
     */
    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    /**
     * urlKey may be null and is forwarded unchanged, as in actionGlobalWebCaptureFragment below.
     */
    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)
  }
}
