/*
 * Forwards each string it receives to the editor's canvas view through updateText, reached via the
 * editor's binding at call time.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CanvasTextUpdater(private val editor: EditorFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        editor.binding.canvasView.updateText(it)
    }
}
