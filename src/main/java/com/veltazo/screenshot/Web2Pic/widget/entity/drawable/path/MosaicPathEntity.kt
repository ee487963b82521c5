/*
 * Paints a freehand stroke filled from a mask bitmap through a clamped shader instead of a flat
 * color. On screen, the shader takes backgroundMatrix, so the mask lines up with the transformed
 * background behind the stroke.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

import java.util.HashMap

class MosaicPathEntity(resProvider: ResourceProvider, mask: Bitmap) : PathEntity(resProvider) {

    private val bitmapShader = BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

    init {
        contentPaint.shader = bitmapShader
    }

    override fun adjustPaintBeforeDraw() {
        super.adjustPaintBeforeDraw()
        bitmapShader.setLocalMatrix(backgroundMatrix)
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(drawPath, contentPaint)
    }

    override fun drawOnBackground(canvas: Canvas) {
        drawPath.transform(inverseBackgroundMatrix)
        // The path is now in background coordinates, so the shader drops its matrix and samples
        // the mask at its own pixel positions.
        bitmapShader.setLocalMatrix(null)
        contentPaint.strokeWidth = baseStrokeWidth
        drawContent(canvas)
    }

    override fun restore(savedState: HashMap<String, Any>) {
        super.restore(savedState)
        // Reapplies the matrix, which drawOnBackground may have cleared.
        bitmapShader.setLocalMatrix(backgroundMatrix)
    }

}
