package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import kotlin.math.hypot
import kotlin.math.sqrt

/**
 * Maps src through the matrix and stores the result in dst; with one argument the point is mapped
 * in place.
 */
fun Matrix.mapPointF(src: PointF, dst: PointF = src) {
    val pts = floatArrayOf(src.x, src.y)
    mapPoints(pts)
    dst.set(pts[0], pts[1])
}

/**
 * The matrix's scale along x, rotation left out: a matrix scaled by 2 and rotated gives 2.
 */
@JvmName("getMatrixScale")
fun Matrix.getScale(): Float {
    val values = FloatArray(9)
    getValues(values)
    return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
}

fun getScale(matrix: Matrix): Float = matrix.getScale()

val Matrix.scale: Float
    @JvmName("scaleOf") get() = getScale()

/**
 * The mean of the points: (0,0) and (10,20) give (5,10).
 */
@JvmName("middleOf")
fun List<PointF>.middle(): PointF {
    val point = PointF()
    forEach { point.offset(it.x, it.y) }
    if (isNotEmpty()) point.set(point.x / size, point.y / size)
    return point
}

fun middle(points: List<PointF>): PointF = points.middle()

fun PointF.distanceTo(other: PointF): Float = hypot(other.x - x, other.y - y)

/**
 * The point at distance from this point along the direction to end; a negative distance goes the
 * other way. (0,0) to (10,0) at 15 gives (15,0), at -5 gives (-5,0).
 */
@JvmName("pointOnLineFrom")
fun PointF.getPointOnLine(end: PointF, distance: Float): PointF {
    val length = distanceTo(end)
    if (length == 0f) return PointF(x, y)
    val ratio = distance / length
    return PointF(x + (end.x - x) * ratio, y + (end.y - y) * ratio)
}

fun getPointOnLine(start: PointF, end: PointF, distance: Float): PointF = start.getPointOnLine(end, distance)

/**
 * A closed band around the segment from start to end reaching width to each side of it and width
 * past each end, used to draw and hit-test a line thicker than its stroke.
 */
fun getBorderOfLine(start: PointF, end: PointF, width: Float): Path {
    val path = Path()
    val length = start.distanceTo(end)
    if (length == 0f) {
        path.addRect(start.x - width, start.y - width, start.x + width, start.y + width, Path.Direction.CW)
        return path
    }
    // Unit vector along the line and its perpendicular, both scaled to width.
    val dx = (end.x - start.x) / length * width
    val dy = (end.y - start.y) / length * width
    path.moveTo(start.x - dx - dy, start.y - dy + dx)
    path.lineTo(end.x + dx - dy, end.y + dy + dx)
    path.lineTo(end.x + dx + dy, end.y + dy - dx)
    path.lineTo(start.x - dx + dy, start.y - dy - dx)
    path.close()
    return path
}

/**
 * Whether the point lies inside the path's filled area.
 */
fun Path.contains(point: PointF): Boolean {
    val bounds = RectF()
    @Suppress("DEPRECATION")
    computeBounds(bounds, true)
    val clip = Rect()
    bounds.roundOut(clip)
    val region = Region()
    region.setPath(this, Region(clip))
    return region.contains(point.x.toInt(), point.y.toInt())
}

/**
 * The rectangle with the two points as opposite corners, in any order.
 */
fun getRectFromTwoPoints(a: PointF, b: PointF): RectF =
    RectF(minOf(a.x, b.x), minOf(a.y, b.y), maxOf(a.x, b.x), maxOf(a.y, b.y))

/**
 * A rectangle of this size centred on center.
 */
fun RectF.newRectAtCenter(center: PointF): RectF {
    val halfWidth = width() / 2
    val halfHeight = height() / 2
    return RectF(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight)
}

/**
 * Whether p lies inside triangle abc or on its edges, in either winding.
 */
fun pointInTriangle(p: PointF, a: PointF, b: PointF, c: PointF): Boolean {
    fun sign(p1: PointF, p2: PointF, p3: PointF) = (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y)
    val d1 = sign(p, a, b)
    val d2 = sign(p, b, c)
    val d3 = sign(p, c, a)
    val hasNegative = d1 < 0 || d2 < 0 || d3 < 0
    val hasPositive = d1 > 0 || d2 > 0 || d3 > 0
    return !(hasNegative && hasPositive)
}
