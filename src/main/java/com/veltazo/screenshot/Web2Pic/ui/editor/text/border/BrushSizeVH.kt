/*
 * Draws one brush size as a square preview whose side is the item's dp value in pixels. The
 * preview is filled black when selected and transparent otherwise.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.border

import android.graphics.Color

import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemBrushSizeBinding
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.utils.setSize
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

class BrushSizeVH(binding: LayoutItemBrushSizeBinding) :
    DataBindingVH<LayoutItemBrushSizeBinding>(binding) {

    /**
     * Created on the first onBind and then reused, so later binds of this holder keep the same
     * context.
     */
    private val resProvider by lazy {
        ResourceProvider(binding.root.context)
    }

    fun onBind(sizeInDp: Int, isSelected: Boolean) {
        // The pixel value is truncated toward zero, so for example 3.7 px becomes 3.
        val sizeInPx = resProvider.dpToPx(sizeInDp.toFloat()).toInt()
        binding.cvPenSize.setSize(sizeInPx, sizeInPx)
        binding.cvPenSize.bgColor = if (isSelected) Color.BLACK else Color.TRANSPARENT
    }
}
