/*
 * Base for brush-drawn entities whose stroke width is kept unscaled and multiplied by the
 * background matrix scale when the paint is prepared; previewEntity then maps, adjusts and draws
 * in that order.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.domain.models.Brush
import com.veltazo.screenshot.Web2Pic.utils.getScale
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity

abstract class DrawableEntity(resProvider: ResourceProvider) : Entity(resProvider) {
    protected var baseStrokeWidth: Float = resProvider.dpToPx(1f)
    /**
     * Recomputed on every read: a 3px base at scale 2 gives 6px.
     */
    private val strokeWidth: Float get() = backgroundMatrix.getScale() * baseStrokeWidth

    override fun adjustPaintBeforeDraw() {
        contentPaint.strokeWidth = strokeWidth
    }

    /**
     * Draw real-time entity on canvas
     */
    fun previewEntity(canvas: Canvas, matrix: Matrix) {
        this.setMatrix(matrix)
        transformCoordinate()
        adjustPaintBeforeDraw()
        drawContent(canvas)
    }

    open fun updateBrush(brush: Brush) {
        contentPaint.color = brush.color
        // Set after color, because Paint.setColor also replaces the alpha with the color's own.
        contentPaint.alpha = brush.alpha
        baseStrokeWidth = resProvider.dpToPx(brush.size.toFloat())
        contentPaint.strokeWidth = strokeWidth
    }

    abstract fun onEntityDrawing(start: PointF, moving: PointF)
}
