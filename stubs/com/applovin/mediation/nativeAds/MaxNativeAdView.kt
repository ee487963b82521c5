// Stand-in for the AppLovin MAX native ad view (an outside ad service): a plain container; no ad is ever put in it.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout

class MaxNativeAdView(context: Context) : FrameLayout(context)
