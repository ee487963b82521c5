/*
 * Binds one gallery photo into a grid cell: it sets the image view's height to a third of the
 * screen width less 28 dp, then has Glide load the photo's url at a fixed size, center-cropped
 * with rounded corners.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemHomePhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.utils.dpToPx
import com.veltazo.screenshot.Web2Pic.utils.getScreenSizeInPx

class HomePhotoVH(val itemBinding: ItemHomePhotoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: GalleryPhoto) {
        itemBinding.ivPhoto.run {
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            // The value is truncated to Int before dividing, so this is integer division: a 1080
            // px wide screen with 28 dp as 84 px gives (1080 - 84) / 3 = 332 px.
            layoutParams.height = (itemView.context.getScreenSizeInPx().width - itemView.context.dpToPx(28F)).toInt() / 3
            this.layoutParams = layoutParams
        }
        val multi = MultiTransformation(CenterCrop(), RoundedCorners(itemView.context.dpToPx(10F).toInt()))
        val options = RequestOptions()
            .transform(multi)
            .placeholder(R.drawable.ic_launcher_foreground)
        Glide.with(itemView.context)
            .load(item.url)
            .override(PREVIEW_SIZE, PREVIEW_SIZE)
            .apply(options)
            .into(itemBinding.ivPhoto)
    }

    companion object {
        const val PREVIEW_SIZE = 200
    }
}
