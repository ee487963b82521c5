/*
 * A folder choice with a display name; folder is nullable, and a flag marks an entry that leads
 * back to the parent folder.
 */
package com.veltazo.screenshot.Web2Pic.domain.models.setting

import java.io.File

data class SaveFolder(
    val displayName: String,
    val folder: File?,
    val isBackToParent: Boolean = false,
)
