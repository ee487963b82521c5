/*
 * Base for shapes spanned by the two drag points drawStart and drawResizable. updateDrawRects
 * turns those points into contentRect, which subclasses fill in drawContent, and into borderRect,
 * which is padded by half the stroke and used for the border outline, hit-testing and handle
 * corners. onPointTransformed re-runs updateDrawRects after the points move, so both rects follow
 * the latest points.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

import com.veltazo.screenshot.Web2Pic.utils.distanceTo
import com.veltazo.screenshot.Web2Pic.utils.getRectFromTwoPoints
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.DraggablePointEntity

abstract class RectangleBorderEntity(resProvider: ResourceProvider) : DraggablePointEntity(resProvider) {
    // for drawing content of rect, e.g., rect or oval or spotlight rect
    protected val contentRect = RectF()

    //For drawing border rectangle lines. This is an "exterior" rectangles of contentRectangle
    private val borderRect = RectF()

    init {
        // Shapes draw as outlines by default; filled subclasses switch the style in their own
        // init.
        contentPaint.style = Paint.Style.STROKE
    }

    /**
     * Returns the corner of borderRect nearest to point; on a tie minBy keeps the first in the
     * order left-top, right-bottom, right-top, left-bottom.
     */
    private fun getBorderRectPoint(point: PointF): PointF {
        val left = borderRect.left
        val top = borderRect.top
        val right = borderRect.right
        val btm = borderRect.bottom

        val ltPoint = PointF(left, top)
        val rbPoint = PointF(right, btm)
        val rtPoint = PointF(right, top)
        val lbPoint = PointF(left, btm)

        return listOf(
            Pair(ltPoint, point.distanceTo(ltPoint)),
            Pair(rbPoint, point.distanceTo(rbPoint)),
            Pair(rtPoint, point.distanceTo(rtPoint)),
            Pair(lbPoint, point.distanceTo(lbPoint)),
        ).minBy { it.second }.first
    }

    override fun drawBorder(canvas: Canvas) {
        canvas.drawRect(borderRect, borderPaint)
    }

    override fun isPointOnEntity(point: PointF): Boolean {
        // Hit-testing uses the padded borderRect, so a touch on the outer half of the stroke still
        // counts.
        return borderRect.contains(point.x, point.y)
    }

    override fun mapActionPosToPointF(actionPos: BorderActionPos, iconDiameter: Int): PointF {
        // The PIVOT handle goes on the corner nearest drawStart and every other handle on the
        // corner nearest drawResizable, so handles stay on the outline's corners.
        return if (actionPos == BorderActionPos.PIVOT) getBorderRectPoint(drawStart)
        else getBorderRectPoint(drawResizable)
    }

    override fun onPointTransformed() {
        // after point transform, contentRect and borderRect need update
        updateDrawRects()
    }

    open fun updateDrawRects() {
        // Example: contentRect (20,50,100,80) with strokeWidth 10 gives borderRect (15,45,105,85),
        // because a stroke is centred on the shape's edge.
        val rect = getRectFromTwoPoints(drawStart, drawResizable)
        // first update contentRect
        contentRect.set(rect)
        // then update borderRect, which is a bit larger than contentRect
        borderRect.set(
            rect.left - contentPaint.strokeWidth / 2,
            rect.top - contentPaint.strokeWidth / 2,
            rect.right + contentPaint.strokeWidth / 2,
            rect.bottom + contentPaint.strokeWidth / 2,
        )
    }

}
