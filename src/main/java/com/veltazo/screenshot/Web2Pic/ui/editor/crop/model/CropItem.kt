/*
 * One crop option; its icon resource doubles as its diff identity.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

data class CropItem(
    val action: CropAction,
    val icon: Int,
    val text: String? = null
)
