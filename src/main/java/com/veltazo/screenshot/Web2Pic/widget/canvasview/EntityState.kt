/*
 * Lists the five interaction states an entity can be in, from standing still to point updates.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview

enum class EntityState {
    STAND_STILL, ROTATING_RESIZING, DRAGGING, FOCUS_POINT_UPDATE, THIRD_POINT_UPDATE
}
