/*
 * Fills one text style menu row from a TextStyleMenu, setting the icon from its drawable resource
 * id and the title text.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.style

import com.veltazo.screenshot.Web2Pic.databinding.ItemTextStyleMenuBinding
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

class TextStyleMenuVH(binding: ItemTextStyleMenuBinding) :
    DataBindingVH<ItemTextStyleMenuBinding>(binding) {

    fun onBind(item: TextStyleMenu) {
        binding.ivIcon.setImageResource(item.menuResIcon)
        binding.tvTitle.setText(item.title)
    }
}
