package com.veltazo.screenshot.Web2Pic.ui.editor

import android.os.Bundle

import com.veltazo.screenshot.Web2Pic.MobileNavigationDirections
import com.veltazo.screenshot.Web2Pic.R

import k0.m_2

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class EditorFragmentDirections private constructor() {
  private data class ActionEditorToSaveAndShare(
    val bitmapKey: String
  ) : m_2 {
    override val actionId: Int = R.id.action_editor_to_save_and_share

    /**
     * A fresh Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the name the destination reads from this Bundle.
        result.putString("bitmapKey", this.bitmapKey)
        return result
      }
  }

  companion object {
    fun actionEditorToSaveAndShare(bitmapKey: String): m_2 =
        ActionEditorToSaveAndShare(bitmapKey)

    /**
     * Arguments are passed explicitly, so these defaults override any in
     * MobileNavigationDirections.
     */
    fun actionGlobalEditorFragment(
      bgUri: String? = null,
      bgBitmapKey: String? = null,
      emptyEdit: Boolean = false
    ): m_2 = MobileNavigationDirections.actionGlobalEditorFragment(bgUri, bgBitmapKey,
        emptyEdit)

    fun actionGlobalMapsFragment(): m_2 =
        MobileNavigationDirections.actionGlobalMapsFragment()

    fun actionGlobalSelectPhotoFragment(limitPhoto: Int = 10): m_2 =
        MobileNavigationDirections.actionGlobalSelectPhotoFragment(limitPhoto)

    fun actionGlobalWebCaptureFragment(urlKey: String? = null): m_2 =
        MobileNavigationDirections.actionGlobalWebCaptureFragment(urlKey)

    fun actionGlobalWebCropFragment(urlKey: String? = null): m_2 =
        MobileNavigationDirections.actionGlobalWebCropFragment(urlKey)
  }
}
