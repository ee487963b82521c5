/*
 * Fills one share option row with the option's icon and title resources. An exception from either
 * lookup is logged by its message instead of reaching the list. If the title fails after the icon
 * is set, the row keeps the new icon beside the earlier title.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import com.veltazo.screenshot.Web2Pic.databinding.ItemShareOptBinding
import com.veltazo.screenshot.Web2Pic.domain.models.ShareOpt
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

import logging.DebugLog

class ShareOptVH(
    binding: ItemShareOptBinding
): DataBindingVH<ItemShareOptBinding>(binding) {

    fun onBind(shareOpt: ShareOpt) {
        try {
            binding.ivShareIcon.setImageResource(shareOpt.iconRes)
            binding.tvShareTitle.setText(shareOpt.titleRes)
        } catch (e: Exception) {
            DebugLog.e(e.message)
        }
    }
}
