package com.veltazo.screenshot.Web2Pic.utils

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/**
 * Listens to the banner for its load result only: onLoaded when an ad arrives, onFailed when
 * loading fails.
 */
fun MaxAdView.setListener(onLoaded: () -> Unit, onFailed: () -> Unit) {
    setListener(object : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) = onLoaded()
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onFailed()
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        override fun onAdExpanded(ad: MaxAd) {}
        override fun onAdCollapsed(ad: MaxAd) {}
    })
}
