/*
 * Implemented by editor bottom panels that accept a replacement argument bundle, possibly null,
 * while shown.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.os.Bundle

interface EditorBottomFragment {
    fun updateNewArguments(arguments: Bundle?)
}
