package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort

import androidx.recyclerview.widget.RecyclerView

import b1.c_2

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.ItemSortPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

import y1.g_2

class SortPhotoVH(private val itemBinding: ItemSortPhotoBinding) :
    RecyclerView.c0_2(itemBinding.root) {

    /**
     * Each reuse of the holder reloads the image for item.url into ivRoot.
     */
    fun bind(item: GalleryPhoto) {
        c_2.t(itemView.context)
            .j(item.url)
            .U(200)
            .a(g_2().k(R.drawable.ic_launcher_foreground))
            .w0(itemBinding.ivRoot)
    }
}
