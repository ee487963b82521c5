/*
 * Holds one folder row and shows the entry's display name.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.savefolder

import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemSaveFolderBinding
import com.veltazo.screenshot.Web2Pic.domain.models.setting.SaveFolder

class SaveFolderVH(private val itemBinding: ItemSaveFolderBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: SaveFolder) {
        // Only the name is shown here. The adapter uses the entry's folder for clicks.
        itemBinding.tvFolder.text = item.displayName
    }
}
