/*
 * Passes a cropped bitmap to the editor canvas view's changeEntityBitmap, looking up the canvas
 * through the editor's binding on every call.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.graphics.Bitmap

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CroppedBitmapApplier(private val editor: EditorFragment) : Lambda<Unit>(1), Function1<Bitmap, Unit> {
    override fun invoke(cropped: Bitmap) {
        editor.binding.canvasView.changeEntityBitmap(cropped)
    }
}
