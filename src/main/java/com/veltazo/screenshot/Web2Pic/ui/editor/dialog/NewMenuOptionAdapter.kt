/*
 * Lists menu options in a RecyclerView and reports clicks on each row through
 * menuItemClickInvoker.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemNewMenuOptionBinding

class NewMenuOptionAdapter: ListAdapter<NewMenuOption, NewMenuOptionVH>(DIFF) {
  var menuItemClickInvoker: ((NewMenuOption) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMenuOptionVH {
    val binding = ItemNewMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NewMenuOptionVH(binding)
  }

  override fun onBindViewHolder(holder: NewMenuOptionVH, position: Int) {
    val menu = getItem(position)
    holder.onBind(menu)
    // The listener is rebound on each bind to the row's current item, and the callback is looked
    // up at click time; while it is null, clicks do nothing.
    holder.binding.llItemClickable.setOnClickListener { menuItemClickInvoker?.invoke(menu) }
  }

  companion object {
    val DIFF = object : DiffUtil.ItemCallback<NewMenuOption>() {
      override fun areItemsTheSame(oldItem: NewMenuOption, newItem: NewMenuOption): Boolean {
        // Rows are matched by tag alone, so a changed icon or title updates the row in place
        // through areContentsTheSame.
        return oldItem.tag == newItem.tag
      }

      override fun areContentsTheSame(oldItem: NewMenuOption, newItem: NewMenuOption): Boolean {
        return oldItem == newItem
      }
    }
  }
}
