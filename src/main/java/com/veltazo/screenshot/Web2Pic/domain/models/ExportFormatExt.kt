/*
 * Maps each export format to Android's bitmap compression format, so JPG becomes JPEG and PNG
 * stays PNG.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import android.graphics.Bitmap

val ExportFormat.bitmapCompressFormat: Bitmap.CompressFormat
    get() = when (this) {
        ExportFormat.JPG -> Bitmap.CompressFormat.JPEG
        ExportFormat.PNG -> Bitmap.CompressFormat.PNG
    }
