/*
 * Applies a crop shape to a finished bitmap: rectangles pass through unchanged, and every other
 * shape masks the bitmap with a path built over its full bounds.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF

import com.theartofdev.edmodo.cropper.CropImageView.CropShape

import com.theartofdev.edmodo.cropper.CropMasks
import com.theartofdev.edmodo.cropper.CropShapePaths

object CropUtils {

    fun getCropBitmap(bitmap: Bitmap, cropShape: CropShape): Bitmap {
        // Each shape path is fitted to this rectangle, which covers the bitmap's whole area.
        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // The when is exhaustive over CropShape, so a new constant needs its own branch here.
        return when (cropShape) {
            CropShape.RECTANGLE -> {
                bitmap
            }

            CropShape.OVAL -> {
                CropMasks.maskBitmap(bitmap, CropShapePaths.oval(rectF, Path()))
            }

            CropShape.TRIANGLE -> {
                CropMasks.maskBitmap(bitmap, CropShapePaths.triangle(rectF, Path()))
            }

            CropShape.HEART -> {
                CropMasks.maskBitmap(bitmap, CropShapePaths.heart(rectF, Path()))
            }

            CropShape.STAR -> {
                CropMasks.maskBitmap(bitmap, CropShapePaths.star(rectF, Path()))
            }
        }
    }

}
