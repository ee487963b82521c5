/*
 * Lists gallery entries on the home screen, mixing photo rows and native ad rows in one
 * ListAdapter diffed by GalleryItem.DIFF. Each item's getItemType picks the view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder binds it. For photo rows
 * it also wires the itemClick and indexClickZoom callbacks that the owner sets.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.veltazo.screenshot.Web2Pic.databinding.ItemHomePhotoBinding
import com.veltazo.screenshot.Web2Pic.databinding.ItemNativeAdsBinding
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

class HomeAdapter :
    ListAdapter<GalleryItem, RecyclerView.ViewHolder>(GalleryItem.DIFF) {

    /**
     * Set by the owner to receive the tapped photo item; while null, taps do nothing.
     */
    var itemClick: ((GalleryItem) -> Unit)? = null
    /**
     * Receives the adapter position of the row whose zoom icon was tapped, not the item itself.
     */
    var indexClickZoom: ((Int) -> Unit)? = null
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType()
    }

    /**
     * Returns null instead of throwing when the position is outside currentList, for example -1 or
     * currentList.size.
     */
    fun safeGetItem(position: Int): GalleryItem? = currentList.getOrNull(position)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomePhotoVH -> {
                // The cast holds because getItemType returned the photo type for this item, which
                // is what created a HomePhotoVH for it.
                holder.bind(getItem(position) as GalleryPhoto)
                // Positions are read at tap time, so a row that has moved since its bind passes
                // the item it shows now.
                holder.itemView.setOnClickListener { itemClick?.invoke(getItem(holder.bindingAdapterPosition)) }
                holder.itemBinding.ivZoom.setOnClickListener { indexClickZoom?.invoke(holder.bindingAdapterPosition) }
            }
            is AdsVH -> {
                holder.bind(getItem(position) as AdsItem)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 is a photo item; anything else is a native ad
        return if (viewType == GalleryItem.TYPE_PHOTO) HomePhotoVH(
            ItemHomePhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) else AdsVH(
            ItemNativeAdsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
