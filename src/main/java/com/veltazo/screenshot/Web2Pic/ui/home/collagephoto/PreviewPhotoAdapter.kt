/*
 * Feeds GalleryPhoto items into view holders for the preview pager and diffs updates with
 * GalleryPhoto.DIFF. Each bound row forwards clicks to itemClick with the tapped view and photo,
 * and nothing happens while itemClick is null.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.veltazo.screenshot.Web2Pic.databinding.ItemPreviewPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class PreviewPhotoAdapter : ListAdapter<GalleryPhoto, PreviewPhotoVH>(GalleryPhoto.DIFF) {
    var itemClick: ((View, GalleryPhoto) -> Unit)? = null

    override fun onBindViewHolder(holder: PreviewPhotoVH, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener {
            // The photo is looked up again at click time, using the position captured when the row
            // was bound.
            itemClick?.invoke(it, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewPhotoVH {
        return PreviewPhotoVH(
            ItemPreviewPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
