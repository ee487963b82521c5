/*
 * Overlays a WebView's page with a crop marker: a translucent band from the top down to a chosen
 * line, a dashed line at that height, and an icon just below the line's right end. update()
 * recomputes the band, line and icon position from a vertical offset and then redraws. clearAll()
 * hides the overlay until the next update(). The overlay is drawn after the page content, so it
 * sits on top of it.
 */
package com.veltazo.screenshot.Web2Pic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.utils.dpToPx

class DrawWebView : WebView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private val paint = Paint().apply {
        color = context.getColor(R.color.black_alpha_128)
        style = Paint.Style.FILL
    }

    private val dashPaint = Paint().apply {
        color = context.getColor(R.color.blue_solid)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.dp_2)
        val dash = context.resources.getDimension(R.dimen.dp_10)
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
    }

    private val rect: Rect = Rect()
    private val path = Path()
    private val iconAnchor = PointF()
    private var icon: Bitmap? = null

    /**
     * Set by clearAll(); the next update() draws the overlay again.
     */
    private var isClear = false

    /**
     * Returns the width of the scrollable content, falling back to the view width while the
     * horizontal scroll range is 0.
     */
    private fun contentWidth(): Int {
        val width = computeHorizontalScrollRange()
        if (width == 0) {
            return getWidth()
        }
        return width
    }

    fun clearAll() {
        isClear = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isClear) {
            return
        }
        canvas.drawRect(rect, paint)
        canvas.drawPath(path, dashPaint)
        icon?.let {
            canvas.drawBitmap(it, iconAnchor.x, iconAnchor.y, null)
        }
    }

    fun update(yPos: Int) {
        isClear = false
        // The drawable is decoded into a new bitmap on every call.
        icon = ContextCompat.getDrawable(context, R.drawable.web_crop_top)?.toBitmap()

        val p = context.dpToPx(5F)
        val d = context.dpToPx(10F)
        // The line sits 5 dp below yPos. With yPos 100 and 5 dp equal to 15 px, the band covers
        // rows 0 to 115 across the full content width.
        val y = yPos + p.toInt()
        rect.set(0, 0, contentWidth(), y)
        path.reset()
        path.moveTo(0F, y.toFloat())
        path.lineTo(contentWidth().toFloat(), y.toFloat())

        // Keeps the icon's right edge 5 dp in from the content edge and its top 10 dp under the
        // line. When the drawable is missing, 20 px is used as the icon width.
        iconAnchor.set((contentWidth() - (icon?.width ?: 20) - p), y + d)
        invalidate()
    }
}
