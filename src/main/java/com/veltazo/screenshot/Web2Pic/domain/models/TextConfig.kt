/*
 * Holds the style settings for drawn text and can be passed between components through Parcelable.
 * The background colour is kept without alpha, with its alpha in a separate field, and
 * backgroundColorToDraw joins the two again for drawing. The alignment and bold/italic flags are
 * turned into Android Layout.Alignment and Typeface values when read. set() copies another config
 * into this same object, so anyone holding the object sees the new values.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Layout
import androidx.annotation.ColorInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextConfig(
    /**
     * text size, default [Const.DEFAULT_TEXT_SIZE]
     */
    var textSize: Float = Const.DEFAULT_TEXT_SIZE,

    /**
     * Text color, default [Const.DEFAULT_TEXT_COLOR] black
     */
    @ColorInt
    var textColor: Int = Const.DEFAULT_TEXT_COLOR,

    /**
     * Background color without alpha, default [Const.DEFAULT_TEXT_BG_COLOR] transparent
     */
    @ColorInt
    private var _backgroundColor: Int = Const.DEFAULT_TEXT_BG_COLOR,

    /**
     * Background alpha 0->255, default [Const.DEFAULT_BG_ALPHA] transparent
     */
    var backgroundAlpha: Int = Const.DEFAULT_BG_ALPHA,

    /**
     * Text align value of [TextAlign]
     */
    var textAlign: TextAlign = TextAlign.CENTER,

    /**
     * Text alpha, default [Const.DEFAULT_TEXT_ALPHA]
     */
    var textAlpha: Int = Const.DEFAULT_TEXT_ALPHA,

    /**
     * set Text is bold or not
     */
    var isBold: Boolean = false,

    /**
     * set Text is italic or not
     */
    var isItalic: Boolean = false,

    /**
     * set Text is underline or not
     */
    var isUnderline: Boolean = false,

    /**
     * set Text stroke width
     */
    var strokeWidth: Float = Const.DEFAULT_TEXT_STROKE_WIDTH,

    /**
     * set Text stroke color
     */
    @ColorInt
    var strokeColor: Int = Const.DEFAULT_STROKE_COLOR,

    /**
     * shadow color to draw
     */
    @ColorInt
    var shadowColor: Int = Const.DEFAULT_SHADOW_COLOR,
    /**
     * shadow delta if needed
     */
    var shadowDelta: Float = Const.DEFAULT_SHADOW_DELTA,
    /**
     * shadow radius if needed
     */
    var shadowRadius: Float = Const.DEFAULT_SHADOW_RADIUS,

    /**
     * border pen size, one of [BORDER_PEN_SIZES]
     */
    var borderSize: Int = BORDER_PEN_SIZES.first(),
    /**
     * border type to draw
     */
    var borderType: BorderType = BorderType.NONE,
    /**
     * border color
     */
    @ColorInt
    var borderColor: Int = Color.WHITE
) : Parcelable {

    /**
     * The setter splits the colour. For example, 0x80FF0000 sets backgroundAlpha to 128 and stores
     * opaque red. A fully opaque colour leaves backgroundAlpha as it was, so with the default
     * alpha of 0 it still draws as transparent.
     */
    var backgroundColor: Int
        get() = _backgroundColor
        set(value) {
            val alpha = Color.alpha(value)
            if (alpha < 0xFF) {
                backgroundAlpha = alpha
            }
            _backgroundColor = Color.rgb(Color.red(value), Color.green(value), Color.blue(value))
        }

    /**
     * Puts the stored RGB together with backgroundAlpha, so the drawn colour follows whichever of
     * the two was changed last.
     */
    val backgroundColorToDraw: Int get() {
        return Color.argb(backgroundAlpha, Color.red(_backgroundColor), Color.green(_backgroundColor), Color.blue(_backgroundColor))
    }

    /**
     * The when covers every TextAlign constant, so adding a constant will stop this from
     * compiling. LEFT and RIGHT become ALIGN_NORMAL and ALIGN_OPPOSITE, which follow the
     * paragraph's direction, so they swap sides in right-to-left text.
     */
    val textLayoutAlign: Layout.Alignment
        get() = when (textAlign) {
            TextAlign.CENTER -> Layout.Alignment.ALIGN_CENTER
            TextAlign.LEFT -> Layout.Alignment.ALIGN_NORMAL
            TextAlign.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        }
    /**
     * Builds a new sans-serif Typeface from the two flags on every read. Plain NORMAL is used when
     * neither flag is set.
     */
    @IgnoredOnParcel
    val typeFace: Typeface get(){
        var typeFace = Typeface.NORMAL
        if(isBold && isItalic) {
            typeFace = Typeface.BOLD_ITALIC
        } else if(isBold && !isItalic) {
            typeFace = Typeface.BOLD
        } else if(!isBold && isItalic) {
            typeFace = Typeface.ITALIC
        }

        return Typeface.create(Typeface.SANS_SERIF, typeFace)
    }

    /**
     * Copies every value in place, so holders of this instance see the change.
     */
    fun set(config: TextConfig) {
        textSize = config.textSize
        textColor = config.textColor
        // Writes the backing field directly, so the setter's alpha split does not run.
        // backgroundAlpha is then copied from config on the next line.
        _backgroundColor = config._backgroundColor
        backgroundAlpha = config.backgroundAlpha
        textAlign = config.textAlign
        textAlpha = config.textAlpha
        isBold = config.isBold
        isItalic = config.isItalic
        isUnderline = config.isUnderline
        strokeWidth = config.strokeWidth
        strokeColor = config.strokeColor
        shadowColor = config.shadowColor
        shadowDelta = config.shadowDelta
        shadowRadius = config.shadowRadius
        borderSize = config.borderSize
        borderType = config.borderType
        borderColor = config.borderColor
    }

    /**
     * Returning 0 says that no special objects, such as file descriptors, are written into the
     * parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * The default borderSize takes the first entry, 5.
         */
        val BORDER_PEN_SIZES = listOf(5, 7, 10, 13, 15);

        object Const {
            const val DEFAULT_TEXT_SIZE = 24F
            const val DEFAULT_TEXT_ALPHA = 255
            const val DEFAULT_TEXT_COLOR = Color.BLACK
            const val DEFAULT_TEXT_BG_COLOR = Color.TRANSPARENT
            const val DEFAULT_TEXT_STROKE_WIDTH = 0F
            const val DEFAULT_SHADOW_COLOR = Color.TRANSPARENT
            const val DEFAULT_SHADOW_DELTA = 0f
            const val DEFAULT_SHADOW_RADIUS = 1.0f
            const val DEFAULT_STROKE_COLOR = 0
            const val DEFAULT_BG_ALPHA = 0
        }
    }

    enum class BorderType {
        NONE,
        RECT,
        ROUND_RECT,
        YES,
        NO,
        CLOUD,
        BYE,
    }

    enum class BorderFlipPos {
        BOTTOM_LEFT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_RIGHT
    }

    /**
     * textLayoutAlign maps these values to Layout.Alignment.
     */
    enum class TextAlign {
        CENTER,
        LEFT,
        RIGHT
    }
}
