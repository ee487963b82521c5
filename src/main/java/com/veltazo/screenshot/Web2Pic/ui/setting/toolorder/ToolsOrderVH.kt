/*
 * Fills one row from a tool entry, with the tool's name as its label and the switch checked when
 * the tool is enabled.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import androidx.recyclerview.widget.RecyclerView

import com.veltazo.screenshot.Web2Pic.databinding.ItemToolsOrderBinding

class ToolsOrderVH(val itemBinding: ItemToolsOrderBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: ToolsOrder) {
        itemBinding.tvToolName.text = item.tool.name
        itemBinding.swTool.isChecked = item.isEnable
    }
}
