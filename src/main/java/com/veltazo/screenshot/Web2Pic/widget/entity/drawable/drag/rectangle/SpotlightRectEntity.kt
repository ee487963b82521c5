/*
 * Clears a filled rectangle over contentRect with PorterDuff CLEAR, leaving transparent pixels;
 * the two drag points, border and hit-testing come from RectangleBorderEntity.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class SpotlightRectEntity(resProvider: ResourceProvider) : RectangleBorderEntity(resProvider), ISpotlight {

    init {
        contentPaint.style = Paint.Style.FILL
        contentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawRect(contentRect, contentPaint)
    }

}
