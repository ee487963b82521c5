/*
 * Spotlight path drawn with contentPaint along drawPath from PathEntity. In eraser mode it uses a
 * wide stroke with PorterDuff CLEAR, so each pixel it covers becomes transparent; otherwise
 * PathEntity's paint settings stay as they are.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.veltazo.screenshot.Web2Pic.utils.getScale
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path.PathEntity

class SpotlightFreeDrawPathEntity(resProvider: ResourceProvider, isEraser: Boolean) : PathEntity(resProvider), ISpotlight {

    init {
        if (isEraser) {
            // eraser: a wide stroke that clears the pixels it covers
            baseStrokeWidth = 30f
            // Width scales with backgroundMatrix: if getScale returns 2, the stroke is 30 × 2 =
            // 60.
            contentPaint.strokeWidth = baseStrokeWidth * getScale(backgroundMatrix)
            contentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(drawPath, contentPaint)
    }

}
