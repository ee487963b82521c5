/*
 * Pairs a menu label string and icon drawable with the editor action it triggers.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.editor

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EditorMenu(
    @StringRes val stringResId: Int,
    @DrawableRes val resId: Int,
    val action: MenuAction
)
