/*
 * Draws a rectangle over contentRect with contentPaint; childDeepCopy builds a new instance from
 * resProvider alone, and the base class supplies the rest.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class RectangleEntity(resProvider: ResourceProvider) : RectangleBorderEntity(resProvider) {

    override fun drawContent(canvas: Canvas) {
        canvas.drawRect(contentRect, contentPaint)
    }

    override fun childDeepCopy(): RectangleEntity {
        return RectangleEntity(resProvider)
    }

}
