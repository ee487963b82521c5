/*
 * Backs the tool list directly with preferences: every read fetches the stored list and every
 * assignment writes it.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel

class ToolsOrderVM(private val pref: PreferenceRepository) : BaseViewModel() {
    var listTool: List<ToolsOrder>
        get() = pref.getListTools()
        set(value) {
            pref.setListTools(value)
        }
}
