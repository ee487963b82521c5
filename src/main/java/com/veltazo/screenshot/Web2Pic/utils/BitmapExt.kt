/*
 * Extension functions on Bitmap that copy, scale and apply three effects: a triangle mosaic, a box
 * blur and pixelation. Each effect allocates a blank bitmap of the same size through cloneSize,
 * draws or writes the result into it, and leaves the source bitmap unchanged. The mosaic jitters a
 * vertex grid, splits each cell into two triangles and fills each triangle with one sampled
 * colour. The blur reads all pixels into an array and alternates a private row pass that writes
 * its output transposed, so the same routine handles both rows and columns.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Delegates to the platform two-argument copy, keeping this bitmap's config and mutability flag.
 */
fun Bitmap.copy() = copy(config, isMutable)

fun Bitmap.sizeRect(): Rect {
    return Rect(0, 0, this.width, this.height)
}

/**
 * The result is always ARGB_8888, whatever config the source uses.
 */
fun Bitmap.cloneSize() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

/**
 * The height becomes exactly maxHeight and the width follows the aspect ratio, truncated; for
 * example, 400x200 with maxHeight 100 gives a scale of 0.5 and a 200x100 result. A non-positive
 * argument returns this same instance.
 */
fun Bitmap.resizeWidth(maxHeight: Int): Bitmap {
    if (maxHeight <= 0) return this
    val scale = maxHeight.toFloat() / this.height
    val scaledWidth = (this.width * scale).toInt()
    return Bitmap.createScaledBitmap(this, scaledWidth, maxHeight, true)
}

/**
 * The width becomes exactly maxWidth and the height follows the aspect ratio, truncated. A
 * non-positive argument returns this same instance.
 */
fun Bitmap.resizeHeight(maxWidth: Int): Bitmap {
    if (maxWidth <= 0) return this
    val scale = maxWidth.toFloat() / this.width
    val scaledHeight = (this.height * scale).toInt()
    return Bitmap.createScaledBitmap(this, maxWidth, scaledHeight, true)
}

/**
 * Fits the bitmap inside the box while keeping its aspect ratio; for example, 400x200 into 300x300
 * gives ratioBitmap 2 and ratioMax 1, so finalHeight is 300/2 = 150 and the result is 300x150.
 */
fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap {
    if (maxHeight > 0 && maxWidth > 0) {
        val width = this.width
        val height = this.height
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
        var finalWidth = maxWidth.toFloat()
        var finalHeight = maxHeight.toFloat()
        if (ratioMax > ratioBitmap) {
            finalWidth = maxHeight.toFloat() * ratioBitmap
        } else {
            finalHeight = maxWidth.toFloat() / ratioBitmap
        }
        return Bitmap.createScaledBitmap(this, finalWidth.toInt(), finalHeight.toInt(), true)
    }
    return this
}

/**
 * The width becomes size and the height is size divided by the width/height ratio; 400x200 with
 * size 100 gives a ratio of 2 and a height of 50.
 */
fun Bitmap.scaleWidthToSize(size: Int): Bitmap {
    val ratio = (this.width * 1.0f) / (this.height * 1.0f)
    return Bitmap.createScaledBitmap(this, size, (size * 1.0f / ratio).toInt(), true)
}

/**
 * Builds a low-poly version of the image, where shapeFuzz scales how far inner vertices may drift
 * from their grid positions.
 */
