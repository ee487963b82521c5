/*
 * Shows one group's crop options as selectable CropGridVH rows bound to CropItem values. Position
 * 0 starts selected, each bind tells the holder whether its position equals selectedPos, and a tap
 * passes that position to toggleSelection from the base class.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.ItemCropBinding
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class CropGridAdapter :
    SingleSelectionListAdapter<CropItem, CropGridVH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CropItem>() {
            // Data class equality compares action by reference, because CropAction subclasses are
            // plain classes, so rebuilt but identical actions still count as changed.
            override fun areContentsTheSame(oldItem: CropItem, newItem: CropItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CropItem, newItem: CropItem): Boolean {
                return oldItem.icon == newItem.icon
            }

        }
    }

    init {
        selectedPos = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropGridVH {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemCropBinding.inflate(inflater, parent, false)
        return CropGridVH(itemBinding)
    }

    override fun onBindViewHolder(holder: CropGridVH, position: Int) {
        holder.bind(getItem(position), selectedPos == position)
        holder.itemView.setOnClickListener {
            toggleSelection(position)
        }
    }
}
