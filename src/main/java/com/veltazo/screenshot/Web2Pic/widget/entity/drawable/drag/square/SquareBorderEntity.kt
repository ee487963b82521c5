/*
 * Keeps a rectangle entity square by replacing the dragged corner with one at an equal distance on
 * both axes, in the drag's direction from the start corner. Both the first drawing and later
 * resizing pass the raw point through adjustMovingPoint before storing it.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.square

import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.RectangleBorderEntity
import kotlin.math.abs
import kotlin.math.min

abstract class SquareBorderEntity(resProvider: ResourceProvider) :
    RectangleBorderEntity(resProvider) {

    /**
     * The side is the smaller of |dx| and |dy|, and the branch picks the sign for each axis.
     * Example: start (0,0) and moving (30,-10) falls to the else branch, with side 10, giving
     * (10,-10). If dx or dy is zero, the side is 0, so the result equals start.
     */
    private fun adjustMovingPoint(start: PointF, moving: PointF): PointF {
        val sameWidthAndHeight =
            min(abs(moving.x - start.x), abs(moving.y - start.y))
        val resizablePointF =
            if (moving.x > start.x && moving.y > start.y) {
                PointF(start.x + sameWidthAndHeight, start.y + sameWidthAndHeight)
            } else if (moving.x < start.x && moving.y > start.y) {
                PointF(start.x - sameWidthAndHeight, start.y + sameWidthAndHeight)
            } else if (moving.x < start.x && moving.y < start.y) {
                PointF(start.x - sameWidthAndHeight, start.y - sameWidthAndHeight)
            } else {
                PointF(start.x + sameWidthAndHeight, start.y - sameWidthAndHeight)
            }
        return resizablePointF
    }

    override fun onEntityDrawing(start: PointF, moving: PointF) {
        baseStart.set(start)
        baseResizable.set(adjustMovingPoint(start, moving))
    }

    override fun updateBaseResizeablePoint(newPointF: PointF) {
        super.updateBaseResizeablePoint(adjustMovingPoint(baseStart, newPointF))
    }
}
