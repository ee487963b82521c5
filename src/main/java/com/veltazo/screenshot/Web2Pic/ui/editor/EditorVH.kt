/*
 * Fills one editor menu row from an EditorMenu: the title comes from the item's string resource,
 * looked up through the row view's context, and the icon from its drawable resource.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import com.veltazo.screenshot.Web2Pic.databinding.ItemEditorMenuBinding
import com.veltazo.screenshot.Web2Pic.domain.models.editor.EditorMenu
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

class EditorVH(binding: ItemEditorMenuBinding) : DataBindingVH<ItemEditorMenuBinding>(binding) {
  fun onBind(item: EditorMenu) = binding.run {
    tvTitle.text = itemView.context.getString(item.stringResId)
    ivIcon.setImageResource(item.resId)
  }
}
