/*
 * The two image formats an export can be written in.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

enum class ExportFormat {
    JPG, PNG
}
