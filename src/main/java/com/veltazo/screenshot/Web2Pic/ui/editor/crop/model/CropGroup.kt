/*
 * One labelled page of crop options; groupTextResId is its diff identity.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

data class CropGroup(
    val groupTextResId: Int,
    val items: List<CropItem>,
)
