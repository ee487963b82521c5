/*
 * Geometry helpers for drawing on an Android Canvas. drawArrow turns a segment into a closed
 * outline from points offset perpendicular to it, then fills that outline with the caller's paint.
 * rect gives the canvas bounds as a Rect.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import kotlin.math.hypot

// Draws an arrow from (x0, y0) to (x1, y1) as a filled path in the given style.
fun Canvas.drawArrow(
    x0: Float,
    y0: Float,
    x1: Float,
    y1: Float,
    arrowHeadWidth: Int,
    arrowType: ArrowType,
    paint: Paint
) {
    val dx = x1 - x0
    val dy = y1 - y0
    // When both ends coincide the distance is zero, and every division by it below yields
    // non-finite coordinates.
    val distance = hypot(dx, dy)

    // (rateX, rateY) is the direction scaled to length arrowHeadWidth; taken as (rateY, -rateX) it
    // is the perpendicular offset used for each side point.
    val rateX = arrowHeadWidth * dx / distance

    val rateY = arrowHeadWidth * dy / distance

    // This reduces to the point arrowHeadWidth along the line from the start; the xxx/xyx points
    // below mirror it, arrowHeadWidth back from the end.
    val x = x1 - (1 - arrowHeadWidth / distance) * dx
    val y = y1 - (1 - arrowHeadWidth / distance) * dy

    val xx = x + rateY
    val xy = y - rateX
    val yx = x - rateY
    val yy = y + rateX
    // 0.6 of the axis point plus 0.4 of a side point gives a shaft-edge point offset 0.4 *
    // arrowHeadWidth from the axis.
    val xxMid = (xx + yx) / 2 * 0.6f
    val xyMid = (xy + yy) / 2 * 0.6f
    val xxMidHead = xxMid + xx * 0.4f
    val xyMidHead = xyMid + xy * 0.4f
    val yxMidHead = xxMid + yx * 0.4f
    val yyMidHead = xyMid + yy * 0.4f
    val xxx = x0 + (1 - arrowHeadWidth / distance) * dx + rateY
    val xxy = y0 + (1 - arrowHeadWidth / distance) * dy - rateX
    val xyx = x0 + (1 - arrowHeadWidth / distance) * dx - rateY
    val xyy = y0 + (1 - arrowHeadWidth / distance) * dy + rateX
    val xxxMid = (xxx + xyx) / 2 * 0.6f
    val xxyMid = (xxy + xyy) / 2 * 0.6f
    val xxxMidHead = xxxMid + xxx * 0.4f
    val xxyMidHead = xxyMid + xxy * 0.4f
    val xyxMidHead = xxxMid + xyx * 0.4f
    val xyyMidHead = xxyMid + xyy * 0.4f
    val xxxx = x0 + arrowHeadWidth * dy * 0.4f / distance
    val xxxy = y0 - arrowHeadWidth * dx * 0.4f / distance

    val xyxx = x0 - arrowHeadWidth * dy * 0.4f / distance
    val xyxy = y0 + arrowHeadWidth * dx * 0.4f / distance

    val path = Path()
    path.fillType = Path.FillType.EVEN_ODD
    // Example: (0,0) to (100,0) with width 10 gives head corners (90,±10), shaft edges (90,±4) and
    // start edges (0,±4). SINGLE tapers the shaft to a point at the start, SINGLE_SHARP keeps it 8
    // wide, and DOUBLE adds a mirrored head at the start.
    when (arrowType) {
        ArrowType.SINGLE -> {
            path.moveTo(x0, y0)
            path.lineTo(xxxMidHead, xxyMidHead)
            path.lineTo(xxx, xxy)
            path.lineTo(x1, y1)
            path.lineTo(xyx, xyy)
            path.lineTo(xyxMidHead, xyyMidHead)
            path.lineTo(x0, y0)
        }

        ArrowType.DOUBLE -> {
            path.moveTo(x0, y0)
            path.lineTo(xx, xy)
            path.lineTo(xxMidHead, xyMidHead)
            path.lineTo(xxxMidHead, xxyMidHead)
            path.lineTo(xxx, xxy)
            path.lineTo(x1, y1)
            path.lineTo(xyx, xyy)
            path.lineTo(xyxMidHead, xyyMidHead)
            path.lineTo(yxMidHead, yyMidHead)
            path.lineTo(yx, yy)
            path.lineTo(x0, y0)
        }

        ArrowType.SINGLE_SHARP -> {
            path.moveTo(x0, y0)
            path.lineTo(xxxx, xxxy)
            path.lineTo(xxxMidHead, xxyMidHead)
            path.lineTo(xxx, xxy)
            path.lineTo(x1, y1)
            path.lineTo(xyx, xyy)
            path.lineTo(xyxMidHead, xyyMidHead)
            path.lineTo(xyxx, xyxy)
            path.lineTo(x0, y0)
        }
    }

    path.close()
    drawPath(path, paint)
}

/**
 * Rect from the origin to the canvas's current width and height.
 */
fun Canvas.rect() = Rect(0, 0, width, height)
