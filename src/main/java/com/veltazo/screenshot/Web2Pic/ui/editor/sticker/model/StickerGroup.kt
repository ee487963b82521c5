/*
 * Bundles an integer group image value with its list of sticker items.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.model

import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem

data class StickerGroup(
    val groupImage: Int,
    val items: List<StickerItem>,
)
