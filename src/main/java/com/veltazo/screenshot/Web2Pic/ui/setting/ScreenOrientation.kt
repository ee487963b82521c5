/*
 * Holds the two orientation choices that SettingsViewModel reads from and writes to the preference
 * repository.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

enum class ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
