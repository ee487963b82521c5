/*
 * Pairs a raw pathData string with the Path built from it.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.graphics.Path

data class VectorPathData(
    val pathData: String,
    val path: Path
)
