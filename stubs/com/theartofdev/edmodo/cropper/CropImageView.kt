// Stand-in for the image cropper view (the library is not served): shows a bitmap under a crop frame dragged by its corners or inside, and crops the image to it.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Keeps the crop frame in image pixels and maps it to the screen through imageBounds, which is the
 * image fitted and centred inside a 16 dp margin. A drag divides finger movement by that scale,
 * then either moves the frame within the image or moves one corner against a fixed opposite
 * corner, keeping at least 32 dp on screen and any fixed aspect ratio. Rotations and flips build a
 * new bitmap and reset the frame. The library crops on a background thread, but here
 * getCroppedImageAsync cuts the frame's bounding rectangle on the calling thread and only posts
 * the result.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL, TRIANGLE, HEART, STAR }

    enum class Guidelines { OFF, ON_TOUCH, ON }

    class CropResult internal constructor(
        private val croppedBitmap: Bitmap?,
        val error: Exception?
    ) {
        /** The image cut to the crop frame; only there when [error] is null. */
        val bitmap: Bitmap
            get() = croppedBitmap ?: throw IllegalStateException("No cropped image", error)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private enum class DragTarget { NONE, MOVE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /** The bitmap as given; [resetCropRect] returns to it. */
    private var originalBitmap: Bitmap? = null

    /** The bitmap after rotations and flips: what is shown and cropped. */
    private var imageBitmap: Bitmap? = null

    /** The crop frame, in [imageBitmap] pixels. */
    private val cropRect = RectF()

    /** Where [imageBitmap] is drawn, in view coordinates. */
    private val imageBounds = RectF()

    private var shape = CropShape.RECTANGLE
    private var guidelinesMode = Guidelines.ON_TOUCH
    private var overlayShown = true
    private var aspectRatioFixed = false
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var onCropImageCompleteListener: OnCropImageCompleteListener? = null

    private var dragTarget = DragTarget.NONE
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private val density = resources.displayMetrics.density
    private val imageMargin = 16 * density
    private val handleTouchRadius = 24 * density
    private val handleLength = 16 * density
    private val minFrameSizeOnScreen = 32 * density
    private val mainHandler = Handler(Looper.getMainLooper())

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val borderPaint = strokePaint(Color.WHITE, 2 * density)
    private val guidelinePaint = strokePaint(Color.argb(0xAA, 0xFF, 0xFF, 0xFF), 1 * density)
    private val handlePaint = strokePaint(Color.WHITE, 4 * density)
    private val overlayPath = Path()

    val cropShape: CropShape
        get() = shape

    fun setCropShape(cropShape: CropShape) {
        shape = cropShape
        invalidate()
    }

    fun setGuidelines(guidelines: Guidelines) {
        guidelinesMode = guidelines
        invalidate()
    }

    fun setShowCropOverlay(showCropOverlay: Boolean) {
        overlayShown = showCropOverlay
        invalidate()
    }

    fun setFixedAspectRatio(fixedAspectRatio: Boolean) {
        aspectRatioFixed = fixedAspectRatio
        if (fixedAspectRatio) resetFrame()
        invalidate()
    }

    /** Fixes the frame to aspectRatioX : aspectRatioY. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        aspectRatioFixed = true
        resetFrame()
        invalidate()
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageCompleteListener = listener
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        originalBitmap = bitmap
        showImage(bitmap)
    }

    /** Undoes rotations and flips and sets the frame back over the whole image. */
    fun resetCropRect() {
        showImage(originalBitmap)
    }

    fun rotateImage(degrees: Int) {
        transformImage(Matrix().apply { postRotate(degrees.toFloat()) })
    }

    fun flipImageHorizontally() {
        transformImage(Matrix().apply { postScale(-1f, 1f) })
    }

    fun flipImageVertically() {
        transformImage(Matrix().apply { postScale(1f, -1f) })
    }

    /** Cuts the shown image to the frame and hands the result to the listener on the main thread. */
    fun getCroppedImageAsync() {
        val image = imageBitmap
        val result = if (image == null) {
            CropResult(null, IllegalStateException("No image to crop"))
        } else {
            val left = cropRect.left.roundToInt().coerceIn(0, image.width - 1)
            val top = cropRect.top.roundToInt().coerceIn(0, image.height - 1)
            val right = cropRect.right.roundToInt().coerceIn(left + 1, image.width)
            val bottom = cropRect.bottom.roundToInt().coerceIn(top + 1, image.height)
            var cropped = Bitmap.createBitmap(image, left, top, right - left, bottom - top)
            // A frame over the whole image gives the image itself back; the caller gets its own copy.
            if (cropped === image) cropped = image.copy(Bitmap.Config.ARGB_8888, false)
            CropResult(cropped, null)
        }
        mainHandler.post { onCropImageCompleteListener?.onCropImageComplete(this, result) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = imageBitmap ?: return
        if (imageBounds.isEmpty) return
        canvas.drawBitmap(image, null, imageBounds, bitmapPaint)
        if (!overlayShown) return

        val frame = toScreen(cropRect)
        val outline = shapeOutline(frame)
        overlayPath.reset()
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(imageBounds, Path.Direction.CW)
        overlayPath.addPath(outline)
        canvas.drawPath(overlayPath, dimPaint)
        canvas.drawPath(outline, borderPaint)
        if (shape != CropShape.RECTANGLE) canvas.drawRect(frame, guidelinePaint)
        if (guidelinesMode == Guidelines.ON || (guidelinesMode == Guidelines.ON_TOUCH && dragTarget != DragTarget.NONE)) {
            drawGuidelines(canvas, frame)
        }
        drawCornerHandles(canvas, frame)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !overlayShown || imageBitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragTarget = findDragTarget(event.x, event.y)
                if (dragTarget == DragTarget.NONE) return false
                lastTouchX = event.x
                lastTouchY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragTarget == DragTarget.NONE) return false
                val scale = imageScale()
                val dx = (event.x - lastTouchX) / scale
                val dy = (event.y - lastTouchY) / scale
                lastTouchX = event.x
                lastTouchY = event.y
                if (dragTarget == DragTarget.MOVE) moveFrame(dx, dy) else dragCorner(dx, dy)
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragTarget == DragTarget.NONE) return false
                dragTarget = DragTarget.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        return false
    }

    private fun showImage(bitmap: Bitmap?) {
        imageBitmap = bitmap
        resetFrame()
        layoutImage()
        invalidate()
    }

    private fun transformImage(matrix: Matrix) {
        val image = imageBitmap ?: return
        showImage(Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true))
    }

    /** The frame over the whole image, or the largest centred frame of the fixed aspect ratio. */
    private fun resetFrame() {
        val image = imageBitmap
        if (image == null) {
            cropRect.setEmpty()
            return
        }
        val imageWidth = image.width.toFloat()
        val imageHeight = image.height.toFloat()
        var frameWidth = imageWidth
        var frameHeight = imageHeight
        if (aspectRatioFixed) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            if (imageWidth / imageHeight > ratio) frameWidth = imageHeight * ratio
            else frameHeight = imageWidth / ratio
        }
        val left = (imageWidth - frameWidth) / 2
        val top = (imageHeight - frameHeight) / 2
        cropRect.set(left, top, left + frameWidth, top + frameHeight)
    }

    /** Fits the image, centred, inside the view less a margin for the handles. */
    private fun layoutImage() {
        val image = imageBitmap
        val availableWidth = width - 2 * imageMargin
        val availableHeight = height - 2 * imageMargin
        if (image == null || availableWidth <= 0 || availableHeight <= 0) {
            imageBounds.setEmpty()
            return
        }
        val scale = min(availableWidth / image.width, availableHeight / image.height)
        val shownWidth = image.width * scale
        val shownHeight = image.height * scale
        imageBounds.set(
            (width - shownWidth) / 2,
            (height - shownHeight) / 2,
            (width + shownWidth) / 2,
            (height + shownHeight) / 2
        )
    }

    /** View pixels per image pixel. */
    private fun imageScale(): Float = imageBounds.width() / (imageBitmap?.width ?: 1)

    private fun toScreen(rect: RectF): RectF {
        val scale = imageScale()
        return RectF(
            imageBounds.left + rect.left * scale,
            imageBounds.top + rect.top * scale,
            imageBounds.left + rect.right * scale,
            imageBounds.top + rect.bottom * scale
        )
    }

    private fun findDragTarget(x: Float, y: Float): DragTarget {
        val frame = toScreen(cropRect)
        val corners = listOf(
            DragTarget.TOP_LEFT to (frame.left to frame.top),
            DragTarget.TOP_RIGHT to (frame.right to frame.top),
            DragTarget.BOTTOM_LEFT to (frame.left to frame.bottom),
            DragTarget.BOTTOM_RIGHT to (frame.right to frame.bottom)
        )
        corners.forEach { (target, corner) ->
            if (hypot(x - corner.first, y - corner.second) <= handleTouchRadius) return target
        }
        return if (frame.contains(x, y)) DragTarget.MOVE else DragTarget.NONE
    }

    /** Moves the frame by (dx, dy) image pixels, stopping at the image's edges. */
    private fun moveFrame(dx: Float, dy: Float) {
        val image = imageBitmap ?: return
        val offsetX = dx.coerceIn(-cropRect.left, image.width - cropRect.right)
        val offsetY = dy.coerceIn(-cropRect.top, image.height - cropRect.bottom)
        cropRect.offset(offsetX, offsetY)
    }

    /** Moves the dragged corner by (dx, dy) image pixels; the opposite corner stays put. */
    private fun dragCorner(dx: Float, dy: Float) {
        val image = imageBitmap ?: return
        val movesLeft = dragTarget == DragTarget.TOP_LEFT || dragTarget == DragTarget.BOTTOM_LEFT
        val movesTop = dragTarget == DragTarget.TOP_LEFT || dragTarget == DragTarget.TOP_RIGHT
        val anchorX = if (movesLeft) cropRect.right else cropRect.left
        val anchorY = if (movesTop) cropRect.bottom else cropRect.top
        val cornerX = (if (movesLeft) cropRect.left else cropRect.right) + dx
        val cornerY = (if (movesTop) cropRect.top else cropRect.bottom) + dy
        val maxWidth = if (movesLeft) anchorX else image.width - anchorX
        val maxHeight = if (movesTop) anchorY else image.height - anchorY
        val minSize = minFrameSizeOnScreen / imageScale()

        var frameWidth = (if (movesLeft) anchorX - cornerX else cornerX - anchorX)
            .coerceIn(min(minSize, maxWidth), maxWidth)
        var frameHeight = (if (movesTop) anchorY - cornerY else cornerY - anchorY)
            .coerceIn(min(minSize, maxHeight), maxHeight)
        if (aspectRatioFixed) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            // Follows the side the finger stretched more, then shrinks back inside the image.
            if (frameWidth / frameHeight > ratio) frameHeight = frameWidth / ratio
            else frameWidth = frameHeight * ratio
            if (frameWidth > maxWidth) {
                frameWidth = maxWidth
                frameHeight = frameWidth / ratio
            }
            if (frameHeight > maxHeight) {
                frameHeight = maxHeight
                frameWidth = frameHeight * ratio
            }
        }
        val left = if (movesLeft) anchorX - frameWidth else anchorX
        val top = if (movesTop) anchorY - frameHeight else anchorY
        cropRect.set(left, top, left + frameWidth, top + frameHeight)
    }

    private fun shapeOutline(frame: RectF): Path = when (shape) {
        CropShape.RECTANGLE -> Path().apply { addRect(frame, Path.Direction.CW) }
        CropShape.OVAL -> CropShapePaths.oval(frame, Path())
        CropShape.TRIANGLE -> CropShapePaths.triangle(frame, Path())
        CropShape.HEART -> CropShapePaths.heart(frame, Path())
        CropShape.STAR -> CropShapePaths.star(frame, Path())
    }

    /** Lines at the thirds of the frame. */
    private fun drawGuidelines(canvas: Canvas, frame: RectF) {
        for (third in 1..2) {
            val x = frame.left + frame.width() * third / 3
            val y = frame.top + frame.height() * third / 3
            canvas.drawLine(x, frame.top, x, frame.bottom, guidelinePaint)
            canvas.drawLine(frame.left, y, frame.right, y, guidelinePaint)
        }
    }

    private fun drawCornerHandles(canvas: Canvas, frame: RectF) {
        val length = min(handleLength, min(frame.width(), frame.height()) / 2)
        listOf(
            Triple(frame.left, frame.top, 1f to 1f),
            Triple(frame.right, frame.top, -1f to 1f),
            Triple(frame.left, frame.bottom, 1f to -1f),
            Triple(frame.right, frame.bottom, -1f to -1f)
        ).forEach { (x, y, inward) ->
            canvas.drawLine(x, y, x + inward.first * length, y, handlePaint)
            canvas.drawLine(x, y, x, y + inward.second * length, handlePaint)
        }
    }

    private fun strokePaint(strokeColor: Int, width: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        strokeWidth = width
    }
}
