/*
 * Wraps one drawable resource id used as a sticker choice.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.editor

import androidx.annotation.DrawableRes

data class StickerItem(
    @DrawableRes val icon:Int
)
