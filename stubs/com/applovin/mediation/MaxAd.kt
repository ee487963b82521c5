// Stand-in for an AppLovin MAX ad (an outside ad service): no ad is ever loaded here, so it carries nothing.
package com.applovin.mediation

interface MaxAd
