/*
 * Binds one chosen photo into a small thumbnail. Glide decodes the image at 200 by 200 pixels,
 * center-crops it, rounds the corners by 5dp and skips the memory cache. A placeholder is shown
 * until loading finishes.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemSelectedPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.utils.dpToPx

class SelectedPhotoVH(private val itemBinding: ItemSelectedPhotoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        /**
         * The pixel size handed to Glide's override for both width and height.
         */
        const val PREVIEW_SIZE = 200
    }

    fun bind(item: GalleryPhoto) {
        RequestOptions().apply {
            skipMemoryCache(true)
            transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(itemView.context.dpToPx(5f).toInt())
                )
            )
        }.also { options ->
            options.placeholder(R.drawable.ic_launcher_foreground)
            // Because override is set, the decode size stays at 200 pixels no matter what size the
            // view is measured at.
            Glide.with(itemView.context)
                .load(item.url)
                .override(PREVIEW_SIZE, PREVIEW_SIZE)
                .apply(options)
                .into(itemBinding.ivPhoto)
        }
    }
}
