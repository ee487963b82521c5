/*
 * Lists brush sizes, given as Int dp values, in a single-selection RecyclerView. Each holder is
 * inflated and given a minimum width so the items share the screen width. Each item is bound with
 * its size and whether it is selected. A click goes to toggleSelection.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.border

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemBrushSizeBinding
import com.veltazo.screenshot.Web2Pic.utils.getScreenSizeInPx
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class BrushSizeAdapter :
    SingleSelectionListAdapter<Int, BrushSizeVH>(DIFF) {

    companion object {
        /**
         * Ints are compared by value in both checks, so two equal sizes in the list cannot be told
         * apart by DiffUtil.
         */
        val DIFF = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(
                oldItem: Int,
                newItem: Int
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Int,
                newItem: Int
            ): Boolean =
                oldItem == newItem

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrushSizeVH {
        val binding =
            LayoutItemBrushSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Gives each item at least an equal share of the screen width. For example, a 1080 px
        // screen with 5 items gives a 216 px minimum. itemCount is read only at creation, so
        // holders already made keep their width if the list size changes later.
        binding.root.minimumWidth = parent.context.getScreenSizeInPx().width / itemCount
        return BrushSizeVH(binding)
    }

    override fun onBindViewHolder(holder: BrushSizeVH, position: Int) {
        val item = getItem(position)
        holder.onBind(item, selectedPos == holder.adapterPosition)
        holder.binding.root.setOnClickListener {
            toggleSelection(position)
        }
    }
}
