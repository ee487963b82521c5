/*
 * Renders an entity in two ways. draw paints it on the view: it recomputes coordinates through
 * transformCoordinate, adjusts the paint, and adds the border and action icons when selected.
 * mergeToBackground paints it onto the background canvas between save and restore calls on a
 * private state map. Action icons are drawn and hit-tested at the same points from
 * mapActionPosToPointF, so what is shown and what is tappable agree.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import kotlin.math.hypot

/**
 * Base class for all kinds of sticker that can be merged onto canvas
 */
abstract class Entity(val resProvider: ResourceProvider) {
    protected val contentPaint = Paint()
    protected val backgroundMatrix = Matrix()
    protected val inverseBackgroundMatrix = Matrix()
    /**
     * Scratch map passed to save and restore around drawOnBackground; it is reused across calls
     * and never cleared here.
     */
    private val state = HashMap<String, Any>()
    var isSelected: Boolean = false
    var isInEditing: Boolean = true
    open val borderActions: List<BorderAction> = emptyList()
    /**
     * Built lazily, so resProvider is first asked for values on first use; it is also the paint
     * used to draw the action icon bitmaps.
     */
    open val borderPaint by lazy {
        Paint().apply {
            strokeWidth = resProvider.getDimensionPixelSize(R.dimen.dp_2).toFloat()
            color = resProvider.getColor(R.color.teal_200)
            style = Paint.Style.STROKE
        }
    }

    fun setMatrix(matrix: Matrix) {
        backgroundMatrix.set(matrix)
        // Android's invert leaves the target untouched when the matrix is singular, so the reset
        // leaves identity rather than a stale inverse.
        inverseBackgroundMatrix.reset()
        backgroundMatrix.invert(inverseBackgroundMatrix)
    }

    fun draw(canvas: Canvas) {
        transformCoordinate()  // the entity should do coordinate transformation before draw
        adjustPaintBeforeDraw() // if need to adjust the paint after the backgroundMatrix set, it should adjust here.
        drawContent(canvas)
        if (isSelected) {
            drawBorder(canvas)
            drawBorderAction(canvas)
        }
    }

    open fun adjustPaintBeforeDraw() {}

    abstract fun transformCoordinate()

    abstract fun drawContent(canvas: Canvas)

    open fun drawBorder(canvas: Canvas) {
    }

    private fun drawBorderAction(canvas: Canvas) {
        borderActions.forEach { borderAction ->
            val pointF = mapActionPosToPointF(borderAction.pos, borderAction.icon.width) ?: return@forEach
            // Centres the icon on its point, with the halving done in integer math: a 25-pixel
            // icon is offset by 12, not 12.5.
            canvas.drawBitmap(
                borderAction.icon,
                pointF.x - borderAction.icon.width / 2,
                pointF.y - borderAction.icon.height / 2,
                borderPaint
            )
        }
    }

    fun mergeToBackground(canvas: Canvas) {
        // Saving first lets drawOnBackground change state for the background pass and have it put
        // back afterwards.
        save(state)
        drawOnBackground(canvas)
        restore(state)
    }

    abstract fun drawOnBackground(canvas: Canvas)

    fun getActionOnPoint(point: PointF): BorderAction? {
        // Transforms first, so hit-testing uses the current matrix even if draw has not run since
        // setMatrix.
        transformCoordinate()
        borderActions.forEach { borderAction ->
            val pointF = mapActionPosToPointF(borderAction.pos, borderAction.icon.width) ?: return@forEach
            // Counts a hit when the touch lies strictly inside half the icon width. For a 48-pixel
            // icon the radius is 24, so a touch 10 by 20 pixels from the centre (about 22.4 away)
            // hits. The first match in list order wins.
            if (hypot(pointF.x - point.x, pointF.y - point.y) < borderAction.icon.width / 2) {
                return borderAction
            }
        }
        return null
    }

    open fun mapActionPosToPointF(actionPos: BorderActionPos, iconDiameter: Int): PointF? {
        return null;
    }

    open fun isPointOnEntity(point: PointF) = false
    open fun save(outState: HashMap<String, Any>) {
    }

    open fun restore(savedState: HashMap<String, Any>) {
    }

    open fun release() {
    }

    open fun translate(delta: PointF) {

    }
}
