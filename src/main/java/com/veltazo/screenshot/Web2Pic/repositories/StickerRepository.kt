/*
 * Builds sticker groups by probing drawable resources named "<group>_<index>", starting at index 0
 * and counting upward until a name fails to resolve. The result is cached in list after the first
 * provideStickerGroupList call, in the order sign, hand, face.
 */
package com.veltazo.screenshot.Web2Pic.repositories

import android.content.Context

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.editor.StickerItem
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.model.StickerGroup
import com.veltazo.screenshot.Web2Pic.utils.getDrawableResId

class StickerRepository(private val appContext: Context) {

    private val list = arrayListOf<StickerGroup>()

    private fun getStickerItems(group: String): List<StickerItem> {
        val items = arrayListOf<StickerItem>()
        fun getStickerItem(group: String, index: Int) =
            appContext.getDrawableResId("${group}_$index")
                .takeIf { it != 0 }
                ?.let { StickerItem(it) }

        // Stops at the first missing index: if sign_0 to sign_4 resolve but sign_5 does not, the
        // group gets 5 items, and sign_6 is never checked.
        var i = 0
        var stickerItem = getStickerItem(group, i)
        while (stickerItem != null) {
            items.add(stickerItem)
            i += 1
            stickerItem = getStickerItem(group, i)
        }
        return items
    }

    /**
     * Each group's icon is a fixed drawable, chosen separately from the probed items; the returned
     * value is the cached list itself.
     */
    fun provideStickerGroupList(): List<StickerGroup> {
        if (list.isNotEmpty()) return list
        list.add(StickerGroup(R.drawable.sign_1, getStickerItems("sign")))
        list.add(StickerGroup(R.drawable.hand_5, getStickerItems("hand")))
        list.add(StickerGroup(R.drawable.face_81, getStickerItems("face")))
        return list
    }
}
