/*
 * Export size choices, each carrying a size value or null for automatic.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

enum class ExportSize(val size: Int?) {
    AUTO(null),
    S_720P(720),
    S_1660P(1660),
    S_1080P(1080),
    S_1920P(1920);

    /**
     * These labels are what toExportSize matches against, so changing one changes parsing too.
     */
    override fun toString(): String {
        return when(this) {
            AUTO -> "Auto"
            S_720P -> "720p"
            S_1660P -> "1660p"
            S_1080P -> "1080p"
            S_1920P -> "1920p"
        }
    }
}
