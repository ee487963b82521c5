package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF

import com.theartofdev.edmodo.cropper.CropImageView.CropShape

import w2.a_2
import w2.c_2

object CropUtils {

    /**
     * Masks the bitmap to a shape path spanning its full bounds. A rectangle returns the same
     * bitmap unchanged.
     */
    fun getCropBitmap(bitmap: Bitmap, cropShape: CropShape): Bitmap {
        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // The when is exhaustive over CropShape, so a new shape fails to compile until handled.
        return when (cropShape) {
            CropShape.RECTANGLE -> {
                bitmap
            }

            CropShape.OVAL -> {
                a_2.a(bitmap, c_2.c(rectF, Path()))
            }

            CropShape.TRIANGLE -> {
                a_2.a(bitmap, c_2.e(rectF, Path()))
            }

            CropShape.HEART -> {
                a_2.a(bitmap, c_2.b(rectF, Path()))
            }

            CropShape.STAR -> {
                a_2.a(bitmap, c_2.d(rectF, Path()))
            }
        }
    }

}
