/*
 * Draws a quadratic curve from the start point to the resizable point, bent by the third point it
 * inherits, and also outlines that triangle as a guide once the third point has been dragged.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.triangle

import android.graphics.Canvas
import android.graphics.Path

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class CurveEntity(resProvider: ResourceProvider) : TriangleEntity(resProvider) {

    private val curvePath = Path()

    override fun drawBorder(canvas: Canvas) {
        super.drawBorder(canvas)
        if (thirdPointMoved) {
            canvas.drawPath(trianglePath, borderPaint)
        }
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(curvePath, contentPaint)
    }

    override fun updateTrianglePath() {
        super.updateTrianglePath()
        curvePath.reset()
        curvePath.moveTo(drawStart.x, drawStart.y)
        // The third point is the control point, so the curve bends toward it but passes through it
        // only when all three points lie on one line.
        curvePath.quadTo(drawThirdPoint.x, drawThirdPoint.y, drawResizable.x, drawResizable.y)
    }

    override fun childDeepCopy(): CurveEntity {
        val newEntity = CurveEntity(resProvider)
        newEntity.thirdPointMoved = thirdPointMoved
        newEntity.baseThirdPoint.set(baseThirdPoint)
        return newEntity
    }

}