fun Bitmap.triangle(xRes: Int = 32, yRes: Int = 18, shapeFuzz: Float): Bitmap {
    // Each grid vertex gets a random offset direction, offset factor and diagonal orientation
    val grid: ArrayList<ArrayList<GridPoint>> = arrayListOf()
    // There are yRes+1 rows of xRes+1 vertices, so each of the xRes*yRes cells has four corners.
    // Neighbouring cells share the same GridPoint objects, so a shared vertex lands at the same
    // spot in both cells and the triangles leave no gaps.
    for (y in 0 until yRes + 1) {
        val row: ArrayList<GridPoint> = arrayListOf()
        for (x in 0 until xRes + 1) {
            row.add(
                GridPoint(
                    x,
                    y,
                    (2 * (Math.random() * PI)).toFloat(),
                    Math.random().toFloat(),
                    Math.random().roundToInt()
                )
            )
        }
        grid.add(row)
    }

    // Cell sizes are rounded up so the grid covers the whole image; a width of 100 with xRes 32
    // gives 3.125, rounded to 4, so the grid spans 128 px.
    val yCellSize = ceil(1f * this.height / yRes)
    val xCellSize = ceil(1f * this.width / xRes)

    // This is half the smaller cell side, so with a shapeFuzz of at most 1 a vertex moves less
    // than half a cell.
    val fuzz = min(yCellSize, xCellSize) * 0.5f

    val triangles: ArrayList<Triangle> = arrayListOf()
    for (y in 0 until yRes) {
        for (x in 0 until xRes) {
            val isTopEdge = y == 0
            val isLeftEdge = x == 0
            val isBottomEdge = y == yRes - 1
            val isRightEdge = x == xRes - 1

            // The corners are ordered top-left, top-right, bottom-left, bottom-right, and
            // isPointStatic's indices rely on this order.
            val points = listOf<GridPoint>(
                grid[y][x],
                grid[y][x + 1],
                grid[y + 1][x],
                grid[y + 1][x + 1]
            )

            val transformedPoints: ArrayList<DrawPoint> = arrayListOf()
            for (i in points.indices) {
                val point = points[i]
                // Vertices on the image border stay fixed, so the outline of the result stays
                // rectangular.
                val isEdgePoint = isPointStatic(isTopEdge, isLeftEdge, isRightEdge, isBottomEdge, i)
                val distortion = if (isEdgePoint) 0f else point.factor * shapeFuzz * fuzz

                val tx = point.x * xCellSize + cos(point.direction) * distortion
                val ty = point.y * yCellSize + distortion * sin(point.direction)

                transformedPoints += DrawPoint(tx, ty, point.diagonal)
            }

            val triangle1: Triangle
            val triangle2: Triangle

            // The top-left corner's random diagonal flag chooses the split: 0 cuts from top-right
            // to bottom-left, and 1 cuts from top-left to bottom-right.
            if (transformedPoints[0].diagonal == 0) {
                triangle1 = Triangle(transformedPoints[0], transformedPoints[1], transformedPoints[2])
                triangle2 = Triangle(transformedPoints[1], transformedPoints[3], transformedPoints[2])
            } else {
                triangle1 = Triangle(transformedPoints[0], transformedPoints[1], transformedPoints[3])
                triangle2 = Triangle(transformedPoints[0], transformedPoints[3], transformedPoints[2])
            }

            triangles += listOf(triangle1, triangle2)
        }
    }

    val bitmap = this.cloneSize()
    val canvas = Canvas(bitmap)
    val paint = Paint()
    // The stroke pass below uses the same colour, so each triangle grows by about a pixel along
    // its edges and neighbouring fills overlap.
    paint.strokeWidth = 2f
    val path = Path()

    triangles.forEach { triangle ->
        path.reset()
        path.moveTo(triangle.pA.x, triangle.pA.y)
        path.lineTo(triangle.pB.x, triangle.pB.y)
        path.lineTo(triangle.pC.x, triangle.pC.y)
        path.lineTo(triangle.pA.x, triangle.pA.y)
        path.close()

        // The fill colour is the source pixel under the triangle's rounded centre, after passing
        // through takeValueInBound.
        val center = triangle.centerPoint
        val x = takeValueInBound(center.x.roundToInt(), (0..this.width), false)
        val y = takeValueInBound(center.y.roundToInt(), (0..this.height), false)

        val srcPixel = this.getPixel(x, y)
        paint.color = srcPixel
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)

        paint.style = Paint.Style.STROKE
        canvas.drawPath(path, paint)
    }

    return bitmap
}

private fun isPointStatic(isTopEdge: Boolean, isLeftEdge: Boolean, isRightEdge: Boolean, isBottomEdge: Boolean, index: Int): Boolean {
    return when (index) {
        0 -> isTopEdge || isLeftEdge
        1 -> isTopEdge || isRightEdge
        2 -> isLeftEdge || isBottomEdge
        3 -> isRightEdge || isBottomEdge
        else -> false
    }
}

/**
 * Runs two rounds, each a row pass followed by a column pass. Because every pass transposes its
 * output, the final data ends up back in inPixels in the original orientation.
 */
