/*
 * Picks the spotlight entity to draw from the last config it was given. Until
 * updateSpotlightConfig is called, prepareDrawingEntity returns null, so no entity is prepared.
 * After that, the config's mode chooses a hand-drawn path, a circle or a rectangle entity.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.spotlight

import android.content.Context

import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.EntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.SpotlightCircleEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.SpotlightFreeDrawPathEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.SpotlightRectEntity

class SpotlightEntityDrawer(
    context: Context,
    private val resProvider: ResourceProvider,
    callback: EntityDrawer.EntityDrawerCallback
) : EntityDrawer(context, CanvasView.EditingMode.SPOTLIGHT, callback) {

    /**
     * Stays null until the first updateSpotlightConfig call, and prepareDrawingEntity relies on
     * that null.
     */
    private var spotlightConfig: SpotlightConfig? = null

    override fun prepareDrawingEntity(): DrawableEntity? = spotlightConfig?.let { config ->
        when (config.mode) {
            SpotlightConfig.SpotlightMode.HAND_DRAW -> SpotlightFreeDrawPathEntity(resProvider, true)
            SpotlightConfig.SpotlightMode.CIRCLE -> SpotlightCircleEntity(resProvider)
            SpotlightConfig.SpotlightMode.RECTANGLE -> SpotlightRectEntity(resProvider)
        }
    }

    /**
     * Creates its own SpotlightConfig only once and calls set on it for each update, rather than
     * keeping the caller's reference.
     */
    fun updateSpotlightConfig(config: SpotlightConfig) {
        if (spotlightConfig == null) {
            spotlightConfig = SpotlightConfig()
        }
        spotlightConfig!!.set(config)
    }
}
