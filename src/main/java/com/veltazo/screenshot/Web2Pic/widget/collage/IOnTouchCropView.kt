/*
 * Callback interface carrying one Boolean telling whether cropping is active.
 */
package com.veltazo.screenshot.Web2Pic.widget.collage

interface IOnTouchCropView {
    fun onCroppingChanged(isCropping: Boolean)
}
