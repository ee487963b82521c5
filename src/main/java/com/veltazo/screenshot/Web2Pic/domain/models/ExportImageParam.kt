/*
 * Mutable export settings, defaulting to automatic size, quality 90 and JPG output.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

data class ExportImageParam(
    var exportSize: ExportSize = ExportSize.AUTO,
    var quality: Int = 90,
    var exportFormat: ExportFormat = ExportFormat.JPG
)
