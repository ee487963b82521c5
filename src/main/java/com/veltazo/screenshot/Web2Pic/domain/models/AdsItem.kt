/*
 * Wraps a native ad view so it can sit in the gallery list as an ads-type item.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import com.applovin.mediation.nativeAds.MaxNativeAdView

data class AdsItem(val adView: MaxNativeAdView): GalleryItem {
    override fun getItemType(): Int {
        return GalleryItem.TYPE_ADS
    }
}
