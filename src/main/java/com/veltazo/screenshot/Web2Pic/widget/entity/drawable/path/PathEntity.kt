/*
 * Keeps a stroked path in two copies: path, built in base coordinates as touches arrive, and
 * drawPath, mapped from it through backgroundMatrix for display. Only drawPath and the stroke
 * width are saved.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.path

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.DrawableEntity

import java.util.HashMap

abstract class PathEntity(resProvider: ResourceProvider) : DrawableEntity(resProvider) {

    protected val path = Path()
    protected val drawPath = Path()

    init {
        contentPaint.style = Paint.Style.STROKE
        contentPaint.strokeJoin = Paint.Join.ROUND
        contentPaint.strokeCap = Paint.Cap.ROUND
        contentPaint.pathEffect = CornerPathEffect(10f)
    }


    override fun drawOnBackground(canvas: Canvas) {
        // drawPath is mapped in place, so it stays in background coordinates until
        // transformCoordinate rebuilds it from path.
        drawPath.transform(inverseBackgroundMatrix)
        contentPaint.strokeWidth = baseStrokeWidth
        drawContent(canvas)
    }

    override fun onEntityDrawing(start: PointF, moving: PointF) {
        // The first event starts the path at the start point; each later event adds one segment to
        // the newest moving point.
        if (path.isEmpty) {
            path.moveTo(start.x, start.y)
        }
        path.lineTo(moving.x, moving.y)
    }

    /**
     * Only drawPath is restored, not path, so a later transformCoordinate replaces it with
     * whatever path holds.
     */
    override fun restore(savedState: HashMap<String, Any>) {
        (savedState["strokeWidth"] as? Float)?.let {
            contentPaint.strokeWidth = it
        }
        (savedState["drawPath"] as? Path)?.let {
            drawPath.set(it)
        }
    }

    override fun save(outState: HashMap<String, Any>) {
        outState["strokeWidth"] = contentPaint.strokeWidth
        outState["drawPath"] = Path(drawPath) // copy for saving state
    }

    override fun transformCoordinate() {
        path.transform(backgroundMatrix, drawPath)
    }
}
