/*
 * Identifies each entry offered in the new menu sheet.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

enum class MenuTag {
  PHOTO, COLLAGE, CAMERA, MAP, WEB, EMPTY
}
