package com.veltazo.screenshot.Web2Pic.ui.home

import android.os.Bundle

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

import k0.m_2

/**
 * Never instantiated; only the companion's factory methods are used.
 */
class ZoomPhotoFragmentDirections private constructor() {
  private data class ActionFragmentZoomPhotoToFragmentEditor(
    val bgUri: String? = null,
    val bgBitmapKey: String? = null,
    val emptyEdit: Boolean = false
  ) : m_2 {
    override val actionId: Int
      get() = R.id.action_fragment_zoom_photo_to_fragment_editor

    /**
     * All three keys are always written, even when null or false, so the editor receives explicit
     * values instead of missing keys.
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
    ): m_2 = ActionFragmentZoomPhotoToFragmentEditor(bgUri, bgBitmapKey, emptyEdit)

    /**
     * Global actions are built by MobileNavigationDirections; these wrappers only forward the
     * arguments.
     */
    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): m_2 =
        MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey, emptyEdit)

    fun actionGlobalMapsFragment(): m_2 = MobileNavigationDirections.actionGlobalMapsFragment()

    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): m_2 =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): m_2 =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): m_2 =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
  }
}
