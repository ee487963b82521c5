/*
 * Binds one page of stickers into grid cells and forwards a tapped sticker to itemClick. DiffUtil
 * decides which cells change between submitted lists.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem

class StickerGridAdapter: ListAdapter<StickerItem, StickerGridVH>(DIFF) {
    /**
     * Set by StickerListsVH; while null, taps do nothing.
     */
    var itemClick: ((StickerItem) -> Unit)? = null

   override fun onBindViewHolder(holder: StickerGridVH, position: Int) {

        holder.bind(getItem(position))
       holder.itemView.setOnClickListener {
           // Looks the item up by the position captured when this cell was bound, not by the
           // cell's current position.
           itemClick?.invoke(getItem(position))
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerGridVH {

        val itemBinding = ItemStickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StickerGridVH(itemBinding)
    }

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<StickerItem>() {

            override fun areItemsTheSame(oldItem: StickerItem, newItem: StickerItem): Boolean {
                // A sticker is identified by its drawable resource id, so two items with the same
                // icon count as the same cell.
                return oldItem.icon == newItem.icon
            }

            override fun areContentsTheSame(oldItem: StickerItem, newItem: StickerItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
