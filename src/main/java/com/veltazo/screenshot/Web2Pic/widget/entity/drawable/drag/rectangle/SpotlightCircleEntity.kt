/*
 * Punches a filled oval hole into whatever it is drawn on: with PorterDuff CLEAR the covered
 * pixels become transparent instead of taking a colour. contentRect and the drag handling come
 * from SquareBorderEntity.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.square.SquareBorderEntity

class SpotlightCircleEntity(resProvider: ResourceProvider) : SquareBorderEntity(resProvider), ISpotlight {

    init {
        contentPaint.style = Paint.Style.FILL
        contentPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawOval(contentRect, contentPaint)
    }

}
