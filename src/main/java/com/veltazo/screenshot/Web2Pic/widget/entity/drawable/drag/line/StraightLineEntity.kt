/*
 * Concrete line entity drawn as a plain stroked segment between the two draw points.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.line

import android.graphics.Canvas
import android.graphics.Paint

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class StraightLineEntity(resProvider: ResourceProvider) : LineEntity(resProvider) {
    init {
        contentPaint.style = Paint.Style.STROKE
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawLine(drawStart.x, drawStart.y, drawResizable.x, drawResizable.y, contentPaint)
    }

    override fun childDeepCopy(): StraightLineEntity {
        // Blank copy; points, paints and matrix are filled in by DraggablePointEntity.deepCopy.
        return StraightLineEntity(resProvider)
    }
}
