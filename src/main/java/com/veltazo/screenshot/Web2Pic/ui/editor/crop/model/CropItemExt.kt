@file:JvmName("CropItemKt")

package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

// "w:h" for a fixed ratio, "" for a free ratio, null for non-scale actions
val CropAction.title: String?
    get() {
        return when (this) {
            is CropAction.ScaleCrop -> {
                // Example: a ratio of 16 and 9 yields "16:9".
                ratio?.let { "${it.first}:${it.second}" } ?: ""
            }

            else -> {
                null
            }
        }
    }
