/*
 * Draws a stroked triangle from a start point, a resizable point and a draggable third point, with
 * an icon marking where the third point can be grabbed. Each point has a base copy, which edits
 * and translations change, and a draw copy, which transformCoordinate maps from the base copy
 * through backgroundMatrix. Every change ends in updateTrianglePath, which reads only the draw
 * copies. Until the third point is dragged, it follows the midpoint of the other two, so the
 * triangle stays flat.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.triangle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.utils.contains
import com.veltazo.screenshot.Web2Pic.utils.distanceTo
import com.veltazo.screenshot.Web2Pic.utils.getBorderOfLine
import com.veltazo.screenshot.Web2Pic.utils.getPointOnLine
import com.veltazo.screenshot.Web2Pic.utils.mapPointF
import com.veltazo.screenshot.Web2Pic.utils.middle
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.DraggablePointEntity

import java.util.HashMap
import kotlin.math.hypot

open class TriangleEntity(resourceProvider: ResourceProvider) :
    DraggablePointEntity(resourceProvider) {
    /**
     * Set by updateBaseThirdPoint and never set back to false by the shown code; once set,
     * resizing no longer moves the third point to the midpoint.
     */
    protected var thirdPointMoved = false

    protected val baseThirdPoint = PointF()
    protected val drawThirdPoint = PointF()

    protected val trianglePath = Path()

    private val thirdPointIcon =
        resProvider.getDrawableBitmap(R.drawable.ic_action_zoom_entity)

    init {
        contentPaint.style = Paint.Style.STROKE
        contentPaint.pathEffect = CornerPathEffect(resProvider.dpToPx(2f))
    }

    private fun drawThirdPoint(canvas: Canvas) {
        val pos = getThirdPointIndicatorPos()
        val bitmap = thirdPointIcon
        canvas.drawBitmap(
            bitmap,
            pos.x - bitmap.width / 2,
            pos.y - bitmap.height / 2,
            borderPaint
        )
    }

    /**
     * Before a drag the indicator sits on the midpoint of start and resizable. After a drag it is
     * placed along the line from that midpoint through the third point, half an icon width further
     * out than the third point, so the icon does not cover the vertex.
     */
    private fun getThirdPointIndicatorPos(): PointF {
        val middleStartResizable = middle(listOf(drawStart, drawResizable))
        val posFromR = if (thirdPointMoved) {
            getPointOnLine(
                middleStartResizable,
                drawThirdPoint,
                middleStartResizable.distanceTo(drawThirdPoint) + thirdPointIcon.width /2
            )
        } else {
            middleStartResizable
        }
        return posFromR
    }

    override fun drawBorder(canvas: Canvas) {
        drawThirdPoint(canvas)
        super.drawBorder(canvas)
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(trianglePath, contentPaint)
    }

    /**
     * Recomputes the draw points first so the test uses the current matrix. The hit area is a
     * circle whose radius is half the icon width, using integer division, so a 41 px icon gives a
     * radius of 20. A touch exactly on the edge misses because the test is strict.
     */
    fun isOnThirdPoint(downPoint: PointF): Boolean {
        transformCoordinate()
        val pos = getThirdPointIndicatorPos()
        val touchRadius = thirdPointIcon.width / 2
        val distance = hypot(pos.x - downPoint.x, pos.y - downPoint.y)
        return distance < touchRadius
    }

    /**
     * A touch counts if it is inside the triangle path or inside a band around the start–resizable
     * side sized by the stroke width, so the flat shape can still be picked before the third point
     * moves.
     */
    override fun isPointOnEntity(point: PointF): Boolean {
        val clickBorder = getBorderOfLine(
            drawStart, drawResizable,
            contentPaint.strokeWidth
        )
        return trianglePath.contains(point) || clickBorder.contains(point)
    }

    override fun mapActionPosToPointF(
        actionPos: BorderActionPos,
        iconDiameter: Int
    ): PointF {
        // The pivot icon is placed half a diameter back from the start point. Every other action
        // icon is placed half a diameter past the resizable end, on the same line.
        val increasedSize = iconDiameter * 0.5f

        return when (actionPos) {
            BorderActionPos.PIVOT -> {
                getPointOnLine(drawStart, drawResizable, -increasedSize)
            }
            else -> {
                getPointOnLine(
                    drawStart, drawResizable,
                    drawStart.distanceTo(drawResizable) + increasedSize
                )
            }
        }
    }

    override fun onEntityDrawing(start: PointF, moving: PointF) {
        super.onEntityDrawing(start, moving)
        // While the shape is first dragged out, the third point is reset to the midpoint whatever
        // thirdPointMoved holds.
        val middleR = middle(listOf(baseStart, baseResizable))
        baseThirdPoint.set(middleR)
        updateTrianglePath()
    }

    override fun onPointTransformed() {
        super.onPointTransformed()
        updateTrianglePath()
    }

    override fun restore(savedState: HashMap<String, Any>) {
        // Only the draw copy of the third point is saved, so baseThirdPoint is not restored here,
        // and this runs before the superclass restore.
        val drawThirdPoint = savedState["drawThirdPoint"] as? PointF
        drawThirdPoint?.let { this.drawThirdPoint.set(it) }
        super.restore(savedState)
    }

    override fun save(outState: HashMap<String, Any>) {
        super.save(outState)
        // A fresh PointF is stored so later edits to drawThirdPoint leave the saved state
        // unchanged.
        outState["drawThirdPoint"] = PointF(this.drawThirdPoint.x, drawThirdPoint.y)
    }

    override fun transformCoordinate() {
        super.transformCoordinate()
        // Base is mapped to draw before the rebuild, because updateTrianglePath reads only draw
        // points.
        backgroundMatrix.mapPointF(baseThirdPoint, drawThirdPoint)
        updateTrianglePath()
    }

    override fun transformPointBeforeDrawOnBackground() {
        super.transformPointBeforeDrawOnBackground()
        // Maps the third point in place back into background coordinates with the inverse matrix.
        inverseBackgroundMatrix.mapPointF(drawThirdPoint)
    }

    override fun translate(delta: PointF) {
        super.translate(delta)
        // The base third point moves by the same delta passed to super, so the whole shape shifts
        // together.
        baseThirdPoint.offset(delta.x, delta.y)
        updateTrianglePath()
    }

    override fun updateBaseResizeablePoint(newPointF: PointF) {
        super.updateBaseResizeablePoint(newPointF)
        // A dragged third point stays where the user put it; an undragged one keeps tracking the
        // midpoint of the base points.
        if (!thirdPointMoved) {
            val middleSR = middle(listOf(baseStart, baseResizable))
            baseThirdPoint.set(middleSR)
        }
        updateTrianglePath()
    }

    fun updateBaseThirdPoint(newPointF: PointF) {
        thirdPointMoved = true
        baseThirdPoint.set(newPointF)
        updateTrianglePath()
    }

    /**
     * Open so CurveEntity can add its curve after this rebuild, from the same draw points.
     */
    open fun updateTrianglePath() {
        trianglePath.reset()
        trianglePath.moveTo(drawStart.x, drawStart.y)
        trianglePath.lineTo(drawResizable.x, drawResizable.y)
        trianglePath.lineTo(drawThirdPoint.x, drawThirdPoint.y)
        trianglePath.lineTo(drawStart.x, drawStart.y)
        trianglePath.close()
    }

    /**
     * Copies only the third-point state held by this class into a new instance.
     */
    override fun childDeepCopy(): TriangleEntity {
        val newEntity = TriangleEntity(resProvider)
        newEntity.thirdPointMoved = thirdPointMoved
        newEntity.baseThirdPoint.set(baseThirdPoint)
        return newEntity
    }

}
