/*
 * Handles entities defined by a start point and a draggable end point, each kept in two forms:
 * base coordinates, which translate, onEntityDrawing and deepCopy edit, and draw coordinates,
 * which transformCoordinate maps through the background matrix. Subclasses supply drawContent and
 * childDeepCopy and may react to freshly mapped points in onPointTransformed.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag

import android.graphics.Canvas
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.utils.mapPointF
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderAction
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.DuplicableEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity

abstract class DraggablePointEntity(resourceProvider: ResourceProvider) : DrawableEntity(resourceProvider), DuplicableEntity {
    protected val baseStart: PointF = PointF()
    protected val baseResizable: PointF = PointF()
    protected val drawStart: PointF = PointF()
    protected val drawResizable: PointF = PointF()

    override val borderActions: List<BorderAction> by lazy {
        listOf(
                BorderAction(BorderAction.Tag.RESIZE, resourceProvider.getDrawableBitmap(R.drawable.ic_action_zoom_entity), BorderActionPos.RESIZE),
                BorderAction(BorderAction.Tag.DELETE, resourceProvider.getDrawableBitmap(R.drawable.ic_action_delete_entity), BorderActionPos.PIVOT)
        )
    }

    /**
     * Subclasses return a blank instance; deepCopy then fills in points, paints and matrix.
     */
    protected open fun childDeepCopy(): DraggablePointEntity {
        throw UnsupportedOperationException("${javaClass.simpleName} does not support duplicating. You should override childDeepCopy() in order to make a duplicated entity")
    }

    override fun deepCopy(): Entity {
        val entity = childDeepCopy()
        entity.baseStart.set(baseStart)
        entity.baseResizable.set(baseResizable)
        // Offsets the copy by twice the stroke width on both axes, e.g. a 3px stroke moves it 6px,
        // so it does not cover the original.
        entity.translate(PointF(2 * contentPaint.strokeWidth, 2 * contentPaint.strokeWidth))
        entity.contentPaint.set(contentPaint)
        entity.baseStrokeWidth = baseStrokeWidth
        entity.borderPaint.set(borderPaint)
        entity.setMatrix(backgroundMatrix)
        // Derives the copy's draw points from its base points and the copied matrix.
        entity.transformCoordinate()
        return entity
    }

    override fun drawOnBackground(canvas: Canvas) {
        // Converts the draw points back through the inverse matrix and drops the scale from the
        // stroke, so content lands in background coordinates; the draw points stay in that space
        // until transformCoordinate runs again.
        transformPointBeforeDrawOnBackground()
        onPointTransformed()
        drawContent(canvas)
    }

    override fun onEntityDrawing(start: PointF, moving: PointF) {
        baseStart.set(start)
        baseResizable.set(moving)
    }

    open fun onPointTransformed() {}

    override fun restore(savedState: HashMap<String, Any>) {
        super.restore(savedState)
        (savedState["strokeWidth"] as? Float)?.let { contentPaint.strokeWidth = it }
        (savedState["drawStart"] as? PointF)?.let { drawStart.set(it) }
        (savedState["drawEnd"] as? PointF)?.let { drawResizable.set(it) }
        onPointTransformed()
    }

    override fun save(outState: HashMap<String, Any>) {
        super.save(outState)
        // PointF copies keep later edits of the live points out of the saved state.
        outState["strokeWidth"] = contentPaint.strokeWidth
        outState["drawStart"] = PointF(drawStart.x, drawStart.y)
        outState["drawEnd"] = PointF(drawResizable.x, drawResizable.y)
    }

    override fun transformCoordinate() {
        backgroundMatrix.mapPointF(baseStart, drawStart)
        backgroundMatrix.mapPointF(baseResizable, drawResizable)
        onPointTransformed()
    }

    open fun transformPointBeforeDrawOnBackground() {
        inverseBackgroundMatrix.mapPointF(drawStart)
        inverseBackgroundMatrix.mapPointF(drawResizable)
        contentPaint.strokeWidth = baseStrokeWidth
    }

    override fun translate(delta: PointF) {
        // Only base points move; the draw points follow on the next transformCoordinate.
        baseStart.offset(delta.x, delta.y)
        baseResizable.offset(delta.x, delta.y)
    }

    open fun updateBaseResizeablePoint(newPointF: PointF) {
        baseResizable.set(newPointF)
    }
}
