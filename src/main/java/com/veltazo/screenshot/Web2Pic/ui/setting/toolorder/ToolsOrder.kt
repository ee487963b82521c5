/*
 * Pairs an editor menu action with whether it is currently enabled.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction

data class ToolsOrder(
    val tool: MenuAction,
    var isEnable: Boolean
)
