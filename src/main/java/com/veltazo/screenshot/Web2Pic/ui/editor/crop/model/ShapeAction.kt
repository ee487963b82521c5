/*
 * Mask shape choices carried by CropAction.ShapeCrop crop items.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

enum class ShapeAction {
    RECTANGLE,
    OVAL,
    TRIANGLE,
    HEART,
    STAR,
}
