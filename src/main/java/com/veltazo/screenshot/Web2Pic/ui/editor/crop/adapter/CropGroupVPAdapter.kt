/*
 * Pages through crop groups, giving each page a CropGroupVH that builds its own item grid. The
 * itemClick callback is read at bind time and passed down to each page's grid adapter, so it must
 * be set before pages bind; a later change reaches only pages bound afterwards.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.ItemCropGroupBinding
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropGroup
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class CropGroupVPAdapter :
    SingleSelectionListAdapter<CropGroup, CropGroupVH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CropGroup>() {
            override fun areContentsTheSame(oldItem: CropGroup, newItem: CropGroup): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CropGroup, newItem: CropGroup): Boolean {
                // Groups match by their title resource id, while content equality also compares
                // the whole items list.
                return oldItem.groupTextResId == newItem.groupTextResId
            }

        }
    }

    var itemClick: ((CropItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropGroupVH {
        val itemBinding =
            ItemCropGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CropGroupVH(itemBinding)
    }

    override fun onBindViewHolder(holder: CropGroupVH, position: Int) {
        holder.bind(getItem(position), itemClick)
    }

    /**
     * Makes the protected ListAdapter.getItem reachable from outside the adapter.
     */
    fun exposeGetItem(position: Int): CropGroup {
        return super.getItem(position)
    }

}
