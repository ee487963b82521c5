/*
 * Draws an oval fitted inside contentRect, taking border drawing, hit-testing and handle placement
 * from RectangleBorderEntity; childDeepCopy builds a new instance from resProvider alone.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

import android.graphics.Canvas

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

class OvalEntity(resProvider: ResourceProvider) : RectangleBorderEntity(resProvider) {

    override fun drawContent(canvas: Canvas) {
        canvas.drawOval(contentRect, contentPaint)
    }

    override fun childDeepCopy(): OvalEntity {
        return OvalEntity(resProvider)
    }

}
