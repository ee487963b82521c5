/*
 * Renders a text layer into its own bitmap for a movable canvas entity, optionally framed by a
 * rectangle, a rounded rectangle or a shape taken from a vector drawable. Every change to the
 * text, the config or the flip position goes through initBitmap, which runs updatePaints, then
 * getTextBorderData, measures the text with two StaticLayouts, sizes a bitmap around the text,
 * padding and frame aspect ratio, and draws background, border, stroke text and fill text in that
 * order. textBorderData carries the frame sizing from the sizing step to the drawing step. The
 * class also supplies dashed selection borders, duplicate and flip actions, and a deep copy.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.utils.ResourceProvider
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderAction
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderAction.Tag
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.DuplicableEntity

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import timber.log.Timber

class TextEntity(
    private val textLayer: TextLayer,
    resProvider: ResourceProvider,
    canvasWidth: Int,
    canvasHeight: Int,
    lateInit: Boolean = false
) : BitmapEntity(resProvider, canvasWidth, canvasHeight), DuplicableEntity {

    /**
     * The fill and stroke paints are drawn as two separate layouts so the outline can sit
     * underneath the fill.
     */
    private val paintFill = TextPaint()
    private val paintStroke = TextPaint()

    private val textBackgroundPaint = Paint()
    private val textBorderPaint = Paint()
    /**
     * Reusable scratch objects for transforming the frame path on each redraw.
     */
    private val textBorderPath = Path()
    private val textBorderBound = RectF()
    private val textBorderMatrix = Matrix()

    /**
     * Index into TextConfig.BorderFlipPos.values(), advanced by flipBorder and kept in step with
     * borderFlipPos.
     */
    private var borderFlipIndex = 0

    // Extra sizing and shape data for decorative text borders
    private data class TextBorderData(
        val contentPadding: Float = 0f,
        val dxRatio: Float = 0f,
        val dyRatio: Float = 0f,
        val textDxRatio: Float = 0f,
        val textDyRatio: Float = 0f,
        val ratio: Float? = null,
        val pathData: Path? = null,
    )

    /**
     * Set by createTextBitmap before any sizing or drawing, so it is null only before the first
     * bitmap is built.
     */
    private var textBorderData: TextBorderData? = null


    private var borderFlipPos = TextConfig.BorderFlipPos.BOTTOM_LEFT

    override var scale: Float = INITIAL_SCALE
    override var scaleRange: ClosedFloatingPointRange<Float> = MIN_SCALE..MAX_SCALE


    /**
     * Grows the text size by padding and frame margins, then enlarges one side so the result
     * matches the frame's aspect ratio without shrinking either side. Example: text 200x50,
     * contentPadding 30, dxRatio .05, dyRatio .25 gives 241.5x100; ratio 2 gives hr 200, which is
     * not above 241.5, so h becomes 120.75 and the bitmap is 242x121.
     */
    private fun createCanvasBitmap(initWidth: Float, initHeight: Float): Bitmap {

        var w = initWidth
        var h = initHeight

        textBorderData?.also {
            w = (w + it.contentPadding)
            h = (h + it.contentPadding)

            w += it.dxRatio * w
            h += it.dyRatio * h

            it.ratio?.also { ratio ->
                if (ratio > 1) {
                    val hr = h * ratio
                    if (hr > w) {
                        w = hr
                    } else {
                        h = w / ratio
                    }
                } else {
                    val wr = w / ratio
                    if (wr > h) {
                        h = wr
                    } else {
                        w = h * ratio
                    }
                }
            }
        }
        val width = w.roundToInt()
        val height = h.roundToInt()
        var newBitmap = _bitmap
        // A same-sized old bitmap is cleared and returned; initBitmap relies on identity to avoid
        // recycling it.
        if (newBitmap != null && newBitmap.width == width && newBitmap.height == height) {
            Timber.d("Old bitmap reused \uD83D\uDC4D")
            newBitmap.eraseColor(Color.TRANSPARENT)
        } else {
            Timber.d("New bitmap created with size ($width x $height) \uD83D\uDE1F")
            newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        return newBitmap
    }


    private fun createTextBitmap(): Bitmap {
        // updatePaints must run first because getTextBorderData reads the border stroke width from
        // textBorderPaint.
        updatePaints()
        textBorderData = getTextBorderData()


        // The single-line width of the wider paint, capped at canvasWidth, so text longer than the
        // canvas wraps onto more lines in the layouts.
        val maxTextWidth =
            max(paintFill.measureText(text), paintStroke.measureText(text)).toInt().let {
                min(canvasWidth, it)
            }

        val layoutAlignment = textLayer.config.textLayoutAlign
        val slFill = getStaticLayout(paintFill, maxTextWidth, layoutAlignment)
        val slStroke = getStaticLayout(paintStroke, maxTextWidth, layoutAlignment)
        // Stroke can make the outline layout larger than the fill layout, so the bigger of the two
        // sizes is used.
        val textHeight = max(slFill.height, slStroke.height)
        val textWidth = max(slFill.width, slStroke.width)

        val bitmap = createCanvasBitmap(textWidth.toFloat(), textHeight.toFloat())
        val canvas = Canvas(bitmap)

        drawTextBackgroundAndBorder(canvas)
        drawText(canvas, textHeight, textWidth, slStroke, slFill)
        return bitmap
    }

    /**
     * Centers the text in the bitmap, then shifts it by the frame's text offsets. Example: bitmap
     * height 120, textHeight 50, textDyRatio .25 gives top (120 - 50 - 30) / 2 = 20 instead of 35,
     * so a positive ratio moves text up.
     */
    private fun drawText(
        canvas: Canvas,
        textHeight: Int,
        textWidth: Int,
        slStroke: StaticLayout,
        slFill: StaticLayout
    ) {
        canvas.save()
        val dx = textBorderData?.textDxRatio ?: 0f
        val dy = textBorderData?.textDyRatio ?: 0f
        val top = (canvas.height - textHeight - dy * canvas.height) / 2f
        // textDxRatio is left at zero by getTextBorderData, so text stays centered horizontally.
        canvas.translate(
            (canvas.width - textWidth + dx * canvasWidth) / 2f,
            top
        )
        // Stroke first, then fill, so the fill covers the inner half of the outline.
        slStroke.draw(canvas)
        slFill.draw(canvas)
        canvas.restore()
    }


    private fun drawTextBackgroundAndBorder(canvas: Canvas) {
        // Insetting by half the stroke width keeps the whole border stroke inside the bitmap.
        val textPadding = textBorderPaint.strokeWidth / 2f
        val clipBounds = canvas.clipBounds
        val rect = RectF(clipBounds)
        rect.inset(textPadding, textPadding)
        when (val type = textConfig.borderType) {
            TextConfig.BorderType.NONE -> {
                // With no border, only the background fills the whole bitmap.
                canvas.drawRect(clipBounds, textBackgroundPaint)
            }
            TextConfig.BorderType.RECT, TextConfig.BorderType.ROUND_RECT -> {
                // Corner radius is a share of the shorter side: for a 200x100 rect it is 10 for
                // RECT and 20 for ROUND_RECT.
                val padding = min(rect.width(), rect.height()) * if (type == TextConfig.BorderType.ROUND_RECT) .2f else .1f
                canvas.drawRoundRect(
                    rect,
                    padding,
                    padding,
                    textBackgroundPaint
                )
                canvas.drawRoundRect(
                    rect,
                    padding,
                    padding,
                    textBorderPaint
                )
            }
            else -> {
                // If the frame has no parsed path, neither background nor border is drawn.
                textBorderData?.also {
                    it.pathData?.apply {

                        // The shared resource path is copied into textBorderPath so the transform
                        // below does not change the source path.
                        textBorderPath.set(it.pathData)
                        textBorderPath.computeBounds(textBorderBound, true)
                        textBorderMatrix.reset()
                        // FILL stretches the path bounds onto rect, so the frame may be distorted
                        // when the bitmap ratio differs from the path ratio.
                        textBorderMatrix.setRectToRect(
                            textBorderBound,
                            rect,
                            Matrix.ScaleToFit.FILL
                        )
                        // Mirroring is about the rect center: TOP_LEFT flips vertically, TOP_RIGHT
                        // flips both ways, BOTTOM_RIGHT flips horizontally and BOTTOM_LEFT keeps
                        // the shape as drawn.
                        when (borderFlipPos) {
                            TextConfig.BorderFlipPos.TOP_LEFT -> {
                                textBorderMatrix.postScale(1f, -1f, rect.centerX(), rect.centerY())
                            }
                            TextConfig.BorderFlipPos.TOP_RIGHT -> {
                                textBorderMatrix.postScale(-1f, -1f, rect.centerX(), rect.centerY())
                            }
                            TextConfig.BorderFlipPos.BOTTOM_LEFT -> {
                                textBorderMatrix.postScale(1f, 1f, rect.centerX(), rect.centerY())
                            }
                            TextConfig.BorderFlipPos.BOTTOM_RIGHT -> {
                                textBorderMatrix.postScale(-1f, 1f, rect.centerX(), rect.centerY())
                            }
                        }
                        textBorderPath.transform(textBorderMatrix)

                        canvas.drawPath(textBorderPath, textBackgroundPaint)
                        canvas.drawPath(textBorderPath, textBorderPaint)
                    }
                }
            }
        }
    }

    private fun getStaticLayout(
        textPaint: TextPaint,
        width: Int,
        alignment: Layout.Alignment
    ): StaticLayout {
        // setLineSpacing takes the added spacing first and the multiplier second, so lines get one
        // extra pixel; include-pad adds the font's top and bottom padding to the height.
        return StaticLayout.Builder.obtain(textLayer.text, 0, textLayer.text.length, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(1f, 1f)
            .setIncludePad(true)
            .build()
    }

    /**
     * Returns a value for every border type; types without a vector frame get only contentPadding
     * and zeros.
     */
    private fun getTextBorderData(): TextBorderData {
        val border = textConfig.borderType

        // Padding is 15% of the shorter canvas side plus the border stroke width; for a 1080x1920
        // canvas and a 4px stroke it is 162 + 4 = 166.
        val contentPadding = TEXT_PADDING * min(canvasWidth, canvasHeight) + textBorderPaint.strokeWidth

        var dx = 0f
        var dy = 0f
        var textDx = 0f
        var textDy = 0f
        var path: Path? = null
        var ratio: Float? = null
        if (listOf(
                TextConfig.BorderType.CLOUD, TextConfig.BorderType.YES,
                TextConfig.BorderType.NO, TextConfig.BorderType.BYE
            ).contains(border)
        ) {
            val drawable = when (border) {
                TextConfig.BorderType.CLOUD -> R.drawable.text_border_frame_cloud
                TextConfig.BorderType.YES -> R.drawable.text_border_frame_yes
                TextConfig.BorderType.NO -> R.drawable.text_border_frame_no
                TextConfig.BorderType.BYE -> R.drawable.text_border_frame_bye
                else -> 0
            }

            // textBorderBound is borrowed here as a scratch rect; a path with zero height is
            // skipped so the ratio never divides by zero.
            resProvider.getParsedVectorPathData(drawable)?.also {
                it.path.computeBounds(textBorderBound, true)
                if (textBorderBound.height() > 0) {
                    ratio = textBorderBound.width() / textBorderBound.height()
                    path = it.path
                }
            }
            when (border) {
                TextConfig.BorderType.CLOUD -> {
                    dx = .05f
                    dy = .25f
                    // The text offset points away from the frame's flipped tail: bottom positions
                    // move text up, top positions move it down.
                    textDy = if (borderFlipPos == TextConfig.BorderFlipPos.BOTTOM_LEFT ||
                        borderFlipPos == TextConfig.BorderFlipPos.BOTTOM_RIGHT
                    ) .25f
                    else -.25f
                }
                // YES sets textDy to zero, and NO has no branch here, so its margins and offsets
                // stay zero.
                TextConfig.BorderType.YES -> {
                    dx = .25f
                    dy = .5f
                    textDy = .0f
                }
                TextConfig.BorderType.BYE -> {
                    dx = .0f
                    dy = .0f
                    textDy = if (borderFlipPos == TextConfig.BorderFlipPos.BOTTOM_LEFT ||
                        borderFlipPos == TextConfig.BorderFlipPos.BOTTOM_RIGHT
                    ) .125f
                    else -.125f
                }
                else -> {}
            }
        }



        return TextBorderData(
            contentPadding,
            dx,
            dy,
            textDx,
            textDy,
            ratio,
            path
        )
    }


    private fun updatePaints() {
        paintFill.apply {
            style = Paint.Style.FILL
            textSize = resProvider.spToPx(textConfig.textSize)
            color = textConfig.textColor
            typeface = textConfig.typeFace
            isUnderlineText = textConfig.isUnderline
            // Setting alpha after color replaces the alpha carried in textColor.
            alpha = textConfig.textAlpha
            val shadowDelta = resProvider.dpToPx(textConfig.shadowDelta)
            setShadowLayer(
                resProvider.dpToPx(textConfig.shadowRadius),
                shadowDelta,
                shadowDelta,
                textConfig.shadowColor
            )
        }

        paintStroke.apply {
            set(paintFill)
            style = Paint.Style.STROKE
            color = textConfig.strokeColor
            strokeWidth = resProvider.dpToPx(textConfig.strokeWidth)
        }

        textBorderPaint.apply {
            style = Paint.Style.STROKE
            color = textConfig.borderColor
            strokeWidth = resProvider.dpToPx(textConfig.borderSize.toFloat())
        }

        textBackgroundPaint.apply {
            style = Paint.Style.FILL
            color = textConfig.backgroundColorToDraw
        }
    }

    /**
     * The selection border of text entities is dashed, 10 pixels on and 5 off.
     */
    override val borderPaint by lazy {
        super.borderPaint.apply {
            pathEffect = DashPathEffect(floatArrayOf(10F, 5F), 0F)
        }
    }

    /**
     * Cycles through every flip position, wrapping to the first, and rebuilds the bitmap because
     * both the frame and textDy depend on it.
     */
    fun flipBorder() {
        if (++borderFlipIndex >= TextConfig.BorderFlipPos.values().size) {
            borderFlipIndex = 0
        }
        borderFlipPos = TextConfig.BorderFlipPos.values()[borderFlipIndex]
        initBitmap()
    }

    /**
     * Built once: the inherited actions plus a duplicate action at the bottom left.
     */
    private val permanentBorderActions by lazy {
        arrayListOf<BorderAction>().also { actions ->
            actions.addAll(super.borderActions)
            actions.add(
                BorderAction(
                    Tag.DUPLICATE,
                    resProvider.getDrawableBitmap(R.drawable.ic_action_duplicate_entity),
                    BorderActionPos.BOTTOM_LEFT
                )
            )
        }
    }

    /**
     * Only vector-framed borders get the flip action; each read builds a new list and loads its
     * icon bitmap again.
     */
    override val borderActions: List<BorderAction>
        get() = if (listOf(
                TextConfig.BorderType.CLOUD, TextConfig.BorderType.YES,
                TextConfig.BorderType.NO, TextConfig.BorderType.BYE
            ).contains(textConfig.borderType)
        ) {
            arrayListOf<BorderAction>().also { actions ->
                actions.addAll(permanentBorderActions)
                actions.add(
                    BorderAction(
                        Tag.FLIP_BORDER,
                        resProvider.getDrawableBitmap(R.drawable.ic_action_flip_border),
                        BorderActionPos.TOP_RIGHT
                    )
                )
            }
        } else {
            permanentBorderActions
        }

    var text: String
        get() = textLayer.text
        set(newText) {
            // Any text change rebuilds the bitmap immediately.
            textLayer.text = newText
            initBitmap()
        }

    var textConfig: TextConfig
        get() = textLayer.config
        set(newTextConfig) {
            // Values are written into the existing config object held by textLayer, then the
            // bitmap is rebuilt.
            textLayer.config.set(newTextConfig)
            initBitmap()
        }

    init {
        // lateInit lets a caller set state such as the flip position before the first bitmap is
        // built, as deepCopy does.
        if (!lateInit) {
            initBitmap()
        }
    }

    override fun initBitmap() {

        val bitmap = createTextBitmap()
        // The previous bitmap is recycled only when a new instance replaced it; a reused bitmap
        // stays live.
        _bitmap?.apply {
            if (this != bitmap) {
                recycle()
            }
        }
        val bw = bitmap.width.toFloat()
        val bh = bitmap.height.toFloat()
        // Example: a bitmap 1500 wide on a 1080 canvas gives fitScale 0.72; narrower bitmaps keep
        // 1.
        fitScale = 1f.coerceAtMost(canvasWidth * 1f / bw) // If original size larger than canvas
        // The four bitmap corners in clockwise order, with the first corner repeated to close the
        // outline.
        srcPoints[0] = 0f
        srcPoints[1] = 0f
        srcPoints[2] = bw
        srcPoints[3] = 0f
        srcPoints[4] = bw
        srcPoints[5] = bh
        srcPoints[6] = 0f
        srcPoints[7] = bh
        srcPoints[8] = 0f
        srcPoints[9] = 0f
        _bitmap = bitmap
    }

    override fun release() {
        super.release()
        bitmap?.recycle()
    }

    /**
     * Built with lateInit so that the flip state is copied before the single initBitmap call at
     * the end.
     */
    override fun deepCopy(): TextEntity {
        val copied = TextEntity(
            textLayer = TextLayer(textLayer.text, textConfig.copy()),
            resProvider = resProvider,
            canvasWidth = canvasWidth,
            canvasHeight = canvasHeight,
            lateInit = true
        ).also {
            it.setMatrix(backgroundMatrix)
            it.scale = scale
            it.xPos = xPos

            it.yPos = yPos
            it.rotationInDegrees = rotationInDegrees

            it.drawMatrix.set(drawMatrix)

            it.isInEditing = isInEditing
            it.borderFlipIndex = borderFlipIndex
            it.borderFlipPos = borderFlipPos

            it.initBitmap()
        }

        return copied
    }

    companion object {
        /**
         * Fraction of the shorter canvas side used as content padding around the text.
         */
        private const val TEXT_PADDING = 0.15f

        private const val INITIAL_SCALE = 0.7f
        private const val MIN_SCALE = 0.1f
        private const val MAX_SCALE = 1f
    }
}
