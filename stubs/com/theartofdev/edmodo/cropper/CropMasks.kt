// Stand-in for the image cropper's masking helper (the library is not served): keeps a bitmap's pixels inside a path, transparent outside.
package com.theartofdev.edmodo.cropper

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader

object CropMasks {
    @JvmStatic
    fun maskBitmap(bitmap: Bitmap, path: Path): Bitmap {
        val masked = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(masked).drawPath(path, paint)
        return masked
    }
}
