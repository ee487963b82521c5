/*
 * Shows SaveFolder entries in a RecyclerView and diffs each submitted list through DIFF. Each row
 * is inflated from an item binding, filled by SaveFolderVH, and reports taps through the optional
 * itemClick callback.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemSaveFolderBinding
import com.veltazo.screenshot.Web2Pic.domain.models.setting.SaveFolder

class SaveFolderAdapter : ListAdapter<SaveFolder, SaveFolderVH>(DIFF) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SaveFolder>() {
            // Rows count as the same item when they point to an equal File, so a changed display
            // name for the same folder updates the row in place.
            override fun areItemsTheSame(oldItem: SaveFolder, newItem: SaveFolder): Boolean {
                return oldItem.folder == newItem.folder
            }

            override fun areContentsTheSame(oldItem: SaveFolder, newItem: SaveFolder): Boolean {
                return oldItem == newItem
            }


        }
    }

    /**
     * Set by the owning screen. While it is null, taps on rows do nothing.
     */
    var itemClick: ((SaveFolder) -> Unit)? = null

    override fun onBindViewHolder(holder: SaveFolderVH, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            itemClick?.invoke(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveFolderVH {
        return SaveFolderVH(
            ItemSaveFolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
