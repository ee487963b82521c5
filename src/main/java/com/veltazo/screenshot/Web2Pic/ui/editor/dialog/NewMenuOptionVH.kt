/*
 * Holds one option row's binding and fills its icon and title from a NewMenuOption; click wiring
 * is done by the adapter.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemNewMenuOptionBinding

class NewMenuOptionVH(val binding: ItemNewMenuOptionBinding): RecyclerView.ViewHolder(binding.root) {
  fun onBind(menu: NewMenuOption) {
    binding.imageNewMenuOptIcon.setImageResource(menu.iconRes)
    binding.imageNewMenuOptTitle.setText(menu.title)
  }
}
