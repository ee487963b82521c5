/*
 * Mutable drawing settings: a draw type, arrow by default, and a brush.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawType

data class DrawConfig(
    var drawType: DrawType = DrawType.ARROW,
    var brush: Brush = Brush()
) {
    fun set(drawConfig: DrawConfig) {
        drawType = drawConfig.drawType
        // Copies into the existing brush instead of replacing it, so held references see the
        // update.
        brush.set(drawConfig.brush)
    }
}
