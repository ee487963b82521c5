/*
 * Anchor positions that mapActionPosToPointF turns into points for action icons.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity

enum class BorderActionPos {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    RESIZE,
    PIVOT
}
