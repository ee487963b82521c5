/*
 * Draws a freehand stroke along drawPath. In eraser mode the paint uses the CLEAR transfer mode,
 * so the stroke wipes the pixels it covers on the target canvas instead of painting a color.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class FreeDrawPathEntity(resProvider: ResourceProvider, isEraser: Boolean) :
    PathEntity(resProvider) {

    init {
        if (isEraser) {
            contentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(drawPath, contentPaint)
    }

}
