/*
 * Builds the navigation actions available from the collage screen as NavDirections, each pairing
 * an action id with a Bundle of its arguments. Global actions are forwarded to
 * MobileNavigationDirections with their arguments unchanged. The editor and save-and-share actions
 * are built from private data classes here. The class cannot be instantiated, so callers use the
 * companion functions. The destination reads each value back by the same key string written into
 * the Bundle.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle

import androidx.navigation.NavDirections

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

public class CollagePhotoFragmentDirections private constructor() {
  /**
   * Writes all three arguments on every access, so null bgUri or bgBitmapKey values are still
   * present as null entries, and emptyEdit defaults to false.
   */
  private data class MapCaptureToEditorFragment(
    public val bgUri: String? = null,
    public val bgBitmapKey: String? = null,
    public val emptyEdit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.map_capture_to_editor_fragment

    /**
     * A fresh Bundle is built on each access, so edits made to a returned Bundle are not kept.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
      }
  }

  /**
   * bitmapKey is non-null, so the save-and-share destination always receives a string under this
   * key.
   */
  private data class ActionCollageToSaveAndShare(
    public val bitmapKey: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collage_to_save_and_share

    public override val arguments: Bundle
      @SuppressWarnings("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("bitmapKey", this.bitmapKey)
        return result
      }
  }

  public companion object {
    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)

    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    /**
     * Defaults to a limit of 10 photos when the caller passes none.
     */
    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    public fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    /**
     * Unlike actionGlobalEditorFragment, this uses the local action id
     * map_capture_to_editor_fragment while passing the same three arguments.
     */
    public fun mapCaptureToEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = MapCaptureToEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    public fun actionCollageToSaveAndShare(bitmapKey: String): NavDirections =
        ActionCollageToSaveAndShare(bitmapKey)
  }
}
