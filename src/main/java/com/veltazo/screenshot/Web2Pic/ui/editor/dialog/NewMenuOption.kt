/*
 * Row data: which tag it stands for, its icon and its shown title.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

import androidx.annotation.DrawableRes

data class NewMenuOption(
  val tag: MenuTag,
  @DrawableRes val iconRes: Int,
  val title: String
)
