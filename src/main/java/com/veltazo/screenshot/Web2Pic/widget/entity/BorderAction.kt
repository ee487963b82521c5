/*
 * Pairs a tag with an icon bitmap and the border position where Entity draws and hit-tests that
 * icon.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity

import android.graphics.Bitmap

data class BorderAction(val tag: Tag, val icon: Bitmap, val pos: BorderActionPos) {

    enum class Tag {
        RESIZE,
        DUPLICATE,
        DELETE,
        FLIP_BORDER,
        RESIZE_2
    }
}
