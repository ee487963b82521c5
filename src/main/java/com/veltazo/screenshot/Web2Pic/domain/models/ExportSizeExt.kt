/*
 * Turns a display label back into an export size by comparing it with each constant's toString.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

fun String.toExportSize(): ExportSize {
    // Matching is exact: "720p" gives S_720P, while "auto" or any other unmatched text falls back
    // to AUTO.
    return when(this) {
        ExportSize.AUTO.toString() -> ExportSize.AUTO
        ExportSize.S_720P.toString() -> ExportSize.S_720P
        ExportSize.S_1660P.toString() -> ExportSize.S_1660P
        ExportSize.S_1080P.toString() -> ExportSize.S_1080P
        ExportSize.S_1920P.toString() -> ExportSize.S_1920P
        else -> ExportSize.AUTO
    }
}
