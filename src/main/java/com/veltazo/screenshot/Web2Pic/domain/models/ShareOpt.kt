/*
 * Pairs a share action's tag with the icon and title resource ids shown for it.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

data class ShareOpt(
    val tag: Tag,
    val iconRes: Int,
    val titleRes: Int
) {
    enum class Tag {
        SAVE,
        SHARE,
        FACEBOOK,
        INSTAGRAM,
        MESSENGER,
        TELEGRAM,
        WHATSAPP,
        WECHAT
    }
}
