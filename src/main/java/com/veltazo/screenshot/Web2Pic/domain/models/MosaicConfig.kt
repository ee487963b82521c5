package com.veltazo.screenshot.Web2Pic.domain.models

data class MosaicConfig(
    val brush: Brush = DEFAULT_BRUSH.copy(),
    var effectSize: Int = 1,
    var effect: MosaicEffect = MosaicEffect.PIXELATED,
    var mode: MosaicMode = MosaicMode.TOUCH
) {
    companion object {
        val PEN_SIZES = listOf(15, 20, 25, 30, 40)
        /**
         * The default brush takes the first and smallest listed pen size, 15. Each config gets its
         * own copy, since set() changes the brush in place.
         */
        private val DEFAULT_BRUSH = Brush(0, PEN_SIZES.first())
    }

    enum class MosaicEffect {
        PIXELATED,
        BLUR,
        TRIANGLE,
    }

    enum class MosaicMode {
        RECTANGLE,
        TOUCH,
        ERASER
    }

    /**
     * brush is a val, so it is updated through its own set() instead of being reassigned.
     */
    fun set(config: MosaicConfig) {
        this.brush.set(config.brush)
        this.effectSize = config.effectSize
        this.effect = config.effect
        this.mode = config.mode
    }
}
