/*
 * Maps each app an image can be shared to onto its display name and Android package name, kept as
 * fixed constants in the companion object.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

data class ShareableApp(
    val appName: String,
    val packageName: String
) {
    /**
     * The package name identifies the installed app to target, while appName is only the label
     * paired with it.
     */
    companion object {
        val FACEBOOK = ShareableApp(
            "Facebook",
            "com.facebook.katana"
        )

        val TELEGRAM = ShareableApp(
            "Telegram",
            "org.telegram.messenger"
        )

        val INSTAGRAM = ShareableApp(
            "Instagram",
            "com.instagram.android"
        )

        val WHATSAPP = ShareableApp(
            "WhatsApp",
            "com.whatsapp"
        )

        val WECHAT = ShareableApp(
            "WeChat",
            "com.tencent.mm"
        )

        val MESSENGER = ShareableApp(
            "Messenger",
            "com.facebook.orca"
        )
    }
}
