// Stand-in for the QuadFlask colour picker dialog (the library is not served): an AlertDialog with red, green and blue sliders and a swatch of the colour.
package com.flask.colorpicker.builder

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlin.math.roundToInt

/**
 * Builds an AlertDialog whose view is a swatch above red, green and blue 0-255 sliders. Each
 * slider rewrites its own byte of the selected colour and repaints the swatch, and the positive
 * button passes on that colour. Unlike the library, which shows a colour wheel, this stub has no
 * wheel, always forces alpha opaque, and gives allColors only the chosen colour.
 */
class ColorPickerDialogBuilder private constructor(private val context: Context, private val theme: Int) {
    private var selectedColor = Color.WHITE
    private var titleRes: Int? = null
    private var positiveTextRes: Int? = null
    private var positiveListener: ColorPickerClickListener? = null

    fun initialColor(color: Int): ColorPickerDialogBuilder {
        // The sliders pick an opaque colour.
        selectedColor = color or OPAQUE
        return this
    }

    fun setTitle(titleRes: Int): ColorPickerDialogBuilder {
        this.titleRes = titleRes
        return this
    }

    fun setPositiveButton(textRes: Int, listener: ColorPickerClickListener): ColorPickerDialogBuilder {
        positiveTextRes = textRes
        positiveListener = listener
        return this
    }

    fun build(): AlertDialog {
        val builder = AlertDialog.Builder(context, theme).setView(pickerView())
        titleRes?.let { builder.setTitle(it) }
        positiveTextRes?.let { textRes ->
            builder.setPositiveButton(textRes) { dialog: DialogInterface, _ ->
                positiveListener?.onClick(dialog, selectedColor, arrayOf(selectedColor))
            }
        }
        return builder.create()
    }

    /** A swatch showing the colour above one 0-255 slider per channel. */
    private fun pickerView(): View {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).roundToInt()
        val swatch = View(context).apply {
            setBackgroundColor(selectedColor)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).roundToInt()
            )
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            addView(swatch)
        }
        CHANNELS.forEach { (label, shift) ->
            column.addView(TextView(context).apply { text = label })
            column.addView(SeekBar(context).apply {
                max = 255
                progress = (selectedColor shr shift) and 0xFF
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        selectedColor = (selectedColor and (0xFF shl shift).inv()) or (value shl shift)
                        swatch.setBackgroundColor(selectedColor)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
            })
        }
        return column
    }

    companion object {
        private const val OPAQUE = 0xFF shl 24
        private val CHANNELS = listOf("R" to 16, "G" to 8, "B" to 0)

        @JvmStatic
        fun with(context: Context, theme: Int): ColorPickerDialogBuilder =
            ColorPickerDialogBuilder(context, theme)
    }
}
