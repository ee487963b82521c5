/*
 * Binds one color swatch: paints the card with the color int and shows a tinted check mark only
 * for the selected entry.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.veltazo.screenshot.Web2Pic.databinding.ItemTemplateColorBinding
import com.veltazo.screenshot.Web2Pic.utils.isBrightColor

class TemplateColorVH(private val itemBinding: ItemTemplateColorBinding) :
     RecyclerView.ViewHolder(itemBinding.root) {

    fun onBind(item: Int, isSelected: Boolean) {
        itemBinding.cvColor.bgColor = item
        // Check tint follows isBrightColor: black on colors it reports bright, white otherwise.
        if (item.isBrightColor()) {
            itemBinding.cbColor.setColorFilter(Color.BLACK)
        } else {
            itemBinding.cbColor.setColorFilter(Color.WHITE)
        }
        itemBinding.cbColor.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
