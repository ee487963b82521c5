// Stand-in for PhotoView 2.x (not served): hands the zoom work on to the served PhotoView 1.x (uk.co.senab.photoview), whose gesture handler swallows clicks, so a click listener is told of taps.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : uk.co.senab.photoview.PhotoView(context, attrs) {

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        setOnViewTapListener { view, _, _ -> listener?.onClick(view) }
    }
}
