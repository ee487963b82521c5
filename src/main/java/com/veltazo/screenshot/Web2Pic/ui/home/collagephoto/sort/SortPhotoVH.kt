/*
 * Holds one row of the sort strip and loads that photo's URL into ivRoot with Glide.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemSortPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

import com.bumptech.glide.request.RequestOptions

class SortPhotoVH(private val itemBinding: ItemSortPhotoBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: GalleryPhoto) {
        Glide.with(itemView.context)
            .load(item.url)
            .override(200)
            .apply(RequestOptions().placeholder(R.drawable.ic_launcher_foreground))
            .into(itemBinding.ivRoot)
    }
}
