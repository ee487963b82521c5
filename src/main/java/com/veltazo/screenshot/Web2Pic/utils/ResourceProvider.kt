/*
 * Supplies resources from one Context: colors, dp and sp conversions, dimension sizes, and two
 * lazily built LRU caches keyed by resource id. On a cache miss, drawables are rendered to bitmaps
 * and vector drawables are parsed into path data by VectorDrawableParser. Bitmaps are recycled
 * whenever they leave the cache, so callers must not keep drawing one after release() or after it
 * is evicted.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import android.util.TypedValue

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

class ResourceProvider(private val context: Context) {

    private val drawableBitmapCache by lazy {
        // Each entry counts as 1, so the limit of 100 is a count of entries, not of bytes.
        object : LruCache<Int, Bitmap>(100) {
            override fun sizeOf(key: Int, value: Bitmap): Int = 1
            override fun create(key: Int): Bitmap? {
                val drawable = AppCompatResources.getDrawable(context, key)
                return drawable?.toBitmap()
            }

            // Evicted bitmaps are recycled to free their memory
            override fun entryRemoved(evicted: Boolean, key: Int, oldValue: Bitmap, newValue: Bitmap?) {
                oldValue.recycle()
            }
        }
    }

    /**
     * These entries hold no native memory to free, so evicted ones are simply dropped.
     */
    private val parsedVectorDrawableCache by lazy {
        object : LruCache<Int, VectorPathData>(100) {
            override fun sizeOf(key: Int, value: VectorPathData): Int = 1
            override fun create(key: Int): VectorPathData? {
                return VectorDrawableParser.parse(context.resources, key)
            }
        }
    }

    fun getDrawableBitmap(drawableRes: Int): Bitmap {
        return drawableBitmapCache.get(drawableRes)
    }

    fun getParsedVectorPathData(vectorDrawableRes: Int): VectorPathData? {
        return parsedVectorDrawableCache[vectorDrawableRes]
    }

    fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun dpToPx(dp: Float): Float = context.dpToPx(dp)

    /**
     * Uses the font scale in display metrics; for example, 10sp at a scale of 2 gives 20px.
     */
    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )

    fun getDimensionPixelSize(dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /**
     * Only the bitmap cache is cleared here; parsed vector data stays cached.
     */
    fun release() {
        drawableBitmapCache.evictAll()
    }
}
