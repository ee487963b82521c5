package com.veltazo.screenshot.Web2Pic.widget.entity.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.utils.mapPointF
import com.veltazo.screenshot.Web2Pic.utils.pointInTriangle
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderAction
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity

/**
 * This class is represent an entity which it's bitmap calculated based on [_bitmap].
 */
abstract class BitmapEntity(
    resProvider: ResourceProvider,
    val canvasWidth: Int,
    val canvasHeight: Int
) : Entity(resProvider) {

    protected open var _bitmap: Bitmap? = null
    val bitmap: Bitmap? get() = _bitmap
    /**
     * Fits the bitmap to the canvas and is set by initBitmap; while it is 0 the entity maps to a
     * single point.
     */
    protected var fitScale = 0f
    private var isFlipHorizontal = false
    private var isFlipVertical = false

    companion object {
        const val INITIAL_ENTITY_SCALE = 0.2f

        const val MAX_SCALE = 1f

        const val MIN_SCALE = 0.06f
    }

    /**
     * The entity X position. It's relative to [canvasWidth]
     */
    protected var xPos = 0f

    /**
     * The entity Y position. It's relative to [canvasHeight]
     */
    protected var yPos = 0f
    protected var rotationInDegrees = 0f
    open val scaleRange: ClosedFloatingPointRange<Float> = MIN_SCALE..MAX_SCALE

    /**
     * The ratio between entity and _bitmap.
     * actual_size on the screen = fitScale * scale * _bitmap
     */
    open var scale = INITIAL_ENTITY_SCALE

    protected val drawMatrix = Matrix()
    private val pA = PointF()
    private val pB = PointF()
    private val pC = PointF()
    private val pD = PointF()
    /**
     * Five x,y pairs: four corners plus the first corner repeated; only the first four are read
     * back.
     */
    private val destPoints = FloatArray(10)
    protected val srcPoints = FloatArray(10)

    private val borderPath = Path()

    private fun postTranslate(dX: Float, dY: Float) {
        xPos += dX
        yPos += dY
    }

    /**
     * Update the action matrix
     * @param matrix which presented the transformation of the background (normally is [backgroundMatrix])
     */
    private fun updateMatrix(matrix: Matrix? = null) {
        if(matrix == null){
            drawMatrix.reset()
        }else{
            drawMatrix.set(matrix)
        }

        val x = xPos * canvasWidth
        val y = yPos * canvasHeight
        // The center uses fitScale only, because scale and flips are applied around this center.
        // For example, xPos 0.1 on a 1000 px canvas gives x=100; width 500 with fitScale 2 gives
        // px=500, so cx=600.
        val px = width * fitScale * 0.5f
        val py = height * fitScale * 0.5f
        val cx = x + px
        val cy = y + py

        var rotationDegree = rotationInDegrees
        var flipX = scale
        var flipY = scale
        // Mirroring one axis reverses the visual direction of rotation, so the angle is negated.
        // Flipping both axes negates it twice and leaves it unchanged.
        if (isFlipHorizontal){
            rotationDegree *= -1
            flipX *= -1
        }
        if (isFlipVertical){
            rotationDegree *= -1
            flipY *= -1
        }

        // Pre-operations act on points in reverse order: fitScale, then move to x,y, then rotate
        // about the center, then scale or flip about it, then the background matrix.
        drawMatrix.run {
            preScale(flipX, flipY, cx, cy)
            preRotate(rotationDegree, cx, cy)
            preTranslate(x, y)
            preScale(fitScale, fitScale)
        }
    }

    fun changeOpacity(opacity:Int){
        contentPaint.alpha = opacity
    }

    /**
     * The path reflects the last transformCoordinate call.
     */
    override fun drawBorder(canvas: Canvas) {
        canvas.drawPath(borderPath, borderPaint)
    }

    override fun drawContent(canvas: Canvas) {
        _bitmap?.let { canvas.drawBitmap(it, drawMatrix, contentPaint) }
    }

    override fun drawOnBackground(canvas: Canvas) {
        // Draws without the background matrix. The next transformCoordinate puts it back into
        // drawMatrix.
        updateMatrix()
        _bitmap?.let { canvas.drawBitmap(it, drawMatrix, contentPaint) }
    }

    fun flipHorizontally() {
        isFlipHorizontal = !isFlipHorizontal
    }

    fun flipVertically() {
        isFlipVertical = !isFlipVertical
    }

    fun getAbsoluteCenter(): PointF {
        val x = xPos * canvasWidth
        val y = yPos * canvasHeight
        val px = width * fitScale * 0.5f
        val py = height * fitScale * 0.5f
        return PointF(x + px, y + py)
    }

    override val borderActions: List<BorderAction> by lazy {
        listOf(
            BorderAction(
                BorderAction.Tag.RESIZE,
                resProvider.getDrawableBitmap(R.drawable.ic_action_zoom_entity),
                BorderActionPos.BOTTOM_RIGHT
            ),
            BorderAction(
                BorderAction.Tag.DELETE,
                resProvider.getDrawableBitmap(R.drawable.ic_action_delete_entity),
                BorderActionPos.TOP_LEFT
            )
        )
    }

    /**
     * Get the un-changed width of [_bitmap]
     */
    protected val width get() = _bitmap?.width ?: 0

    /**
     * Get the un-changed height of [_bitmap]
     */
    protected val height get() = _bitmap?.height ?: 0

    override fun isPointOnEntity(point: PointF): Boolean {
        transformCoordinate()
        // The mapped rectangle is split into triangles ABC and ACD along the A–C diagonal.
        return pointInTriangle(point, pA, pB, pC) || pointInTriangle(point, pA, pD, pC)
    }

    /**
     * The position of icon action is calculated based on the flip x and y.
     */
    override fun mapActionPosToPointF(
        actionPos: BorderActionPos,
        iconDiameter: Int
    ): PointF = when (actionPos) {

        // A horizontal flip swaps A with B and D with C. A vertical flip swaps A with D and B with
        // C. Both flips together give the opposite corner.
        BorderActionPos.TOP_LEFT -> when {
            isFlipHorizontal && isFlipVertical -> pC
            isFlipVertical -> pD
            isFlipHorizontal -> pB
            else -> pA
        }

        BorderActionPos.TOP_RIGHT -> when {
            isFlipHorizontal && isFlipVertical -> pD
            isFlipVertical -> pC
            isFlipHorizontal -> pA
            else -> pB
        }

        BorderActionPos.BOTTOM_RIGHT -> when {
            isFlipHorizontal && isFlipVertical -> pA
            isFlipVertical -> pB
            isFlipHorizontal -> pD
            else -> pC
        }
        BorderActionPos.BOTTOM_LEFT -> when {
            isFlipHorizontal && isFlipVertical -> pB
            isFlipVertical -> pA
            isFlipHorizontal -> pC
            else -> pD
        }
        else -> throw IllegalArgumentException("Not support $actionPos for this entity")
    }

    fun moveCenterTo(point: PointF) {
        // Modifies the caller's point in place.
        inverseBackgroundMatrix.mapPointF(point)
        val center = getAbsoluteCenter()
        postTranslate(
            (point.x - center.x) / canvasWidth,
            (point.y - center.y) / canvasHeight
        )
    }

    fun postRotate(rotationDegreesDelta: Float) {
        rotationInDegrees += rotationDegreesDelta
        // The remainder keeps its sign, so the angle stays in (-360, 360); -370 becomes -10.
        rotationInDegrees %= 360f
    }

    fun postScale(scaleDiff: Float) {
        (scale + scaleDiff).let { newScale ->
            if (newScale in scaleRange) {
                scale = newScale
            }
        }
    }

    /**
     * Flip state is kept.
     */
    fun reset() {
        rotationInDegrees = 0f
        scale = INITIAL_ENTITY_SCALE
        xPos = 0f
        yPos = 0f
    }

    override fun restore(savedState: HashMap<String, Any>) {
        updateMatrix(backgroundMatrix)
    }

    override fun transformCoordinate() {
        updateMatrix(backgroundMatrix)
        drawMatrix.mapPoints(destPoints, srcPoints)
        pA.run {
            x = destPoints[0]
            y = destPoints[1]
        }
        pB.run {
            x = destPoints[2]
            y = destPoints[3]
        }
        pC.run {
            x = destPoints[4]
            y = destPoints[5]
        }
        pD.run {
            x = destPoints[6]
            y = destPoints[7]
        }
        borderPath.run {
            reset()
            moveTo(pA.x, pA.y)
            lineTo(pB.x, pB.y)
            lineTo(pC.x, pC.y)
            lineTo(pD.x, pD.y)
            lineTo(pA.x, pA.y)
            close()
        }
    }

    override fun translate(delta: PointF) {
        postTranslate(
            delta.x / canvasWidth,
            delta.y / canvasHeight
        )
    }

    /**
     * initBitmap must run first, because the matrix depends on fitScale and the bitmap size.
     */
    fun updateBitmap(bitmap: Bitmap) {
        _bitmap = bitmap
        initBitmap()
        updateMatrix(backgroundMatrix)
    }

    /**
     * Initial the scale and source points from [_bitmap]
     */
    abstract fun initBitmap()
}
