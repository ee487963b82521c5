// Stand-in for the AppLovin MAX interstitial (an outside ad service): never ready; every load fails through the listener.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(private val adUnitId: String?, activity: Activity) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId.orEmpty(), MaxError.noAds())
    }

    fun showAd() {}

    fun destroy() {
        listener = null
    }
}
