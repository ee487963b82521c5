/*
 * Shows editor menu entries in a single-selection list, where each row is bound from its
 * EditorMenu and a click toggles the selection of that row's position through the base adapter.
 * DiffUtil treats entries with the same resId as one item and rebinds it when any other field
 * differs.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.veltazo.screenshot.Web2Pic.databinding.ItemEditorMenuBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.EditorMenu
import com.veltazo.screenshot.Web2Pic.widget.SingleSelectionListAdapter

internal class EditorAdapter : SingleSelectionListAdapter<EditorMenu, EditorVH>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorVH {
        return ItemEditorMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            EditorVH(this)
        }
    }

    override fun onBindViewHolder(holder: EditorVH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
        holder.itemView.setOnClickListener {
            toggleSelection(position)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<EditorMenu>() {
            override fun areItemsTheSame(oldItem: EditorMenu, newItem: EditorMenu) =
                oldItem.resId == newItem.resId

            // Structural equality of EditorMenu decides rebinding, so an entry with the same resId
            // but different contents updates in place rather than being removed and inserted.
            override fun areContentsTheSame(oldItem: EditorMenu, newItem: EditorMenu) = oldItem == newItem
        }
    }
}
