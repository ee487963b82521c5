/*
 * Holds three DrawPoints and returns their centroid as a new PointF on each read.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.PointF

internal class Triangle(val pA: DrawPoint, val pB: DrawPoint, val pC: DrawPoint) {
    val centerPoint: PointF
        get() = PointF((pA.x + pB.x + pC.x) / 3f, (pA.y + pB.y + pC.y) / 3f)
}
