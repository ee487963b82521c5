/*
 * Drawing tools the draw menu offers and the draw settings store.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw

enum class DrawType {
    ARROW,DARROW,SARROW, CIRCLE, RECTANGLE, FOCUS, LINE, TRIANGLE, CURVE,DRAW,ERASER
}
