/*
 * Rotate and flip operations carried by CropAction.RotationCrop items.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

enum class RotateAction {
    LEFT_ROTATE,
    RIGHT_ROTATE,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL
}
