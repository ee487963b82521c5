/*
 * Lets the user pan and pinch-zoom a background bitmap inside the view and draws it with the
 * resulting matrix. A base matrix fits the bitmap, centered, into the view size. A transform
 * matrix collects drag translations and clamped pinch scales on top of it. Their product is pushed
 * back inside the view bounds, then copied into the public matrix and its inverse. The listener is
 * told when a gesture begins, on each real matrix change, and when the gesture ends. Both
 * newBackgroundBitmap and onViewSizeChanged rebuild the base matrix, so the fit depends on both
 * the bitmap and the view size being set.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.veltazo.screenshot.Web2Pic.utils.scale
import com.veltazo.screenshot.Web2Pic.utils.sizeRect
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.Drawer
import com.veltazo.screenshot.Web2Pic.widget.gestures.DragGestureDetector

class BackgroundDrawer(
    ctx: Context,
    private val listener: OnBackgroundChangeListener,
) : Drawer(CanvasView.EditingMode.IDLE) {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private val baseMatrix: Matrix = Matrix()
    private val transformMatrix: Matrix = Matrix()
    private val tempMatrix = Matrix()
    /**
     * Matrix that drawBackground uses, changed only in checkMatrixChanged. inverseMatrix is kept
     * in step with it, so view coordinates can be mapped back into bitmap coordinates.
     */
    val matrix = Matrix()
    val inverseMatrix = Matrix()
    private val displayRect = RectF()
    private val dragGestureDetector = DragGestureDetector(ctx, dragListener())
    private val scaleGestureDetector = ScaleGestureDetector(ctx, scaleListener())
    private fun dragListener() =
        object : DragGestureDetector.SimpleOnDragGestureListener() {
            override fun onDrag(detector: DragGestureDetector): Boolean {
                // Drag deltas are ignored while a pinch runs. handleScale already pans by the
                // focus movement, so applying both would move the image twice.
                if (!scaleGestureDetector.isInProgress) {
                    detector.delta.let {
                        transformMatrix.postTranslate(it.x, it.y)
                    }
                    checkMatrixAndDisplay()
                }

                return true
            }

            override fun onDragBegin(detector: DragGestureDetector): Boolean {
                if (!scaleGestureDetector.isInProgress) {
                    listener.onBackgroundBeginChange(this@BackgroundDrawer)
                }
                return true
            }

            override fun onDragEnd(detector: DragGestureDetector) {
                super.onDragEnd(detector)
                if (!scaleGestureDetector.isInProgress) {
                    listener.onBackgroundChanged()
                }
            }

        }

    private fun scaleListener() =
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private var lastFocusX = 0f
            private var lastFocusY = 0f

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = detector.scaleFactor
                if (scale.isNaN() || scale.isInfinite()) {
                    return false
                }
                // The NaN and infinity check above stops a bad factor from corrupting
                // transformMatrix for good.
                if (scale >= 0.0f) {
                    val focusX = detector.focusX
                    val focusY = detector.focusY
                    handleScale(scale, focusX, focusY, focusX - lastFocusX, focusY - lastFocusY)
                    lastFocusX = detector.focusX
                    lastFocusY = detector.focusY
                }
                return true
            }

            private fun handleScale(
                scale: Float,
                focusX: Float,
                focusY: Float,
                dX: Float = 0f,
                dY: Float = 0f
            ) {
                // Scales first and clamps afterwards. If the zoom reads 3.5 and the factor is 1.5,
                // the reading becomes 5.25. deltaScale is then 4/5.25, and the second postScale
                // about the same focus pulls it back to MAX_BG_ZOOM.
                transformMatrix.postScale(scale, scale, focusX, focusY)
                var currentScale: Float = transformMatrix.scale
                if (currentScale > MAX_BG_ZOOM) {
                    currentScale = MAX_BG_ZOOM
                } else if (currentScale < MIN_BG_ZOOM) {
                    currentScale = MIN_BG_ZOOM
                }
                val deltaScale = currentScale / transformMatrix.scale
                transformMatrix.postScale(deltaScale, deltaScale, focusX, focusY)
                transformMatrix.postTranslate(dX, dY)
                checkMatrixAndDisplay()
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Resets the last focus at the start of each pinch. Without this, the first
                // onScale would pan by the distance from the previous gesture's final focus.
                lastFocusX = detector.focusX
                lastFocusY = detector.focusY
                listener.onBackgroundBeginChange(this@BackgroundDrawer)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                super.onScaleEnd(detector)
                listener.onBackgroundChanged()
            }
        }

    private fun checkMatrixAndDisplay() {
        if (checkMatrixBounds()) {
            checkMatrixChanged(drawMatrix)
        }
    }

    // Centers the image when it is smaller than the view, otherwise keeps its edges inside the view.
    private fun checkMatrixBounds(): Boolean {
        val rect = getDisplayRect() ?: return false
        val height: Float = rect.height()
        val width: Float = rect.width()
        var deltaX = 0.0f
        var deltaY = 0.0f
        // Worked example with a view height of 1000. A shown height of 800 at top 50 gives deltaY
        // = 100 - 50 = 50, which centers it. A shown height of 1200 at top 30 gives -30, so the
        // top edge meets the view.
        deltaY = if (height <= viewHeight) {
            (viewHeight - height) / 2 - rect.top
        } else if (rect.top > 0) {
            -rect.top
        } else if (rect.bottom < viewHeight) {
            viewHeight - rect.bottom
        } else {
            0f
        }
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left
        } else if (rect.left > 0) {
            deltaX = -rect.left
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right
        }
        transformMatrix.postTranslate(deltaX, deltaY)
        // This is false only when there is no bitmap, and then checkMatrixChanged is skipped.
        return true
    }

    private fun checkMatrixChanged(matrix: Matrix?) {
        // An identity matrix is treated as null, and Matrix.set(null) resets to identity. The
        // listener therefore fires only when the stored matrix really differs. The copy is also
        // required because drawMatrix hands back the shared tempMatrix.
        val newMatrix = if (matrix != null && matrix.isIdentity) {
            null
        } else {
            matrix
        }
        if (newMatrix == null && !this.matrix.isIdentity || newMatrix != null && this.matrix != newMatrix) {
            this.matrix.set(newMatrix)
            this.matrix.invert(inverseMatrix)
            listener.onBackgroundChanging(this)
        }
    }

    private fun getDisplayRect(): RectF? {
        backgroundBitmap?.let {
            displayRect.set(0f, 0f, it.width.toFloat(), it.height.toFloat())
            // Maps through drawMatrix, not the stored matrix, so the rect includes transform
            // changes that have not been published yet. It returns the shared displayRect, which
            // is overwritten on every call.
            drawMatrix.mapRect(displayRect)
            return displayRect
        }
        return null
    }

    private val drawMatrix: Matrix
        get() {
            // The base is applied first and the transform after it, so drag and pinch values act
            // in view coordinates.
            tempMatrix.set(baseMatrix)
            tempMatrix.postConcat(transformMatrix)
            return tempMatrix
        }

    private fun updateBaseBackgroundMatrix() {
        val bitmap = backgroundBitmap ?: return
        baseMatrix.reset()
        val src: RectF = RectF(bitmap.sizeRect())
        val dst: RectF = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // CENTER keeps the aspect ratio. A 2000x1000 bitmap in a 1000x1000 view is scaled by 0.5
        // to 1000x500, with a top offset of 250.
        baseMatrix.setRectToRect(
            src,
            dst,
            Matrix.ScaleToFit.CENTER
        )
        checkMatrixAndDisplay()
    }

    fun drawBackground(canvas: Canvas) {
        backgroundBitmap?.let { canvas.drawBitmap(it, matrix, null) }
    }

    /**
     * Clears everything outside the displayed bitmap rect to transparent. It uses clipOutRect from
     * API 26 and a DIFFERENCE clip on older versions.
     */
    fun drawOverlay(canvas: Canvas) {
        getDisplayRect()?.let {
            canvas.save()
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                canvas.clipOutRect(it)
            } else {
                canvas.clipRect(it, Region.Op.DIFFERENCE)
            }
            canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
            canvas.restore()
        }
    }

    override fun newBackgroundBitmap(bitmap: Bitmap) {
        super.newBackgroundBitmap(bitmap)
        // A new bitmap starts out fitted, with no leftover zoom or pan from the previous one.
        transformMatrix.reset()
        updateBaseBackgroundMatrix()
    }

    fun onTouchEvent(e: MotionEvent) {
        // The scale detector always receives events. The drag detector receives every event only
        // while this drawer is active, and otherwise only events with more than one pointer, so
        // two-finger panning still works in other modes.
        scaleGestureDetector.onTouchEvent(e)
        if (isActive) {
            dragGestureDetector.onTouchEvent(e)
        } else {
            if (e.pointerCount > 1) {
                dragGestureDetector.onTouchEvent(e)
            }
        }
    }

    fun onViewSizeChanged(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
        // Both sizes start at 0. A bitmap set before the first size change is fitted again here.
        updateBaseBackgroundMatrix()
    }

    interface OnBackgroundChangeListener {
        fun onBackgroundBeginChange(drawer: BackgroundDrawer)
        fun onBackgroundChanged()
        fun onBackgroundChanging(drawer: BackgroundDrawer)
    }

    companion object {
        /**
         * These limits apply to the transform on top of the fitted base. A value of 1 means the
         * image never shrinks below its fitted size.
         */
        private const val MAX_BG_ZOOM = 4f
        private const val MIN_BG_ZOOM = 1f
    }

}
