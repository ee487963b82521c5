/*
 * Lists share options in a RecyclerView and hands selection to the SingleSelectionListAdapter base
 * through toggleSelection. Rows are inflated from ItemShareOptBinding and filled by ShareOptVH.
 * Each tap passes the row's current adapter position to the base class.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.veltazo.screenshot.Web2Pic.databinding.ItemShareOptBinding
import com.veltazo.screenshot.Web2Pic.domain.models.ShareOpt
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

class ShareOptAdapter : SingleSelectionListAdapter<ShareOpt, ShareOptVH>(DIFF) {

    companion object {
        /**
         * Items are compared with equals for both identity and content. An option whose fields
         * change therefore counts as a different item, and its row is replaced instead of updated
         * in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<ShareOpt>() {
            override fun areItemsTheSame(oldItem: ShareOpt, newItem: ShareOpt): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ShareOpt, newItem: ShareOpt): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ShareOptVH, position: Int) {
        holder.onBind(getItem(position))
        // The row's position is read at tap time, so a row that has moved since its bind toggles
        // the item it shows now.
        holder.binding.root.setOnClickListener {
            toggleSelection(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOptVH {
        return ShareOptVH(
            ItemShareOptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
