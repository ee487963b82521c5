/*
 * States of the crop tool; CropToolView moves between NONE and CROPPING.
 */
package com.veltazo.screenshot.Web2Pic.widget.collage

enum class CropMode {
    CROPPING, NONE, APPLY, UNDO
}
