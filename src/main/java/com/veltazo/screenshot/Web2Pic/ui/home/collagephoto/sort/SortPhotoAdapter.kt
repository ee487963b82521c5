/*
 * Supplies GalleryPhoto items to a RecyclerView, working out list changes by URL and binding each
 * row through SortPhotoVH.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.veltazo.screenshot.Web2Pic.databinding.ItemSortPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class SortPhotoAdapter : ListAdapter<GalleryPhoto, SortPhotoVH>(DIFF) {

    var itemClick: ((View, GalleryPhoto) -> Unit)? = null

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<GalleryPhoto>() {
            // Identity is the URL, so two photos with equal URLs count as the same item when moves
            // and changes are computed.
            override fun areItemsTheSame(oldItem: GalleryPhoto, newItem: GalleryPhoto): Boolean {
                return oldItem.url == newItem.url
            }

            // Uses GalleryPhoto's equals to decide whether a row that stayed in the list needs
            // rebinding.
            override fun areContentsTheSame(oldItem: GalleryPhoto, newItem: GalleryPhoto): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortPhotoVH {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val itemBinding = ItemSortPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SortPhotoVH(itemBinding)
    }

    override fun onBindViewHolder(holder: SortPhotoVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
