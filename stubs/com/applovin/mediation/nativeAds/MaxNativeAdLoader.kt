// Stand-in for the AppLovin MAX native ad loader (an outside ad service): every load fails through the listener.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onNativeAdLoadFailed(adUnitId, MaxError.noAds())
    }

    fun destroy(ad: MaxAd) {}

    fun destroy() {
        listener = null
    }
}
