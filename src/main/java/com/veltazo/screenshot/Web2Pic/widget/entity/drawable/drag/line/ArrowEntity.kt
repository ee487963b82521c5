/*
 * Line entity drawn as an arrow of a fixed ArrowType, which a duplicate keeps.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.line

import android.graphics.Canvas
import android.graphics.Paint

import com.veltazo.screenshot.Web2Pic.utils.ArrowType
import com.veltazo.screenshot.Web2Pic.utils.drawArrow
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class ArrowEntity(resProvider: ResourceProvider, private val arrowType: ArrowType) : LineEntity(resProvider) {
    init {
        contentPaint.style = Paint.Style.FILL
    }

    override fun drawContent(canvas: Canvas) {
        // Stroke width is truncated to Int, so 4.7px passes as 4.
        canvas.drawArrow(drawStart.x, drawStart.y, drawResizable.x, drawResizable.y, contentPaint.strokeWidth.toInt(), arrowType, contentPaint)
    }

    override fun childDeepCopy(): ArrowEntity {
        // Only the arrow type is set here; DraggablePointEntity.deepCopy copies points and paints.
        return ArrowEntity(resProvider, arrowType)
    }
}