fun Bitmap.blur(radius: Int): Bitmap {
    val inPixels = IntArray(this.width * this.height)
    val outPixels = IntArray(this.width * this.height)
    val outImg = this.cloneSize()
    this.getPixels(inPixels, 0, this.width, 0, 0, this.width, this.height)
    for (i in 0 until 2) {
        blur(inPixels, outPixels, this.width, this.height, radius)
        // Width and height are swapped because the input is the transposed output of the previous
        // call.
        blur(outPixels, inPixels, this.height, this.width, radius)
    }
    outImg.setPixels(inPixels, 0, this.width, 0, 0, this.width, this.height)
    return outImg
}

// Horizontal box blur of each row; the result is written transposed so a second call blurs the columns
private fun blur(inPixels: IntArray, outPixels: IntArray, w: Int, h: Int, radius: Int) {
    var index: Int
    var y: Int
    var i: Int
    var x: Int
    var offset: Int
    val divide: IntArray
    // This lookup table turns a window sum into an average. It has 256*(2r+1) entries, which
    // covers the largest sum of 255*(2r+1); with radius 1, a sum of 300 maps to 100.
    divide = IntArray(256 * (radius * 2 + 1))
    i = 0
    while (i < divide.size) {
        divide[i] = i / (radius * 2 + 1)
        i += 1
    }
    offset = 0
    y = 0
    while (y < h) {
        var rsum = 0
        var gsum = 0
        var bsum = 0
        var asum = 0
        // The first window is centred on x=0 with clamped indices, so positions left of the row
        // repeat the first pixel.
        i = -radius
        while (i <= radius) {
            val p = inPixels[offset + clamp(i, 0, w - 1)]
            asum += p shr 24 and 0xff
            rsum += p shr 16 and 0xff
            gsum += p shr 8 and 0xff
            bsum += p and 0xff
            i += 1
        }
        index = y
        x = 0
        while (x < w) {
            // index starts at y and steps by h, so pixel (x,y) is stored at x*h+y, which
            // transposes the image.
            outPixels[index] =
                divide[asum] shl 24 or (divide[rsum] shl 16) or (divide[gsum] shl 8) or divide[bsum]
            // Slides the window by adding the pixel entering at x+r+1 and removing the one leaving
            // at x-r, both clamped to the row.
            var i1 = x + radius + 1
            if (i1 > w - 1) {
                i1 = w - 1
            }
            var i2 = x - radius
            if (i2 < 0) {
                i2 = 0
            }
            i1 = inPixels[offset + i1]
            i2 = inPixels[offset + i2]
            asum += (i1 shr 24 and 0xFF) - (i2 shr 24 and 0xFF)
            // Infix shr binds more loosely than minus, so the masked difference is shifted as a
            // whole; it is a multiple of 65536, so the arithmetic shift gives the exact signed
            // change.
            rsum += (i1 and 0xFF0000) - (i2 and 0xFF0000) shr 16
            gsum += (i1 and 0xFF00) - (i2 and 0xFF00) shr 8
            bsum += (i1 and 0xFF) - (i2 and 0xFF)
            index += h
            x += 1
        }
        offset += w
        y += 1
    }
}

private fun clamp(x: Int, a: Int, b: Int): Int {
    return if (x < a) a else if (x > b) b else x
}

/**
 * Draws each gridWidth-square cell in one flat colour; cells in the last row and column are cut at
 * the image edge.
 */
fun Bitmap.pixelated(gridWidth: Int): Bitmap {
    val bitmap = this.cloneSize()
    val canvas = Canvas(bitmap)

    // For example, a width of 10 with gridWidth 4 gives 3 columns, spanning 0-4, 4-8 and 8-10.
    val xRes = ceil(1f * this.width / gridWidth.toFloat()).toInt()
    val yRes = ceil(1f * this.height / gridWidth.toFloat()).toInt()

    val paint = Paint()
    for (x in 0 until xRes) {
        for (y in 0 until yRes) {
            val originX = x * gridWidth
            val originY = y * gridWidth

            val endX = if (originX + gridWidth > this.width) this.width else originX + gridWidth
            val endY = if (originY + gridWidth > this.height) this.height else originY + gridWidth

            // The colour comes from the cell's top-left pixel, not from an average over the cell.
            val color = this.getPixel(originX, originY)

            val cellRect = Rect(originX, originY, endX, endY)
            paint.color = color
            canvas.drawRect(cellRect, paint)
        }
    }

    return bitmap
}
