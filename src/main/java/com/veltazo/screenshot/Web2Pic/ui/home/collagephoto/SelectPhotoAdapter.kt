/*
 * Lists gallery photos mixed with native ad rows. Each photo row shows a counter read from
 * counterMap by the photo's URL string, or 0 when the URL has no entry. The map is filled from
 * outside the adapter. Taps are reported through itemClick with that same URL string.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.databinding.ItemNativeAdsBinding
import com.veltazo.screenshot.Web2Pic.databinding.ItemSelectPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.ui.home.AdsVH

class SelectPhotoAdapter() : ListAdapter<GalleryItem, RecyclerView.ViewHolder>(GalleryItem.DIFF) {

    var itemClick: ((String) -> Unit)? = null
    val counterMap = mutableMapOf<String, Int>()

    // Lowers by one every counter above the given value
    fun decreaseAllValueOnMap(value: Int) {
        // For example, counters a=1, b=2, c=3 with value 1 become a=1, b=1, c=2; only values
        // strictly above the argument change.
        counterMap.forEach {
            if (it.value > value) counterMap[it.key] = counterMap[it.key]?.let { count -> count - 1 } ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SelectPhotoVH){
            val item = getItem(position) as GalleryPhoto
            val k = item.url.toString()
            // The key is stored on the row view and the listener reads it back, so a tap reports
            // the key of the item last bound to this row; a missing tag is sent as an empty
            // string.
            holder.itemView.tag = k
            holder.bind(item,counterMap[k] ?: 0)
            holder.itemView.setOnClickListener {
                val clickItem = holder.itemView.tag as? String
                itemClick?.invoke(clickItem ?: "")
            }
        }else if(holder is AdsVH){
            val item = getItem(position) as AdsItem
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than TYPE_PHOTO gets an ad holder. onBindViewHolder casts items by
        // holder type, so getItemType must agree with the item's class.
        if (viewType == GalleryItem.TYPE_PHOTO) {
            return SelectPhotoVH(
                ItemSelectPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return AdsVH(
                ItemNativeAdsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Returns null rather than throwing for positions outside the current list.
     */
    fun safeGetItem(position: Int): GalleryItem? = currentList.getOrNull(position)

}
