// Stand-in for the AppLovin privacy settings (an outside ad service): the user's consent is kept in memory.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    private var userConsent = false

    @JvmStatic
    fun hasUserConsent(context: Context): Boolean = userConsent

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        userConsent = hasUserConsent
    }
}
