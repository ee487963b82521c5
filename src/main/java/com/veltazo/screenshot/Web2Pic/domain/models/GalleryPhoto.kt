/*
 * A parcelable gallery photo identified by its uri, with its own diff callback for lists that hold
 * only photos.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import android.net.Uri
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryPhoto(val url: Uri) : Parcelable,GalleryItem {
    override fun getItemType(): Int {
        return GalleryItem.TYPE_PHOTO
    }
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<GalleryPhoto>() {

            // Items match when their uris are equal, so the same image keeps its row.
            override fun areItemsTheSame(oldItem: GalleryPhoto, newItem: GalleryPhoto): Boolean {
                return oldItem.url == newItem.url
            }

            override fun areContentsTheSame(
                oldItem: GalleryPhoto,
                newItem: GalleryPhoto
            ): Boolean {
                // Data class equality compares only url here, so this gives the same answer as the
                // identity check.
                return oldItem == newItem
            }
        }
    }
}
