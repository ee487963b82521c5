/*
 * Switches a WebView between a desktop and the default user agent, toggles wide-viewport and
 * overview modes to match, and reloads the page with the new settings.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.webkit.WebView

fun WebView.setDesktopMode(enabled: Boolean) {
    val current: String? = settings.userAgentString
    val new: String? = if (enabled) {
        try {
            val defaultUserAgent = settings.userAgentString
            // The first "(…)" group becomes "(X11; Linux x86_64)". If a parenthesis is missing,
            // the current string is kept.
            defaultUserAgent.substring(
                defaultUserAgent.indexOf("(", 0),
                defaultUserAgent.indexOf(")", 0) + 1
            ).let {
                settings.userAgentString.replace(it, "(X11; Linux x86_64)")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            current
        }
    } else null

    // A null value restores WebView's default user agent.
    settings.userAgentString = new
    settings.useWideViewPort = enabled
    settings.loadWithOverviewMode = enabled
    reload()
}
