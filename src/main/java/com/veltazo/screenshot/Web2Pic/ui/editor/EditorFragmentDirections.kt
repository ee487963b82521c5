/*
 * Builds the NavDirections used to leave the editor screen. One local action carries a bitmap key
 * in a Bundle, and the global actions pass their arguments straight to MobileNavigationDirections.
 * The private constructor means callers only use the companion functions.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.os.Bundle

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

import androidx.navigation.NavDirections

class EditorFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their bitmapKey strings are equal.
   */
  private data class ActionEditorToSaveAndShare(
    val bitmapKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_editor_to_save_and_share

    /**
     * A new Bundle is built on every read, with the key stored under the string "bitmapKey".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bitmapKey", this.bitmapKey)
        return result
      }
  }

  companion object {
    fun actionEditorToSaveAndShare(bitmapKey: String): NavDirections =
        ActionEditorToSaveAndShare(bitmapKey)

    /**
     * This only forwards the call, so these defaults are what callers get when they leave the
     * arguments out.
     */
    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): NavDirections = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    fun actionGlobalMapsFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalMapsFragment()

    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): NavDirections =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): NavDirections =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
  }
}
