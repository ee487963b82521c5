/*
 * Lists the editor tool actions that an EditorMenu entry can carry.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.editor

enum class MenuAction {
    NEW,
    TEXT,
    CROP,
    STICKER,
    DRAW,
    MOSAIC,
    SPOTLIGHT,
    PHOTO
}
