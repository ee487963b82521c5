/*
 * Builds the navigation actions that lead away from the zoom photo screen, each as NavDirections
 * that pair an action id with an argument Bundle. The editor action is defined here. The global
 * actions forward to MobileNavigationDirections, and each default declared here is passed on
 * explicitly.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.os.Bundle

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated from outside; callers use only the
 * companion's factory functions.
 */
class ZoomPhotoFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal. With all defaults, it opens
   * the editor with no background and emptyEdit false.
   */
  private data class ActionFragmentZoomPhotoToFragmentEditor(
    val bgUri: String? = null,
    val bgBitmapKey: String? = null,
    val emptyEdit: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_fragment_zoom_photo_to_fragment_editor

    /**
     * Builds a fresh Bundle on each read. A null bgUri or bgBitmapKey is still stored under its
     * key, so the key is present with a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bgUri", this.bgUri)
        result.putString("bgBitmapKey", this.bgBitmapKey)
        result.putBoolean("emptyEdit", this.emptyEdit)
        return result
      }
  }

  companion object {
    fun actionFragmentZoomPhotoToFragmentEditor(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = ActionFragmentZoomPhotoToFragmentEditor(bgUri, bgBitmapKey, emptyEdit)

    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections =
        MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    fun actionGlobalMapsFragment(): NavDirections = MobileNavigationDirections.actionGlobalMapsFragment()

    /**
     * The caller's limitPhoto, or 10 if it is omitted, is always passed through explicitly.
     */
    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
  }
}
