// Stand-in for the Matisse image picker (the library is not served): picking is handed to the system image picker; obtainResult reads its result Intent.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class Matisse private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?
) {
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    /** Starts the picker from the fragment when there is one, so its onActivityResult gets the answer. */
    @Suppress("DEPRECATION")
    internal fun startForResult(intent: Intent, requestCode: Int) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity?.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity, null)

        @JvmStatic
        fun from(fragment: Fragment): Matisse = Matisse(fragment.activity, fragment)

        /** The picked images: every item of the clip data, or else the single data Uri. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            val clipData = data?.clipData
            if (clipData != null) return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
            return listOfNotNull(data?.data)
        }
    }
}
