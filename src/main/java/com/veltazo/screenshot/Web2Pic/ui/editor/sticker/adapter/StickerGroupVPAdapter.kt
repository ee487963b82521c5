/*
 * Feeds the outer sticker pager one page per StickerGroup. Each page is a StickerGroupVH that
 * splits the group's items into pages of 21 and passes itemClick down to the grids.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemStickerGroupBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.model.StickerGroup

class StickerGroupVPAdapter :
    ListAdapter<StickerGroup, StickerGroupVH>(DIFF) {

    /**
     * Read on each bind, so pages bound before it is set do not receive it.
     */
    var itemClick: ((StickerItem) -> Unit)? = null

    /**
     * Public wrapper around the protected getItem; the fragment uses it to pick each tab's icon.
     */
    fun exposeGetItem(position: Int): StickerGroup {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: StickerGroupVH, position: Int) {
        holder.bind(getItem(position), itemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerGroupVH {

        val itemBinding = ItemStickerGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StickerGroupVH(itemBinding)
    }

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<StickerGroup>() {

            override fun areItemsTheSame(oldItem: StickerGroup, newItem: StickerGroup): Boolean {
                // Groups are matched by groupImage, so the tab icon also serves as the group's
                // identity.
                return oldItem.groupImage == newItem.groupImage
            }

            override fun areContentsTheSame(oldItem: StickerGroup, newItem: StickerGroup): Boolean {
                return oldItem == newItem
            }
        }
    }
}
