/*
 * Shows a list of color ints with one selectable entry: each bind tells the holder whether its
 * position equals selectedPos, and a tap passes that position to toggleSelection.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.ItemTemplateColorBinding
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class TemplateColorsAdapter : SingleSelectionListAdapter<Int, TemplateColorVH>(DIFF, false) {


    override fun onBindViewHolder(holder: TemplateColorVH, position: Int) {
        holder.onBind(getItem(position), selectedPos == position)
        // The tap uses the position captured at this bind.
        holder.itemView.setOnClickListener { toggleSelection(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateColorVH {
        val binding = ItemTemplateColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateColorVH(binding)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Int>() {
            // Equal ints count as the same item and the same contents.
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
        /**
         * These 0xFF literals exceed Int range so Kotlin types them as Long; toInt keeps the low
         * 32 bits, turning 0xFFFFFFFF into -1.
         */
        val SAMPLE_COLORS = listOf(0xFFFFFFFF, 0xFF979797, 0xFF000000, 0xFFF10D0D, 0xFFDB50A3, 0xFF663FC9, 0xFF2467C1, 0xFF57D4EC, 0xFF37D296, 0xFFEFD861, 0xFF8B513D)
                .map { it.toInt() }
    }
}
