/*
 * Adds line hit-testing and action-icon placement to drag entities: transformCoordinate rebuilds a
 * border path around the mapped segment, which both drawBorder and isPointOnEntity use.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.line

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.utils.contains
import com.veltazo.screenshot.Web2Pic.utils.distanceTo
import com.veltazo.screenshot.Web2Pic.utils.getBorderOfLine
import com.veltazo.screenshot.Web2Pic.utils.getPointOnLine
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.DraggablePointEntity

abstract class LineEntity(resProvider: ResourceProvider) : DraggablePointEntity(resProvider) {
    private val borderPath: Path = Path()

    override fun drawBorder(canvas: Canvas) {
        canvas.drawPath(borderPath, borderPaint)
    }

    /**
     * Tests against the path from the last transformCoordinate call.
     */
    override fun isPointOnEntity(point: PointF): Boolean = borderPath.contains(point)

    override fun mapActionPosToPointF(actionPos: BorderActionPos, iconDiameter: Int): PointF {
        val iconRadius = iconDiameter * .5f
        // Icons sit on the line's extension: with start (0,0), end (100,0) and a 40px icon, PIVOT
        // is at (-20,0) and every other position at (120,0).
        return if (actionPos == BorderActionPos.PIVOT) {
            drawStart.getPointOnLine(drawResizable, -iconRadius)
        } else {
            drawStart.getPointOnLine(drawResizable, drawStart.distanceTo(drawResizable) + iconRadius)
        }
    }

    override fun transformCoordinate() {
        super.transformCoordinate()
        // Runs after super so the path uses the newly mapped points.
        borderPath.set(getBorderOfLine(drawStart, drawResizable, contentPaint.strokeWidth))
    }
}
