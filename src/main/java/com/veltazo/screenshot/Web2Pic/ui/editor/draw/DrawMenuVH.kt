/*
 * Binds one draw-menu row: maps a DrawType to its icon resource and marks the icon selected or
 * not.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.LayoutItemDrawMenuBinding
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawType.*
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.widget.DataBindingVH

class DrawMenuVH(binding: LayoutItemDrawMenuBinding) : DataBindingVH<LayoutItemDrawMenuBinding>(binding) {

    fun onBind(type: DrawType, isSelected: Boolean) {
        // Types without a case here, such as ERASER, yield null, and then no image is set, so the
        // view keeps whatever icon it showed before.
        when (type) {
            ARROW -> R.drawable.ic_draw_menu_arrow
            LINE -> R.drawable.ic_draw_menu_line
            FOCUS -> R.drawable.ic_draw_menu_focus
            DRAW -> R.drawable.ic_draw_menu_free_draw
            RECTANGLE -> R.drawable.ic_draw_menu_rectangle
            CIRCLE -> R.drawable.ic_draw_menu_circle
            SARROW -> R.drawable.ic_draw_menu_sharp_arrow
            DARROW -> R.drawable.ic_editor_double_arrow
            TRIANGLE -> R.drawable.ic_editor_triangle
            CURVE -> R.drawable.ic_editor_curve
            else -> null
        }?.let { binding.ivDrawMenu.setImageResource(it) }
        // Runs for every type, including those without an icon.
        binding.ivDrawMenu.setSelectix(isSelected)
    }

}
