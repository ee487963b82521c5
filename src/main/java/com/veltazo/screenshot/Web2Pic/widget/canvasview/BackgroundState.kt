/*
 * Lists the two states a background can be in: idle or resizing.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview

enum class BackgroundState {
    IDLE, RESIZING
}
