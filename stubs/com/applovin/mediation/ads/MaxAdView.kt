// Stand-in for the AppLovin MAX banner view (an outside ad service): an empty view; every load fails through the listener.
package com.applovin.mediation.ads

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxAdView(private val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, MaxError.noAds())
    }

    fun destroy() {
        listener = null
    }
}
