package com.veltazo.screenshot.Web2Pic.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.veltazo.screenshot.Web2Pic.domain.COMMON_IMAGE_SIZE
import java.io.IOException

/**
 * For example, 16 dp at density 2.0 gives 32 px.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * The display size in pixels as the resources report it for the current orientation.
 */
fun Context.getScreenSizeInPx(): Size {
    val metrics = resources.displayMetrics
    return Size(metrics.widthPixels, metrics.heightPixels)
}

/**
 * The id of the app drawable with this name, or 0 when there is none.
 */
fun Context.getDrawableResId(name: String): Int =
    resources.getIdentifier(name, "drawable", packageName)

fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.closeKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.copyToClipboard(text: CharSequence?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

/**
 * Decodes the image at uri, sampled down by a power of two while both sides stay at least
 * COMMON_IMAGE_SIZE (a 4000 x 3000 photo decodes at 1000 x 750). Null when it cannot be read.
 */
fun Context.getThumbnail(uri: Uri): Bitmap? {
    return try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= COMMON_IMAGE_SIZE &&
            bounds.outHeight / (sampleSize * 2) >= COMMON_IMAGE_SIZE
        ) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: IOException) {
        null
    }
}
