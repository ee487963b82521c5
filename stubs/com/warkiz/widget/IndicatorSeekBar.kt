// Stand-in for the indicator seek bar (the library is not served): a horizontal slider from min to max whose thumb follows touches.
package com.warkiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var minValue = 0f
    private var maxValue = 100f
    private var value = 0f
    private var onSeekChangeListener: OnSeekChangeListener? = null
    private var tracking = false

    private val density = resources.displayMetrics.density
    private val thumbRadius = 8 * density
    private val desiredHeight = 32 * density
    private val accentColor = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data
        else Color.rgb(0x00, 0x85, 0x77)
    }
    private val trackPaint = linePaint(Color.LTGRAY)
    private val progressPaint = linePaint(accentColor)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // A layout may set the range as app:isb_min / app:isb_max (attrs declared by the app).
        if (attrs != null) {
            for (index in 0 until attrs.attributeCount) {
                // Only isb_min and isb_max are read, and only when written as plain numbers. A
                // resource reference, or any other isb_ attribute such as a starting progress, is
                // ignored here. The library resolves these through its styled attributes.
                val number = attrs.getAttributeValue(index)?.toFloatOrNull() ?: continue
                when (attrs.getAttributeName(index)) {
                    "isb_min" -> minValue = number
                    "isb_max" -> maxValue = number
                }
            }
        }
        value = minValue
    }

    val progress: Int
        get() = value.roundToInt()

    val min: Float
        get() = minValue

    val max: Float
        get() = maxValue

    fun setProgress(progress: Float) {
        value = progress.coerceIn(minValue, maxValue)
        invalidate()
        onSeekChangeListener?.onSeeking(SeekParams(this.progress, false))
    }

    fun setProgress(progress: Int) {
        setProgress(progress.toFloat())
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        onSeekChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = desiredHeight.roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    /**
     * The stub draws only the track, the filled part and the thumb. Unlike the library, it never
     * draws a value indicator above the thumb or any tick marks, whatever the layout asks for.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val thumbX = trackStart() + fraction() * (trackEnd() - trackStart())
        progressPaint.color = if (isEnabled) accentColor else Color.GRAY
        thumbPaint.color = progressPaint.color
        canvas.drawLine(trackStart(), centerY, trackEnd(), centerY, trackPaint)
        canvas.drawLine(trackStart(), centerY, thumbX, centerY, progressPaint)
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                tracking = true
                parent?.requestDisallowInterceptTouchEvent(true)
                onSeekChangeListener?.onStartTrackingTouch(this)
                seekTo(event.x)
            }

            MotionEvent.ACTION_MOVE -> if (tracking) seekTo(event.x)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (tracking) {
                if (event.actionMasked == MotionEvent.ACTION_UP) seekTo(event.x)
                tracking = false
                parent?.requestDisallowInterceptTouchEvent(false)
                onSeekChangeListener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    /** Moves the thumb under x, in whole steps, and reports a change made by the user. */
    private fun seekTo(x: Float) {
        val trackLength = trackEnd() - trackStart()
        if (trackLength <= 0f) return
        val position = ((x - trackStart()) / trackLength).coerceIn(0f, 1f)
        val newValue = (minValue + position * (maxValue - minValue)).roundToInt().toFloat()
            .coerceIn(minValue, maxValue)
        if (newValue == value) return
        value = newValue
        invalidate()
        onSeekChangeListener?.onSeeking(SeekParams(progress, true))
    }

    private fun fraction(): Float =
        if (maxValue > minValue) (value - minValue) / (maxValue - minValue) else 0f

    private fun trackStart(): Float = paddingLeft + thumbRadius

    private fun trackEnd(): Float = width - paddingRight - thumbRadius

    private fun linePaint(lineColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
}
