/*
 * Feeds TextConfig.BorderType values into a RecyclerView where only one item can be selected at a
 * time. onCreateViewHolder inflates the item layout and wraps it in a BorderTypeVH.
 * onBindViewHolder passes that holder the item and whether its position matches selectedPos. A
 * click forwards the bound position to toggleSelection from SingleSelectionListAdapter.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.border

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemBorderTypeBinding
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class BorderTypeAdapter :
    SingleSelectionListAdapter<TextConfig.BorderType, BorderTypeVH>(DIFF) {

    companion object {
        /**
         * Both checks use plain equality, so DiffUtil treats a changed value as a different item
         * rather than as an updated one.
         */
        val DIFF = object : DiffUtil.ItemCallback<TextConfig.BorderType>() {
            override fun areItemsTheSame(
                oldItem: TextConfig.BorderType,
                newItem: TextConfig.BorderType
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: TextConfig.BorderType,
                newItem: TextConfig.BorderType
            ): Boolean = oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BorderTypeVH {
        val binding =
            LayoutItemBorderTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BorderTypeVH(binding)
    }

    override fun onBindViewHolder(holder: BorderTypeVH, position: Int) {
        val item = getItem(position)
        // The selected state is checked against holder.adapterPosition at bind time, but the click
        // listener below captures the position passed in for this bind.
        holder.onBind(item, selectedPos == holder.adapterPosition)
        holder.binding.root.setOnClickListener {
            toggleSelection(position)
        }
    }
}
