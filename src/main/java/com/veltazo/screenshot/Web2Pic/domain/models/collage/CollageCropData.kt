/*
 * Holds one crop rectangle over a width-by-height area, four touch strips along its edges, and a
 * list of saved rectangles used as a stack. resize stores the size and calls reset, which fills
 * the crop to the whole area and builds each strip MIN_SPACE thick. A touch point goes through
 * isInsideRect to pick an edge, then updateRect moves that edge by a distance and rebuilds only
 * that edge's strip. The strips start as empty RectF objects, so resize or reset must run before
 * touches can hit anything.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.collage

import android.graphics.PointF
import android.graphics.RectF

class CollageCropData(
    var width: Int = 1, var height: Int = 1,
    val cropRectList: ArrayList<RectF> = arrayListOf(),
    val cropRect: RectF = RectF(),
    val touchTopRect: RectF = RectF(),
    val touchBottomRect: RectF = RectF(),
    val touchLeftRect: RectF = RectF(),
    val touchRightRect: RectF = RectF()
) {

    companion object {
        /**
         * Thickness of each edge touch strip, in the same units as width and height.
         */
        const val MIN_SPACE = 50
    }

    fun addToSet(rectF: RectF) {
        cropRectList.add(rectF)
    }

    /**
     * Edges are checked in the order bottom, top, left, right, so where strips overlap at a
     * corner, bottom or top wins over left or right.
     */
    fun isInsideRect(point: PointF): RectPosition {
        return when {
            touchBottomRect.contains(point.x, point.y) -> RectPosition.BOTTOM
            touchTopRect.contains(point.x, point.y) -> RectPosition.TOP
            touchLeftRect.contains(point.x, point.y) -> RectPosition.LEFT
            touchRightRect.contains(point.x, point.y) -> RectPosition.RIGHT
            else -> RectPosition.NONE
        }
    }

    /**
     * Pops the most recently added rectangle and does nothing if the list is empty.
     */
    fun removeFromSet() {
        cropRectList.removeLastOrNull()
    }

    /**
     * Example: with width 400 and height 300, the crop becomes (0,0,400,300), the top strip
     * (0,0,400,50) and the right strip (350,0,400,300).
     */
    fun reset() {
        cropRect.set(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        touchTopRect.set(
            cropRect.left,
            cropRect.top,
            cropRect.right,
            cropRect.top + MIN_SPACE
        )

        touchBottomRect.set(
            cropRect.left,
            cropRect.bottom - MIN_SPACE,
            cropRect.right,
            cropRect.bottom
        )


        touchLeftRect.set(
            cropRect.left,
            cropRect.top,
            cropRect.left + MIN_SPACE,
            cropRect.bottom
        )

        touchRightRect.set(
            cropRect.right - MIN_SPACE,
            cropRect.top,
            cropRect.right,
            cropRect.bottom
        )
    }


    fun resize(width: Int, height: Int) {
        // The size is stored before reset, because reset reads width and height.
        this.width = width
        this.height = height
        reset()
    }

    fun updateRect(
        position: RectPosition,
        dis: Float
    ) {
        if (position == RectPosition.NONE) return
        if (position == RectPosition.BOTTOM) {
            // Keeps the bottom at least 100 below the top and no lower than height. For example,
            // with top 0, bottom 300 and dis -250, the result 50 is raised to 100; coerceIn throws
            // if top + 100 exceeds height.
            cropRect.bottom = (cropRect.bottom + dis).coerceIn(
                cropRect.top + 100,
                height.toFloat()
            )
            touchBottomRect.set(
                cropRect.left,
                cropRect.bottom - MIN_SPACE,
                cropRect.right,
                cropRect.bottom
            )
        }
        if (position == RectPosition.TOP) {
            // Keeps the top between 0 and 100 above the bottom.
            cropRect.top = (cropRect.top + dis).coerceIn(
                0f,
                cropRect.bottom - 100
            )
            touchTopRect.set(
                cropRect.left,
                cropRect.top,
                cropRect.right,
                cropRect.top + MIN_SPACE
            )
        }
        if (position == RectPosition.LEFT) {
            // Keeps the left between 0 and 100 left of the right edge.
            cropRect.left = (cropRect.left + dis).coerceIn(
                0f,
                cropRect.right - 100
            )
            touchLeftRect.set(
                cropRect.left,
                cropRect.top,
                cropRect.left + MIN_SPACE,
                cropRect.bottom
            )
        }

        if (position == RectPosition.RIGHT) {
            // Keeps the right edge at least 100 past the left and within width.
            cropRect.right = (cropRect.right + dis).coerceIn(
                cropRect.left + 100,
                width.toFloat()
            )
            touchRightRect.set(
                cropRect.right - MIN_SPACE,
                cropRect.top,
                cropRect.right,
                cropRect.bottom
            )
        }
    }

}
