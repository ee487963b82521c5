/*
 * Binds one gallery photo into a grid cell. The cell is sized to a third of the screen width after
 * subtracting 28dp. Glide then loads the photo center-cropped with 10dp rounded corners. A count
 * badge is shown only when counter is positive.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemSelectPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.utils.dpToPx
import com.veltazo.screenshot.Web2Pic.utils.getScreenSizeInPx

class SelectPhotoVH(private val itemBinding: ItemSelectPhotoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: GalleryPhoto, counter: Int = 0) {
        // Example on a 1080px-wide screen at 3x density: 28dp is 84px, so the height is 996 / 3 =
        // 332px. The conversion to Int happens before the division, so the division is done in
        // integers.
        itemBinding.ivPhoto.layoutParams = itemBinding.ivPhoto.layoutParams.apply {
            height =
                (itemView.context.getScreenSizeInPx().width - itemView.context.dpToPx(28f)).toInt() / 3
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already-cropped
        // square.
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(itemView.context.dpToPx(10f).toInt())
                )
            ).placeholder(R.drawable.ic_launcher_foreground)

        Glide.with(itemView.context)
            .load(item.url)
            .apply(options)
            .into(itemBinding.ivPhoto)

        // With the default counter of 0, the text still becomes "0" but the badge stays hidden.
        itemBinding.tvPhotoCount.text = counter.toString()
        itemBinding.tvPhotoCount.isVisible = counter > 0
    }
}
