/*
 * Holds one grid cell and shows a sticker by setting its drawable resource id on the image view,
 * keeping no state between binds.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem

class StickerGridVH(
    private val itemBinding: ItemStickerBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(sticker: StickerItem) {
        itemBinding.ivSticker.setImageResource(sticker.icon)
    }

}
