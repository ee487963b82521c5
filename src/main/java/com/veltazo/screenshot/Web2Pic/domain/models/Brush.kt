/*
 * Mutable brush settings for color, stroke size and alpha (255 is fully opaque); set copies
 * another brush's values in place.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import android.graphics.Color

data class Brush(
    var color: Int = Color.BLACK,
    var size: Int = 5,
    var alpha: Int = 255
) {
    fun set(brush: Brush) {
        color = brush.color
        size = brush.size
        alpha = brush.alpha
    }

}
