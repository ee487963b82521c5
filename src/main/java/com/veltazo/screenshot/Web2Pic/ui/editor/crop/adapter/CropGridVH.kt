/*
 * Draws one crop option: loads its icon with Glide, shows a ratio label only for scale actions,
 * and dims unselected icons other than rotations.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemCropBinding
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropAction
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.title

class CropGridVH(
    private val itemBinding: ItemCropBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(cropItem: CropItem, isSelected: Boolean) {
        with(itemBinding) {
            Glide.with(ivCrop).load(cropItem.icon).into(ivCrop)

            // Only ScaleCrop yields a non-null title, so shape and rotation items hide the label.
            tvCropItemTitle.isVisible = cropItem.action.title != null
            tvCropItemTitle.text =
                if (cropItem.action.title?.isEmpty() == true) {
                    itemView.resources.getString(R.string.crop_ratio_free)
                } else cropItem.action.title

            // Rotation items are never dimmed; other items are dimmed unless selected
            if (isSelected || cropItem.action is CropAction.RotationCrop) {
                ivCrop.alpha = 1f
            } else ivCrop.alpha = 0.5f

        }

    }

}
