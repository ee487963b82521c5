/*
 * Shows TextStyleMenu entries as a single-selection list of TextStyleMenuVH rows. A tap calls the
 * base class's toggleSelection, and each bind marks its row with setSelectix when its position
 * equals selectedPos.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.style

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.ItemTextStyleMenuBinding
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class TextStyleMenuAdapter :
    SingleSelectionListAdapter<TextStyleMenu, TextStyleMenuVH>(DIFF, true) {

    companion object {
        /**
         * Both callbacks use data-class equality, so a change to tag, icon or title counts as a
         * different item rather than an updated one.
         */
        val DIFF = object : DiffUtil.ItemCallback<TextStyleMenu>() {
            override fun areItemsTheSame(oldItem: TextStyleMenu, newItem: TextStyleMenu) = oldItem == newItem
            override fun areContentsTheSame(oldItem: TextStyleMenu, newItem: TextStyleMenu) = oldItem == newItem
        }
    }


    override fun onBindViewHolder(holder: TextStyleMenuVH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)

        holder.itemView.setOnClickListener {
            // The lambda keeps the position from this bind and does not re-read it at tap time.
            toggleSelection(position)
        }
        holder.binding.root.setSelectix(selectedPos == holder.adapterPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextStyleMenuVH {
        return TextStyleMenuVH(
            ItemTextStyleMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
