/*
 * Shows one page of stickers as a seven-column grid, building a new StickerGridAdapter and layout
 * manager on every bind.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerListBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem

class StickerListsVH(
    private val itemBinding: ItemStickerListBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(childList: List<StickerItem>, itemClick: ((StickerItem) -> Unit)? = null) {

        // get adapter
        val adapter = StickerGridAdapter()

        itemBinding.rvSticker.apply {

            this.adapter = adapter
            // With seven columns, a full page of 21 items from StickerGroupVH fills three rows. A
            // last page of 8 fills one row and one cell of the next.
            layoutManager = GridLayoutManager(itemView.context, 7)
            setHasFixedSize(true)
        }

        adapter.submitList(childList)
        adapter.itemClick = itemClick
    }

}
