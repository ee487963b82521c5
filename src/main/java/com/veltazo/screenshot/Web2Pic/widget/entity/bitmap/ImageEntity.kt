package com.veltazo.screenshot.Web2Pic.widget.entity.bitmap

import android.graphics.Bitmap

import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider

/**
 * This class is used for a given [_bitmap].
 */
class ImageEntity(
    resProvider: ResourceProvider,
    override var _bitmap: Bitmap?,
    canvasWidth: Int,
    canvasHeight: Int
) : BitmapEntity(resProvider, canvasWidth, canvasHeight) {

    init {
        // The overriding _bitmap is already assigned here. If it is null, fitScale stays 0.
        initBitmap()
    }

    override fun initBitmap() {
        _bitmap?.let { bitmap ->
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            // Largest uniform factor that fits the bitmap in the canvas; a 540x540 bitmap on
            // 1080x1920 gives min(2, 3.56) = 2.
            fitScale =
                minOf(canvasWidth * 1f / w, canvasHeight * 1f / h)
            // Corners go clockwise from top-left, and the last pair closes the loop.
            srcPoints[0] = 0f
            srcPoints[1] = 0f
            srcPoints[2] = w
            srcPoints[3] = 0f
            srcPoints[4] = w
            srcPoints[5] = h
            srcPoints[6] = 0f;
            srcPoints[7] = h;
            srcPoints[8] = 0f;
            srcPoints[9] = 0f;
        }
    }
}
