/*
 * Shows the photos already picked, each in a SelectedPhotoVH, and passes a tapped photo to
 * itemClick. DIFF treats two photos as the same row when their URLs match, and redraws a row only
 * when the photos are unequal.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.databinding.ItemSelectedPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class SelectPhotoBottomAdapter : ListAdapter<GalleryPhoto, SelectedPhotoVH>(DIFF) {

    var itemClick: ((GalleryPhoto) -> Unit)? = null


    override fun onBindViewHolder(holder: SelectedPhotoVH, position: Int) {
        val item = getItem(position)
        // The listener captures the item bound at this position, so it is set again on every
        // rebind to stay current.
        holder.itemView.setOnClickListener {
            itemClick?.invoke(item)
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPhotoVH {
        return SelectedPhotoVH(
            ItemSelectedPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<GalleryPhoto>() {
            override fun areItemsTheSame(oldItem: GalleryPhoto, newItem: GalleryPhoto): Boolean {
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(oldItem: GalleryPhoto, newItem: GalleryPhoto): Boolean {
                // Relies on GalleryPhoto's equals, so a change in any field that equals compares
                // causes a rebind.
                return oldItem == newItem
            }

        }
    }
}
