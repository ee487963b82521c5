/*
 * Names which crop edge strip a touch landed on, or NONE for no edge.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.collage

enum class RectPosition {
    TOP, BOTTOM, LEFT, RIGHT, NONE
}
