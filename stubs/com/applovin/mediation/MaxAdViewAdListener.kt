// Stand-in for the AppLovin MAX banner listener (an outside ad service).
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}
