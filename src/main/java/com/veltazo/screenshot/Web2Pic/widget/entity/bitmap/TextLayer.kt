/*
 * Pairs a text string with its TextConfig; both are mutable and default to empty text and
 * TextConfig().
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.bitmap

import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig

data class TextLayer(
    var text: String = "",
    var config: TextConfig = TextConfig()
)
