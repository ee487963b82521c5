/*
 * Shows one border type as an icon and marks whether it is selected: onBind picks a drawable for
 * the enum value, then passes the flag to setSelectix on the same image view.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.border

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemBorderTypeBinding
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

class BorderTypeVH(binding: LayoutItemBorderTypeBinding) :
    DataBindingVH<LayoutItemBorderTypeBinding>(binding) {
    fun onBind(item: TextConfig.BorderType, isSelected: Boolean) = with(binding.ivBorderType) {

        // The when has no else branch and is used as a value, so it must cover every BorderType
        // entry. Adding an enum value stops compilation until it gets a drawable here.
        setImageResource(
            when (item) {
                TextConfig.BorderType.NONE -> R.drawable.ic_text_border_type_none
                TextConfig.BorderType.RECT -> R.drawable.ic_text_border_type_rect
                TextConfig.BorderType.ROUND_RECT -> R.drawable.ic_text_border_type_round_rect
                TextConfig.BorderType.YES -> R.drawable.ic_text_border_type_yes
                TextConfig.BorderType.CLOUD -> R.drawable.ic_text_border_type_cloud
                TextConfig.BorderType.NO -> R.drawable.ic_text_border_type_no
                TextConfig.BorderType.BYE -> R.drawable.ic_text_border_type_bye
            }
        )
        setSelectix(isSelected)
    }
}
