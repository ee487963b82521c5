/*
 * Shows DrawType values as a single-selection icon list. Each row is inflated from its own binding
 * and drawn by DrawMenuVH with a flag saying whether its position equals selectedPos. A tap hands
 * that position to toggleSelection. DIFF compares items by plain equality.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemDrawMenuBinding
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class DrawMenuAdapter: SingleSelectionListAdapter<DrawType, DrawMenuVH>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawMenuVH {
        return DrawMenuVH(
            LayoutItemDrawMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: DrawMenuVH, position: Int) {
        holder.onBind(getItem(position), selectedPos == position)
        // Set on every bind, replacing the listener left from whatever item this holder showed
        // before.
        holder.binding.root.setOnClickListener { toggleSelection(position) }
    }
    companion object {
        val DIFF: DiffUtil.ItemCallback<DrawType> = object : DiffUtil.ItemCallback<DrawType>() {
            // Enum constants are unique, so identity and content checks both reduce to equality.
            override fun areItemsTheSame(oldItem: DrawType, newItem: DrawType) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DrawType, newItem: DrawType) =
                oldItem == newItem

        }
    }
}
