package com.veltazo.screenshot.Web2Pic.utils

/**
 * A vertex of Bitmap.triangle's grid: its column and row, and the random offset it gets (an angle
 * in radians, a factor in 0..1) plus which diagonal splits the cell it starts (0 or 1).
 */
internal data class GridPoint(
    val x: Int,
    val y: Int,
    val direction: Float,
    val factor: Float,
    val diagonal: Int
)

/**
 * A grid vertex moved to its place in pixels, keeping its diagonal flag.
 */
internal data class DrawPoint(val x: Float, val y: Float, val diagonal: Int)

/**
 * Clamps value into range. With includeLast false the range's last value is left out, so
 * takeValueInBound(100, 0..100, false) gives 99, a valid pixel index for a width of 100.
 */
fun takeValueInBound(value: Int, range: IntRange, includeLast: Boolean): Int {
    val last = if (includeLast) range.last else range.last - 1
    return value.coerceIn(range.first, last)
}
