package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

import java.util.HashMap

/**
 * Mask is sampled through contentRect, so the mosaic only shows inside the dragged rect.
 */
class MosaicRectEntity(resProvider: ResourceProvider, mask: Bitmap) : RectangleBorderEntity(resProvider) {

    private val bitmapShader: BitmapShader
    
    init {
        // CLAMP repeats the mask's edge pixels wherever contentRect reaches past the mask.
        bitmapShader = BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        contentPaint.shader = bitmapShader
        contentPaint.style = Paint.Style.FILL
    }

    override fun adjustPaintBeforeDraw() {
        super.adjustPaintBeforeDraw()
        // set stroke width to 0 so that we won't include border rect
        contentPaint.strokeWidth = 0f
        // The mask is in background coordinates; this matrix aligns it with the on-screen view.
        bitmapShader.setLocalMatrix(backgroundMatrix)
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawRect(contentRect, contentPaint)
    }

    override fun drawOnBackground(canvas: Canvas) {
        // The background canvas already uses mask coordinates, so no shader matrix. contentRect is
        // mutated in place and stays mapped until updateDrawRects recomputes it.
        bitmapShader.setLocalMatrix(null)
        inverseBackgroundMatrix.mapRect(contentRect)
        // contentRect is now in background coordinates, so it is drawn without a shader matrix
        drawContent(canvas)
    }

    override fun restore(savedState: HashMap<String, Any>) {
        super.restore(savedState)
        // Re-applies the matrix because drawOnBackground may have cleared it.
        bitmapShader.setLocalMatrix(backgroundMatrix)
        (savedState["contentRect"] as? RectF)?.also { contentRect.set(it) }
    }

    override fun save(outState: HashMap<String, Any>) {
        super.save(outState)
        // Stored as a copy so later edits to contentRect leave the saved state intact.
        outState["contentRect"] = RectF(contentRect)
    }

    override fun updateDrawRects() {
        // set stroke width to 0 so that we won't include border rect
        contentPaint.strokeWidth = 0f
        // With zero stroke, the base class makes borderRect equal to contentRect.
        super.updateDrawRects()
    }

}
