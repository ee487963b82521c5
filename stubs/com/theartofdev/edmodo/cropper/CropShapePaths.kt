// Stand-in for the image cropper's shape helpers (the library is not served): builds oval, triangle, heart and star outlines inside a rectangle.
package com.theartofdev.edmodo.cropper

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object CropShapePaths {
    /** Inner to outer radius of a regular five-pointed star. */
    private const val STAR_INNER_RATIO = 0.382

    @JvmStatic
    fun oval(rect: RectF, path: Path): Path {
        path.addOval(rect, Path.Direction.CW)
        return path
    }

    /** Apex at the top centre, base along the bottom edge. */
    @JvmStatic
    fun triangle(rect: RectF, path: Path): Path {
        path.moveTo(rect.centerX(), rect.top)
        path.lineTo(rect.right, rect.bottom)
        path.lineTo(rect.left, rect.bottom)
        path.close()
        return path
    }

    /** Two lobes meeting in a dip at the top, tip at the bottom centre; drawn in fractions of the rect. */
    @JvmStatic
    fun heart(rect: RectF, path: Path): Path {
        fun x(fraction: Float) = rect.left + fraction * rect.width()
        fun y(fraction: Float) = rect.top + fraction * rect.height()
        path.moveTo(x(0.5f), y(0.22f))
        path.cubicTo(x(0.38f), y(0f), x(0f), y(0f), x(0f), y(0.32f))
        path.cubicTo(x(0f), y(0.6f), x(0.35f), y(0.75f), x(0.5f), y(1f))
        path.cubicTo(x(0.65f), y(0.75f), x(1f), y(0.6f), x(1f), y(0.32f))
        path.cubicTo(x(1f), y(0f), x(0.62f), y(0f), x(0.5f), y(0.22f))
        path.close()
        return path
    }

    /** Five points, the first at the top, stretched so the star touches every side of the rect. */
    @JvmStatic
    fun star(rect: RectF, path: Path): Path {
        val corners = (0 until 10).map { index ->
            val radius = if (index % 2 == 0) 1.0 else STAR_INNER_RATIO
            val angle = -PI / 2 + index * PI / 5
            radius * cos(angle) to radius * sin(angle)
        }
        val minX = corners.minOf { it.first }
        val maxX = corners.maxOf { it.first }
        val minY = corners.minOf { it.second }
        val maxY = corners.maxOf { it.second }
        corners.forEachIndexed { index, (cornerX, cornerY) ->
            val x = rect.left + ((cornerX - minX) / (maxX - minX)).toFloat() * rect.width()
            val y = rect.top + ((cornerY - minY) / (maxY - minY)).toFloat() * rect.height()
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return path
    }
}
