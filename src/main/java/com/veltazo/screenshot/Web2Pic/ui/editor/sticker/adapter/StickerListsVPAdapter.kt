/*
 * Feeds a group's inner pager with one page per chunk of stickers, creating a StickerListsVH grid
 * for each and handing it the current itemClick.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerListBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem

class StickerListsVPAdapter :
    ListAdapter<List<StickerItem>, StickerListsVH>(DIFF) {

    /**
     * Applied only to pages bound after it is set.
     */
    var itemClick: ((StickerItem) -> Unit)? = null

    override fun onBindViewHolder(holder: StickerListsVH, position: Int) {
        holder.bind(getItem(position), itemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerListsVH {

        val itemBinding = ItemStickerListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StickerListsVH(itemBinding)
    }

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<List<StickerItem>>() {

            override fun areItemsTheSame(
                oldItem: List<StickerItem>,
                newItem: List<StickerItem>
            ): Boolean {
                // A page counts as the same only if it is the very same list object, so equal but
                // separately built chunks are treated as a new page.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: List<StickerItem>,
                newItem: List<StickerItem>
            ): Boolean {
                // Structural list equality, comparing the stickers pairwise in order.
                return oldItem == newItem
            }
        }
    }
}
