package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerGroupBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.model.StickerGroup
import com.google.android.material.tabs.TabLayoutMediator

class StickerGroupVH(
    private val itemBinding: ItemStickerGroupBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    private var mediator: TabLayoutMediator? = null

    /**
     * A new inner adapter is created on every bind, so paging within a group restarts from page 0
     * when rebound.
     */
    fun bind(group: StickerGroup, listener: ((StickerItem) -> Unit)?) {

        // get adapter
        val adapter = StickerListsVPAdapter()

        itemBinding.vpStickerList.adapter = adapter
        // No tab configuration: each page just gets a plain indicator tab. The mediator of an
        // earlier bind is detached first, so its listeners do not pile up on the pager.
        mediator?.detach()
        mediator = TabLayoutMediator(itemBinding.tabIndicator, itemBinding.vpStickerList) { _, _ ->
        }.apply { attach() }
        val stickerList = group.items
        // For example, 50 stickers become pages of 21, 21 and 8.
        val divideStickerList = stickerList.chunked(NUM_STICKERS_EACH_PAGE)
        adapter.submitList(divideStickerList)
        adapter.itemClick = listener
    }

    companion object {

        /**
         * Fills 3 rows of the 7-column grid in StickerListsVH.
         */
        private const val NUM_STICKERS_EACH_PAGE = 21
    }

}
