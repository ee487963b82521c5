/*
 * Builds navigation actions that any destination in the graph can fire, each pairing an action id
 * with the Bundle of arguments its target reads. Callers use only the companion factories, because
 * the classes that carry arguments are private. Each of those classes builds a fresh Bundle every
 * time arguments is read. The factory defaults flow into the Bundle, so an argument the caller
 * leaves out still arrives as its default or null.
 */
package com.veltazo.screenshot.Web2Pic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  private data class ActionGlobalSelectPhotoFragment(
    public val limitPhoto: Int = 10
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_select_photo_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Always stored, so the target gets 10 when the caller passes nothing.
        result.putInt("limitPhoto", this.limitPhoto)
        return result
      }
  }

  private data class ActionGlobalWebCaptureFragment(
    public val urlKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_web_capture_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString keeps the key even when urlKey is null, so the target reads null rather than
        // finding the key missing.
        result.putString("urlKey", this.urlKey)
        return result
      }
  }

  private data class ActionGlobalEditorFragment(
    public val bgUri: String? = null,
    public val bgBitmapKey: String? = null,
    public val emptyEdit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_editor_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        // emptyEdit is always written, false by default, while either string may be stored as
        // null.
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
      }
  }

  private data class ActionGlobalWebCropFragment(
    public val urlKey: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_web_crop_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urlKey", this.urlKey)
        return result
      }
  }

  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections is enough and its Bundle is
     * empty.
     */
    public fun actionGlobalMapsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_maps_fragment)

    public fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        ActionGlobalWebCaptureFragment(urlKey)

    public fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        ActionGlobalSelectPhotoFragment(limitPhoto)

    public fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = ActionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    public fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        ActionGlobalWebCropFragment(urlKey)
  }
}
