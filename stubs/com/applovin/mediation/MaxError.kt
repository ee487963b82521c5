// Stand-in for an AppLovin MAX load error (an outside ad service): every ad load reports one.
package com.applovin.mediation

class MaxError(val code: Int, val message: String) {
    override fun toString(): String = "MaxError(code=$code, message=$message)"

    companion object {
        /** Ads are not served: the ad service is outside this build. */
        internal fun noAds(): MaxError = MaxError(-1, "Ads are not served in this build")
    }
}
