/*
 * Binds one crop group page by giving it a fresh CropGridAdapter and a layout manager picked from
 * the item count. It then hands that adapter the group's items and the tap listener.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltazo.screenshot.Web2Pic.databinding.ItemCropGroupBinding
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropGroup
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem

class CropGroupVH(
    private val itemBinding: ItemCropGroupBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        private const val CROP_SCROLL_LIMIT = 5
    }

    fun bind(group: CropGroup, listener: ((CropItem) -> Unit)?) {
        // A new adapter on every bind resets the selection to position 0.
        val adapter = CropGridAdapter()
        val rvCropItem: RecyclerView = itemBinding.rvCropItem
        rvCropItem.adapter = adapter
        val spanCount = group.items.size
        // Long groups scroll horizontally; short ones fill a single grid row
        rvCropItem.layoutManager = if (spanCount > CROP_SCROLL_LIMIT) {
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        } else GridLayoutManager(itemView.context, spanCount)
        rvCropItem.setHasFixedSize(true)
        adapter.submitList(group.items)
        adapter.setOnItemTapInvoker(listener)
    }

}
