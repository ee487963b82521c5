/*
 * One text style menu entry: a MenuId kind, icon resource and title.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.style

data class TextStyleMenu(
    val tag: MenuId,
    val menuResIcon: Int,
    val title: String,
) {
    enum class MenuId {
        SIZE, FORMAT, COLOR, BACKGROUND, STROKE, SHADOW
    }
}
