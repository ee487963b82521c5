/*
 * Turns the photo panel's button presses and slider moves into events for observers. Each `on…`
 * method posts to its own `SingleLiveEvent`: `true` for crop and the flips, and the slider
 * progress for opacity.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.photo

import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class PhotoConfigVM : BaseViewModel() {
    val flipHorizontalClicked = SingleLiveEvent<Boolean>()
    val flipVerticalClicked = SingleLiveEvent<Boolean>()
    val cropImageClicked = SingleLiveEvent<Boolean>()
    val opacityChanged = SingleLiveEvent<Int>()


    fun onCropImageClicked() {
        cropImageClicked.postValue(true)
    }

    fun onFlipHorizontalClicked() {
        flipHorizontalClicked.postValue(true)
    }

    fun onFlipVerticalClicked() {
        flipVerticalClicked.postValue(true)
    }

    fun onOpacityChanged(progress: Int) {
        opacityChanged.postValue(progress)
    }

}
