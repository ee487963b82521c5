/*
 * Base class for per-mode drawers: it tracks whether the drawer is active between onEnter and
 * onClose, keeps the latest background bitmap, and provides empty undo and redo hooks for
 * subclasses to override.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer

import android.graphics.Bitmap

import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView

abstract class Drawer(val mode: CanvasView.EditingMode) {
    var isActive: Boolean = false
        private set
    protected var backgroundBitmap: Bitmap? = null
    open fun onEnter() {
        isActive = true
    }

    open fun onClose() {
        isActive = false
    }

    open fun undo() {

    }

    open fun redo() {

    }

    open fun newBackgroundBitmap(bitmap: Bitmap) {
        backgroundBitmap = bitmap
    }
}
