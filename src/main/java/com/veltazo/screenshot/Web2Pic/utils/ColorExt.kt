package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.Color

/**
 * The colour without its alpha, made opaque: 0x80FF0000 gives 0xFFFF0000.
 */
fun rgbColor(color: Int): Int = color or 0xFF000000.toInt()

/**
 * The colour's RGB with the given alpha (0..255): withAlpha(0xFFFF0000, 128) gives 0x80FF0000.
 */
fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha shl 24)

/**
 * Perceived brightness (ITU-R BT.601 weights) above the middle: white and yellow are bright, black
 * and blue are not.
 */
fun Int.isBrightColor(): Boolean {
    val brightness = 0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)
    return brightness > 127.5
}
