/*
 * Creates mosaic entities that paint or erase using a mask, which is a processed version of the
 * background bitmap. updateMosaicConfig stores the config and, through prepareLayerEffect, picks
 * the mask for the chosen effect and size, building and caching it on first use.
 * prepareDrawingEntity then hands that mask to a path or rectangle entity, and release recycles
 * all cached bitmaps.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.mosaic

import android.content.Context
import android.graphics.Bitmap

import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.utils.blur
import com.veltazo.screenshot.Web2Pic.utils.forEachValue
import com.veltazo.screenshot.Web2Pic.utils.pixelated
import com.veltazo.screenshot.Web2Pic.utils.putIfAbsent
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.utils.triangle
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.entity.EntityDrawer
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.MosaicRectEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path.FreeDrawPathEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path.MosaicPathEntity

class MosaicEntityDrawer(
    context: Context,
    private val resProvider: ResourceProvider,
    callback: EntityDrawerCallback) : EntityDrawer(context, CanvasView.EditingMode.MOSAIC, callback) {

    /**
     * There is one cache per effect, keyed by effectSize, so returning to a size already used
     * reuses its bitmap instead of processing the background again.
     */
    private val blurPool = hashMapOf<Int, Bitmap>()
    private val pixelatedPool = hashMapOf<Int, Bitmap>()
    private val trianglePool = hashMapOf<Int, Bitmap>()
    private var mosaicConfig: MosaicConfig? = null
    private var mask: Bitmap? = null

    private fun prepareLayerEffect(background: Bitmap, config: MosaicConfig) {
        when (config.effect) {
            MosaicConfig.MosaicEffect.BLUR -> {
                blurPool.putIfAbsent(config.effectSize) {
                    background.blur(it * 10)
                }
                // mask points at the pooled bitmap itself, so it stays valid only until release
                // recycles the pools.
                mask = blurPool[config.effectSize]
            }
            MosaicConfig.MosaicEffect.PIXELATED -> {
                pixelatedPool.putIfAbsent(config.effectSize) {
                    background.pixelated(it * 30)
                }
                mask = pixelatedPool[config.effectSize]
            }
            MosaicConfig.MosaicEffect.TRIANGLE -> {
                trianglePool.putIfAbsent(config.effectSize) {
                    // Vertex distortion scales by half the effect size, e.g. effectSize 4 gives
                    // shapeFuzz 2.0f.
                    background.triangle(shapeFuzz = config.effectSize * 0.5f)
                }
                mask = trianglePool[config.effectSize]
            }
        }
    }

    override fun prepareDrawingEntity(): DrawableEntity? {
        val config = mosaicConfig ?: return null
        return when (config.mode) {
            MosaicConfig.MosaicMode.ERASER -> {
                FreeDrawPathEntity(resProvider, true)
            }
            MosaicConfig.MosaicMode.TOUCH -> {
                // Without a mask the result is null and no drag starts, while the eraser needs no
                // mask.
                mask?.let {
                    MosaicPathEntity(resProvider, it)
                }
            }
            MosaicConfig.MosaicMode.RECTANGLE -> {
                mask?.let {
                    MosaicRectEntity(resProvider, it)
                }
            }
        }?.also {
            // The brush is applied only when an entity was created.
            it.updateBrush(config.brush)
        }
    }

    /**
     * Cached bitmaps are recycled and the pools emptied, and the mask is dropped with them. A later
     * updateMosaicConfig() rebuilds them.
     */
    override fun release() {
        // super.release drops the in-progress entity, which was built with the mask, before the
        // bitmaps below are recycled.
        super.release()
        mask = null
        pixelatedPool.forEachValue {
            it.recycle()
        }
        pixelatedPool.clear()
        blurPool.forEachValue {
            it.recycle()
        }
        blurPool.clear()
        trianglePool.forEachValue {
            it.recycle()
        }
        trianglePool.clear()
    }

    fun updateMosaicConfig(config: MosaicConfig) {
        // With no background bitmap the call is ignored entirely: the config is not stored and no
        // mask is built.
        backgroundBitmap?.let { bitmap ->
            if (mosaicConfig == null) {
                mosaicConfig = MosaicConfig(config.brush.copy(), config.effectSize, config.effect, config.mode)
            }
            mosaicConfig!!.set(config)
            // The mask comes from the incoming config, and sizes cached earlier stay in their
            // pools until release.
            prepareLayerEffect(bitmap, config)
        }
    }
}
