/*
 * Shows one collage bitmap and lets the user trim it along one axis, with all crop state kept in
 * cropData. onDraw shifts the bitmap by the summed offsets of the crops applied so far. In
 * CROPPING mode it dims everything outside cropData.cropRect and draws two dashed edges with
 * handle icons. Single-finger drags go through DragGestureDetector to dragListener, which picks
 * the edge under the first touch and moves it by each drag delta. updateCropMode drives the crop
 * lifecycle and resizes layoutParams to the latest stored rect, while the orientation set at
 * construction picks top/bottom (y) or left/right (x) edges.
 */
package com.veltazo.screenshot.Web2Pic.widget.collage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.collage.CollageCropData
import com.veltazo.screenshot.Web2Pic.domain.models.collage.RectPosition
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollagePhotoFragment
import com.veltazo.screenshot.Web2Pic.widget.gestures.DragGestureDetector
import logging.DebugLog
import kotlin.random.Random

class AutoCropImageView : FrameLayout {
    private var blackTransColor = context.getColor(R.color.black_alpha_128)
    /**
     * Covers the whole view in drawCropRect, but only the area outside the crop rect shows because
     * of the clip set there.
     */
    private var fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = blackTransColor
    }
    /**
     * Strokes the crop edges 2dp wide, with dashes of 10dp drawn and 10dp skipped, starting at
     * phase 0.
     */
    private var dashPaint: Paint = Paint().apply {
        color = context.getColor(R.color.blue_solid)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.dp_2)
        pathEffect = DashPathEffect(
            floatArrayOf(
                resources.getDimension(R.dimen.dp_10),
                resources.getDimension(R.dimen.dp_10)
            ), 0f
        )
    }
    private lateinit var dragGestureDetector: DragGestureDetector
    /**
     * Drawn at the top edge, or rotated at the left edge. If the drawable can't be loaded this is
     * null and only the dashed line is drawn.
     */
    private var cropUpIcon: Bitmap? = null
    /**
     * Drawn at the bottom edge, or rotated at the right edge, and likewise optional.
     */
    private var cropDownIcon: Bitmap? = null
    private var orientation: CollagePhotoFragment.Direction = CollagePhotoFragment.Direction.VERTICAL
    /**
     * Blocks a second stitch until UNDO clears it.
     */
    private var isStitch = false
    /**
     * Lazy, so the value is picked at the first stitch from the height at that moment and reused
     * for every later stitch on this instance. nextInt(20, height - 20) needs a height above 40;
     * at height 0 the range is empty and nextInt throws IllegalArgumentException.
     */
    private val topStitch by lazy {
        Random.nextInt(STITCH_THRESHOLD, height - STITCH_THRESHOLD).toFloat()
    }
    private val bottomStitch by lazy {
        Random.nextInt(STITCH_THRESHOLD, height - STITCH_THRESHOLD).toFloat()
    }
    private val leftStitch by lazy {
        Random.nextInt(STITCH_THRESHOLD, width - STITCH_THRESHOLD).toFloat()
    }
    private val rightStitch by lazy {
        Random.nextInt(STITCH_THRESHOLD, width - STITCH_THRESHOLD).toFloat()
    }

    /**
     * Sets bitmapRect to the bitmap's full size at 0,0 and records a copy in cropData as the
     * starting rect. A null bitmap leaves bitmapRect as it was but still records it.
     */
    var bgBitmap: Bitmap? = null
        set(value) {
            field = value
            value?.let {
                bitmapRect.set(0, 0, it.width, it.height)
            }
            cropData.addToSet(RectF(bitmapRect))
            invalidate()
        }
    /**
     * Told at each drag start whether the first touch hit a crop edge.
     */
    var listener: IOnTouchCropView? = null
    /**
     * Stays 0 until the first onSizeChanged, and onDraw skips the bitmap while it is 0.
     */
    private var canvasWidth = 0
    private var canvasHeight = 0
    var cropData = CollageCropData()
    /**
     * The icon's x assumes the rect starts at 0: a crop width of 600 and an icon 48 wide give x =
     * 300 - 24 = 276. The icon hangs below the top edge.
     */
    private fun drawTopLine(canvas: Canvas) {
        cropDownIcon?.let {
            canvas.drawBitmap(
                it,
                cropData.cropRect.width() / 2 - it.width / 2,
                cropData.cropRect.top,
                null
            )
        }
        canvas.drawLine(
            cropData.cropRect.left,
            cropData.cropRect.top,
            cropData.cropRect.right,
            cropData.cropRect.top,
            dashPaint
        )
    }

    /**
     * The icon's top is set to bottom minus the icon height, so it sits inside the rect just above
     * the edge.
     */
    private fun drawBottomLine(canvas: Canvas) {
        cropUpIcon?.let {
            canvas.drawBitmap(
                it,
                cropData.cropRect.width() / 2 - it.width / 2,
                cropData.cropRect.bottom - it.height,
                null
            )
        }
        canvas.drawLine(
            cropData.cropRect.left,
            cropData.cropRect.bottom,
            cropData.cropRect.right,
            cropData.cropRect.bottom,
            dashPaint
        )
    }

    /**
     * Rotating by -90 maps (x, y) to (y, -x), so the icon spans x 0..iconHeight and y
     * -iconWidth..0. The translate then places it just right of the left edge, ending at half the
     * rect height.
     */
    private fun drawLeftLine(canvas: Canvas) {
        cropDownIcon?.let {
            bmMatrix.reset()
            bmMatrix.postRotate(-90F)
            bmMatrix.postTranslate(
                cropData.cropRect.left,
                cropData.cropRect.height() / 2,
            )
            canvas.drawBitmap(it, bmMatrix, null)
        }
        canvas.drawLine(
            cropData.cropRect.left,
            cropData.cropRect.top,
            cropData.cropRect.left,
            cropData.cropRect.bottom,
            dashPaint
        )
    }

    /**
     * After the same rotation, translating by right minus the icon height keeps the icon flush
     * inside the right edge.
     */
    private fun drawRightLine(canvas: Canvas) {
        cropUpIcon?.let {
            bmMatrix.reset()
            bmMatrix.postRotate(-90F)
            bmMatrix.postTranslate(
                cropData.cropRect.right - it.height,
                cropData.cropRect.height() / 2,
            )
            canvas.drawBitmap(it, bmMatrix, null)
        }
        canvas.drawLine(
            cropData.cropRect.right,
            cropData.cropRect.top,
            cropData.cropRect.right,
            cropData.cropRect.bottom,
            dashPaint
        )
    }

    private fun drawCropRect(canvas: Canvas) {
        // dim everything outside the crop rect
        canvas.save()
        // From API 26 clipOutRect is used; older versions XOR the crop rect with the current clip,
        // which leaves the same outside area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(cropData.cropRect)
        } else {
            canvas.clipRect(cropData.cropRect, Region.Op.XOR)
        }

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        // Restoring here is needed because the edge icons drawn next lie inside the rect and would
        // be clipped out.
        canvas.restore()
    }

    private val bgMatrix = Matrix()
    private val bmMatrix = Matrix()
    private val bitmapRect = Rect()
    private fun updateBaseBackgroundMatrix(bitmap: Bitmap, viewSize: Size) {
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()

        val viewWidth = viewSize.width.toFloat()
        val viewHeight = viewSize.height.toFloat()
        val scale = viewWidth / bitmapWidth

        bgMatrix.reset()
        bgMatrix.setTranslate(0f, 0f)
        bgMatrix.setScale(scale, scale, viewWidth / 2f, viewHeight / 2f)
    }

    /**
     * Only single-pointer events reach the drag detector. Returning false for multi-touch lets
     * those events fall through to onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, event ->
        return@OnTouchListener if (event.pointerCount < 2)
            dragGestureDetector.onTouchEvent(event)
        else false
    }

    /**
     * Only this constructor can set HORIZONTAL; the XML constructors always use VERTICAL.
     */
    constructor(context: Context, direction: CollagePhotoFragment.Direction) : super(context) {
        this.orientation = direction
        this.init(context, direction)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context, CollagePhotoFragment.Direction.VERTICAL)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(context, CollagePhotoFragment.Direction.VERTICAL)
    }

    /**
     * Must run before any touch, since dragGestureDetector is lateinit. setWillNotDraw(false) is
     * needed because a FrameLayout otherwise skips onDraw.
     */
    fun init(context: Context, direction: CollagePhotoFragment.Direction) {
        cropDownIcon = ContextCompat.getDrawable(context, R.drawable.ic_top_crop)
            ?.toBitmap()
        cropUpIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_crop)
            ?.toBitmap()
        orientation = direction
        setWillNotDraw(false)
        dragGestureDetector = DragGestureDetector(context, dragListener)
        setOnTouchListener(onTouchListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (canvasWidth != 0) {
            bgBitmap?.let { bitmap ->
                // shift the bitmap back by the offsets of all crops applied so far
                if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
                    // The tops are summed because each applied crop is measured from the previous
                    // one. Tops of 0 and 150 draw the bitmap at y = -150, so the last kept region
                    // starts at the view's top.
                    val heightBefore = cropData.cropRectList.map { it.top }.sum()
                    canvas.drawBitmap(
                        bitmap,
                        0f,
                        bitmapRect.top - heightBefore,
                        null
                    )
                } else {
                    val widthBefore = cropData.cropRectList.map { it.left }.sum()
                    canvas.drawBitmap(
                        bitmap,
                        bitmapRect.left - widthBefore,
                        0f,
                        null
                    )
                }
            }
        }
        // The overlay shows only while CROPPING; APPLY, UNDO and NONE draw the bitmap alone.
        if (cropMode == CropMode.CROPPING) {
            drawCropRect(canvas)
            if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
                drawTopLine(canvas)
                drawBottomLine(canvas)
            } else {
                drawLeftLine(canvas)
                drawRightLine(canvas)
            }
        }
    }

    /**
     * Also runs after APPLY or UNDO change layoutParams and call requestLayout, so cropData is
     * resized to the new cropped size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        DebugLog.log("onSizeChanged ${this.tag} ${w} and ${h}")
        canvasWidth = w
        canvasHeight = h
        bgBitmap?.let { bitmap ->
            updateBaseBackgroundMatrix(bitmap, Size(canvasWidth, canvasHeight))
        }

        cropData.resize(w, h)

        invalidate()
    }

    /**
     * Starts as NONE, which makes dragListener ignore drags until a mode is set.
     */
    private var cropMode: CropMode = CropMode.NONE

    /**
     * The touch listener is consulted first, so this only sees events it returned false for.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    private val dragListener = object : DragGestureDetector.SimpleOnDragGestureListener() {
        // The edge chosen at drag start, kept for every onDrag of that gesture.
        var currentPos = RectPosition.NONE
        override fun onDragBegin(detector: DragGestureDetector): Boolean {
            // Returning false in NONE mode means the gesture isn't taken up.
            if (cropMode == CropMode.NONE) return false
            detector.firstTouch?.let { point ->
                currentPos = cropData.isInsideRect(point)
                listener?.onCroppingChanged(currentPos != RectPosition.NONE)
            }
            return true
        }

        // Only the delta along the crop axis is used, and each move redraws at once.
        override fun onDrag(detector: DragGestureDetector): Boolean {
            if (cropMode == CropMode.NONE) return false
            if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
                cropData.updateRect(currentPos, detector.delta.y)
            } else {
                cropData.updateRect(currentPos, detector.delta.x)
            }
            invalidate()
            return true
        }

        override fun onDragEnd(detector: DragGestureDetector) {
        }
    }

    /**
     * Returns false if a stitch is already in place. Otherwise it passes the lazy random amounts
     * to updateRect for both edges, the same way onDrag passes drag deltas.
     */
    fun stitch(): Boolean {
        if (isStitch) return false
        if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
            cropData.updateRect(RectPosition.TOP, topStitch)
            cropData.updateRect(RectPosition.BOTTOM, bottomStitch)
        } else {
            cropData.updateRect(RectPosition.LEFT, leftStitch)
            cropData.updateRect(RectPosition.RIGHT, rightStitch)
        }
        isStitch = true
        return true
    }

    /**
     * Stores the mode first so onDraw and the drag listener see it, then runs the per-mode step
     * and always redraws.
     */
    fun updateCropMode(cropMode: CropMode) {
        this.cropMode = cropMode
        when (cropMode) {
            CropMode.NONE -> {
                cropData.reset()
            }
            CropMode.APPLY -> {
                // A copy is stored so later edge moves on cropRect don't change the recorded
                // entry.
                cropData.addToSet(RectF(cropData.cropRect))
                val cropRect = cropData.cropRectList.lastOrNull()
                cropRect?.let {
                    if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
                        // toInt truncates, so a rect 420.7 high makes the view 420 px high.
                        layoutParams.height = it.height().toInt()
                    } else {
                        layoutParams.width = it.width().toInt()
                    }
                    requestLayout()
                }
            }
            CropMode.UNDO -> {
                // Lets stitch run again, though it reuses the values already picked.
                isStitch = false
                cropData.removeFromSet()

                val cropRect = cropData.cropRectList.lastOrNull()
                cropRect?.let {
                    if (orientation == CollagePhotoFragment.Direction.VERTICAL) {
                        layoutParams.height = it.height().toInt()
                    } else {
                        layoutParams.width = it.width().toInt()
                    }
                    requestLayout()
                }
            }
            else -> {

            }
        }
        invalidate()
    }

    companion object {
        /**
         * Keeps each random stitch at least 20 px from both ends of the view.
         */
        const val STITCH_THRESHOLD = 20
    }
}
