// Stand-in for the Matisse picker's request builder (the library is not served): forResult opens the system image picker for the chosen types.
package com.zhihu.matisse

import android.content.Intent
import com.zhihu.matisse.engine.ImageEngine

class SelectionCreator internal constructor(
    private val matisse: Matisse,
    private val mimeTypes: Set<MimeType>
) {
    // The system picker has no counters, orientation lock, thumbnail scale, image engine or
    // preview screen: these settings of Matisse's own gallery screen leave the request unchanged.
    fun countable(countable: Boolean): SelectionCreator = this

    fun restrictOrientation(orientation: Int): SelectionCreator = this

    fun thumbnailScale(scale: Float): SelectionCreator = this

    fun imageEngine(imageEngine: ImageEngine): SelectionCreator = this

    fun showPreview(showPreview: Boolean): SelectionCreator = this

    fun forResult(requestCode: Int) {
        val mimeTypeNames = mimeTypes.map { it.mimeTypeName }
        val topLevelTypes = mimeTypeNames.map { it.substringBefore('/') }.distinct()
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = if (topLevelTypes.size == 1) "${topLevelTypes[0]}/*" else "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeNames.toTypedArray())
        }
        matisse.startForResult(intent, requestCode)
    }
}
