/*
 * Shows one photo in the preview list: bind caps zoom at four times and loads the photo URL with
 * Glide, showing the launcher foreground drawable until the image arrives.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemPreviewPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class PreviewPhotoVH(private val itemBinding: ItemPreviewPhotoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: GalleryPhoto) {
        itemBinding.ivPhoto.maximumScale = 4f
        // Glide is bound to the item view's context, so the request follows that context's
        // lifecycle.
        Glide.with(itemView.context)
            .load(item.url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_launcher_foreground)
            )
            .into(itemBinding.ivPhoto)
    }

    companion object {
        const val PREVIEW_SIZE = 1000
    }
}
