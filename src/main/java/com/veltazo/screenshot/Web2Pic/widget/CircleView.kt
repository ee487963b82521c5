/*
 * Draws a filled disc inside a circular outline in a view that is forced square. Colors and the
 * fill ratio are read from XML at inflation, and each setter pushes its value into the matching
 * paint and redraws. Because onMeasure makes the view square, onDraw derives the center and every
 * radius from the width alone.
 */
package com.veltazo.screenshot.Web2Pic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.veltazo.screenshot.Web2Pic.R
import kotlin.math.max
import kotlin.math.min

class CircleView : View {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0)
        try {
            // Attributes are read by index from the CircleView styleable. The fill ratio is
            // clamped into 0..1 and defaults to 1, where the disc reaches the outline.
            this.bgColor = ta.getColor(2, 0)
            this.borderColor = ta.getColor(
                1,
                ContextCompat.getColor(context, R.color.color_waterloo)
            )
            this.circlePercent = min(
                max(ta.getFloat(0, 1.0F), 0.0F), 1.0F
            )
        } finally {
            ta.recycle()
        }
    }

    var bgColor = 0
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }
    var borderColor = 0
        set(value) {
            field = value
            strokePaint.color = value
            invalidate()
        }
    var circlePercent: Float = 1.0F
        set(value) {
            field = value
            invalidate()
        }

    private val fillPaint: Paint by lazy {
        return@lazy Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = bgColor
        }
    }

    private val strokePaint: Paint by lazy {
        return@lazy Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = 2f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = measuredWidth / 2F
        val cy = measuredWidth / 2F

        // The stroke is a twentieth of the width, and the outline radius leaves two stroke widths
        // of margin. At width 200 the stroke is 10 and r is 80, so a circlePercent of 0.5 fills
        // radius 40.
        strokePaint.strokeWidth = measuredWidth / 20F
        val r = measuredWidth / 2F - strokePaint.strokeWidth * 2F
        canvas.drawCircle(cx, cy, r * circlePercent, fillPaint)
        canvas.drawCircle(cx, cy, r, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the smaller side minus its padding and uses it for both sides. For example,
        // 300x200 with 10 padding on each side gives 180x180.
        val min = min(
            measuredHeight - paddingTop - paddingBottom,
            measuredWidth - paddingLeft - paddingRight
        )
        setMeasuredDimension(min, min)
    }
}
