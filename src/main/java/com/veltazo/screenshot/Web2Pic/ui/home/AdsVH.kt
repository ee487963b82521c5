package com.veltazo.screenshot.Web2Pic.ui.home

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltazo.screenshot.Web2Pic.databinding.ItemNativeAdsBinding
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem

class AdsVH(
    private val itemBinding: ItemNativeAdsBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: AdsItem) {
        // Detach the ad view from any previous container before re-adding it here
        (item.adView.parent as? ViewGroup)?.removeAllViews()
        itemBinding.root.removeAllViews()
        // addView throws IllegalStateException if the view still has a parent, which is why both
        // containers are cleared first.
        itemBinding.root.addView(item.adView)
    }

}
