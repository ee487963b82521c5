/*
 * Adds a text entity holding the received string to the editor canvas, passing along
 * editor.textConfigVM.textConfig as read at the moment of each call.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TextEntityAdder(private val editor: EditorFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        editor.binding.canvasView.addTextEntity(it, editor.textConfigVM.textConfig)
    }
}
