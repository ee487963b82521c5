/*
 * Holds spotlight settings (brush, opacity and shape mode), and set() copies another config's
 * values into this one.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

data class SpotlightConfig(
    var brush: Brush = DEFAULT_BRUSH,
    var opacity: Int = 100,
    var mode: SpotlightMode = SpotlightMode.RECTANGLE
) {
    companion object {
        private val DEFAULT_BRUSH =
            Brush(0, 15)
    }

    enum class SpotlightMode {
        RECTANGLE,
        CIRCLE,
        HAND_DRAW,
    }

    fun set(config: SpotlightConfig) {
        // Assigns the brush reference itself, so both configs then share one Brush object.
        this.brush = config.brush
        this.opacity = config.opacity
        this.mode = config.mode
    }
}
