/*
 * Builds the navigation actions that lead out of the map capture screen. The global actions in the
 * companion only forward their arguments to MobileNavigationDirections. mapCaptureToEditorFragment
 * wraps its three arguments in a private NavDirections whose Bundle is built anew on every read.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.mapcapture

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

public class MapCaptureFragmentDirections private constructor() {
  /**
   * Defaults match the companion factory, so a caller passing only bgBitmapKey still gets a null
   * bgUri and a false emptyEdit in the Bundle.
   */
  private data class MapCaptureToEditorFragment(
    public val bgUri: String? = null,
    public val bgBitmapKey: String? = null,
    public val emptyEdit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.map_capture_to_editor_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null bgUri or bgBitmapKey is still written under its key, as a null String.
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
      }
  }

  public companion object {
    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    /**
     * Called with no argument, the limit passed on is 10.
     */
    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    public fun mapCaptureToEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false,
    ): NavDirections = MapCaptureToEditorFragment(bgUri, bgBitmapKey, emptyEdit)
  }
}
