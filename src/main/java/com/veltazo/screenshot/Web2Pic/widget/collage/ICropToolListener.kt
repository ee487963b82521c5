/*
 * Receives crop tool events, each carrying the tool view's tag as index.
 */
package com.veltazo.screenshot.Web2Pic.widget.collage

interface  ICropToolListener {
    fun onCropStarted(index: Int)
    fun onCropApply(index: Int)
    fun onCropCancel(index: Int)

    fun onCropUndo(index: Int)
}
