/*
 * Shows tool rows in a diffing list adapter, inflating each row's binding and passing row and
 * switch taps to callbacks that the host assigns.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.veltazo.screenshot.Web2Pic.databinding.ItemToolsOrderBinding

class ToolsOrderAdapter : ListAdapter<ToolsOrder, ToolsOrderVH>(DIFF) {
    /**
     * Set by the host and read on each tap, so assigning it again takes effect without rebinding
     * rows.
     */
    var itemClick: ((item: ToolsOrder) -> Unit)? = null
    var switchClick: ((item: ToolsOrder, isEnable: Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: ToolsOrderVH, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            itemClick?.invoke(getItem(position))
        }
        holder.itemBinding.swTool.setOnClickListener {
            // Reads the holder's position at tap time, together with the switch state after the
            // click has toggled it.
            switchClick?.invoke(getItem(holder.adapterPosition), holder.itemBinding.swTool.isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsOrderVH {
        return ToolsOrderVH(ItemToolsOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        /**
         * Rows match by tool, and count as unchanged only when both tool and enabled flag are
         * equal.
         */
        val DIFF = object : DiffUtil.ItemCallback<ToolsOrder>() {
            override fun areItemsTheSame(oldItem: ToolsOrder, newItem: ToolsOrder): Boolean {
                return oldItem.tool == newItem.tool
            }

            override fun areContentsTheSame(oldItem: ToolsOrder, newItem: ToolsOrder): Boolean {
                return oldItem == newItem
            }

        }
    }
}
