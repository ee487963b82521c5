/*
 * Draws a circle inside the square entity that shows the mask bitmap magnified, plus a marker for
 * a focus point. The focus point is kept in base coordinates and mapped through backgroundMatrix
 * into drawFocusPoint. Until updateBaseFocusPoint is called, it follows the square's midpoint as
 * the square is drawn, resized and dragged. updateDrawRects chooses the source rect.
 * updateShaderMatrix then fits that rect onto the circle and zooms it, so the shader uses whatever
 * focusRect holds when it runs.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.square

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader

import com.veltazo.screenshot.Web2Pic.utils.mapPointF
import com.veltazo.screenshot.Web2Pic.utils.middle
import com.veltazo.screenshot.Web2Pic.utils.newRectAtCenter
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import kotlin.math.hypot

/**
 * 在圆形框中放大显示焦点附近的图像
 */

class FocusEntity(resProvider: ResourceProvider, private val mask: Bitmap) :
    SquareBorderEntity(resProvider) {

    companion object {
        /**
         * Extra zoom applied around the circle's center after the rect-to-rect fit, so the bitmap
         * appears 1.2 times the fitted size.
         */
        private const val FOCUS_ZOOM = 1.2f
    }

    /**
     * Set once the user places the focus. From then on, dragging and resizing no longer move it,
     * and it may end up outside the circle.
     */
    private var focusMoved = false

    /**
     * baseFocusPoint is in base coordinates. drawFocusPoint is its image under backgroundMatrix
     * and is refreshed by transformCoordinate.
     */
    private val baseFocusPoint = PointF()
    private val drawFocusPoint = PointF()

    /**
     * The region that gets magnified into the circle.
     */
    private val focusRect = RectF()
    private val transformMatrix = Matrix()
    private val shaderMatrix = Matrix()

    private val focusPaint = Paint()
    /**
     * contentRect inset by half the stroke width, so the bitmap fills only the inside of the
     * border.
     */
    private val maskRect = RectF()

    /**
     * Marker radii. isOnFocusPoint accepts touches within twice these values.
     */
    private val focusPointInsideRadius = resProvider.dpToPx(5f)
    private val focusPointOutsideRadius = resProvider.dpToPx(10f)

    /**
     * Built from mask on first use. Its local matrix is replaced on every updateShaderMatrix call.
     */
    private val bitmapShader by lazy {
        BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    private val maskPaint by lazy {
        Paint().apply { shader = bitmapShader }
    }

    private fun drawInsideFocusPoint(canvas: Canvas) {
        focusPaint.color = contentPaint.color
        focusPaint.style = Paint.Style.FILL
        canvas.drawCircle(
            drawFocusPoint.x, drawFocusPoint.y,
            focusPointInsideRadius, focusPaint
        )
    }

    private fun drawOutsideFocusPoint(canvas: Canvas) {
        canvas.drawLine(
            drawFocusPoint.x, drawFocusPoint.y,
            contentRect.centerX(), contentRect.centerY(), contentPaint
        )

        focusPaint.style = Paint.Style.FILL
        focusPaint.color = contentPaint.color
        // When not selected, the dot is only 1.1 times the stroke width, so it reads as the end of
        // the line.
        canvas.drawCircle(
            drawFocusPoint.x, drawFocusPoint.y,
            if (isSelected) focusPointOutsideRadius else contentPaint.strokeWidth * 1.1f,
            focusPaint
        )

        if (isSelected) {
            focusPaint.style = Paint.Style.STROKE
            focusPaint.color = Color.WHITE
            focusPaint.strokeWidth = focusPointInsideRadius / 3
            canvas.drawCircle(
                drawFocusPoint.x, drawFocusPoint.y, focusPointInsideRadius,
                focusPaint
            )
        }
    }

    /**
     * Combines the base matrix, then the focusRect-to-contentRect fit, then the zoom about the
     * center. With the focus unmoved, focusRect equals contentRect, so the fit is identity.
     * Example: with the center at (50,50), a point at (60,50) shows at (62,50).
     */
    private fun updateShaderMatrix(baseMatrix: Matrix?) {
        transformMatrix.reset()
        transformMatrix.setRectToRect(focusRect, contentRect, Matrix.ScaleToFit.FILL)

        // Null is passed when drawing onto the background itself, whose points were already mapped
        // back.
        if (baseMatrix == null) {
            shaderMatrix.reset()
        } else {
            shaderMatrix.set(baseMatrix)
        }
        shaderMatrix.postConcat(transformMatrix)

        shaderMatrix.postScale(FOCUS_ZOOM, FOCUS_ZOOM, contentRect.centerX(), contentRect.centerY())
        bitmapShader.setLocalMatrix(shaderMatrix)
    }

    override fun adjustPaintBeforeDraw() {
        super.adjustPaintBeforeDraw()
        updateShaderMatrix(backgroundMatrix)
    }

    override fun drawContent(canvas: Canvas) {
        // Only a moved focus can count as outside, because an unmoved one sits at the midpoint.
        val isFocusPointOutside = focusMoved && !contentRect.contains(
            drawFocusPoint.x, drawFocusPoint.y
        )

        // Drawn before the ovals, so the line's end near the center is covered by the circle.
        if (isFocusPointOutside) {
            drawOutsideFocusPoint(canvas)
        }

        canvas.drawOval(contentRect, contentPaint)
        // The shader paints the magnified bitmap inside the border drawn just before.
        canvas.drawOval(maskRect, maskPaint)

        if (!isFocusPointOutside) {
            drawInsideFocusPoint(canvas)
        }
    }

    /**
     * Renders in bitmap space. Points are mapped back through the inverse matrix, the stroke
     * returns to its base width, and selection is cleared so no ring is drawn.
     */
    override fun drawOnBackground(canvas: Canvas) {
        isSelected = false
        inverseBackgroundMatrix.mapPointF(drawStart)
        inverseBackgroundMatrix.mapPointF(drawResizable)
        inverseBackgroundMatrix.mapPointF(drawFocusPoint)
        contentPaint.strokeWidth = baseStrokeWidth
        onPointTransformed()
        updateShaderMatrix(null)
        drawContent(canvas)
    }

    fun isOnFocusPoint(downPoint: PointF): Boolean {
        transformCoordinate()
        // The hit radius is 10 dp around the inner dot, or 20 dp once the focus has been moved.
        return hypot(
            drawFocusPoint.x - downPoint.x,
            drawFocusPoint.y - downPoint.y
        ) < 2 * if (focusMoved) focusPointOutsideRadius else focusPointInsideRadius
    }

    override fun onEntityDrawing(start: PointF, moving: PointF) {
        super.onEntityDrawing(start, moving)
        // Starting a new shape always resets the focus to the square's midpoint.
        val focus = listOf(baseStart, baseResizable).middle()
        baseFocusPoint.set(focus)
    }

    override fun restore(savedState: HashMap<String, Any>) {
        (savedState["isSelected"] as? Boolean)?.let { isSelected = it }
        (savedState["drawFocusPoint"] as? PointF)?.let { drawFocusPoint.set(it) }
        // Runs after the fields above are set; the shader is rebuilt from the state this call
        // leaves.
        super.restore(savedState)
        updateShaderMatrix(backgroundMatrix)
    }

    override fun save(outState: HashMap<String, Any>) {
        super.save(outState)
        outState["isSelected"] = isSelected
        // A fresh PointF, so later changes to drawFocusPoint do not alter the saved state.
        outState["drawFocusPoint"] =
            PointF(drawFocusPoint.x, drawFocusPoint.y)
    }

    override fun transformCoordinate() {
        super.transformCoordinate()
        backgroundMatrix.mapPointF(baseFocusPoint, drawFocusPoint)
    }

    override fun translate(delta: PointF) {
        super.translate(delta)
        // A moved focus stays put while the square is dragged.
        if (!focusMoved) baseFocusPoint.offset(delta.x, delta.y)
    }

    /**
     * Expects a base-coordinate point. It shows after the next transformCoordinate call.
     */
    fun updateBaseFocusPoint(newPointF: PointF) {
        focusMoved = true
        baseFocusPoint.set(newPointF)
    }

    override fun updateBaseResizeablePoint(newPointF: PointF) {
        super.updateBaseResizeablePoint(newPointF)
        if (!focusMoved) {
            val focus = listOf(baseStart, baseResizable).middle()
            baseFocusPoint.set(focus)
        }
    }

    override fun updateDrawRects() {
        super.updateDrawRects()
        // Unmoved, the circle magnifies its own area. Moved, it magnifies a rect derived from
        // contentRect and drawFocusPoint.
        if (!focusMoved) focusRect.set(contentRect)
        else focusRect.set(contentRect.newRectAtCenter(drawFocusPoint))
        maskRect.set(contentRect)
        maskRect.inset(contentPaint.strokeWidth / 2, contentPaint.strokeWidth / 2)
    }

    override fun childDeepCopy(): FocusEntity {
        // The copy shares the same mask bitmap and takes this object's focus state.
        return FocusEntity(resProvider, mask).also {
            it.focusMoved = focusMoved
            it.baseFocusPoint.set(baseFocusPoint)
        }
    }
}
