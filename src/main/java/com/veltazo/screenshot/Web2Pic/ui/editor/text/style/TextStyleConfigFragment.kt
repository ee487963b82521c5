/*
 * Drives a text-style editing panel in which a row of six menu entries opens one of six sub-panels
 * (size, format, color, background, stroke, shadow). Each panel forwards slider moves, template
 * color taps and color-picker results to an activity-scoped TextConfigVM, and reads back its
 * textConfig. onViewCreated first wires every listener through configUI, then pushes the current
 * textConfig into sliders, toggles and adapter selections through updateUI. Observers registered
 * in subscribeVM later refresh that state, collapse all panels, or enable and disable sliders on
 * the view model's signal.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.style

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentTextStyleConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig.TextAlign
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker.TemplateColorsAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.BACKGROUND
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.COLOR
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.FORMAT
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.SHADOW
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.SIZE
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleMenu.MenuId.STROKE
import com.veltazo.screenshot.Web2Pic.utils.onProgressChanged
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.utils.showColorPickerDialog
import com.veltazo.screenshot.Web2Pic.utils.toggleSelectix

class TextStyleConfigFragment :
    BaseFragment<FragmentTextStyleConfigBinding>(FragmentTextStyleConfigBinding::inflate) {


    // region Refs

    private val textConfigVM by lazy {
        // Scoped to the activity, so every fragment asking for TextConfigVM here gets the same
        // instance and the same textConfig. Being lazy, it resolves on first use, which needs the
        // fragment to be attached.
        ViewModelProvider(requireActivity(), vmFactory)[TextConfigVM::class.java]
    }

    /**
     * Built from the binding on each use, so a recreated view's panels are the ones handled. Each
     * panel's tag is its MenuId, which the root menu handler compares with the tapped item's tag.
     */
    private val allIncludeLayouts
        get() = arrayListOf(
            binding.layoutTextSize.root.apply { tag = SIZE },
            binding.layoutTextFormat.root.apply { tag = FORMAT },
            binding.layoutTextColor.root.apply { tag = COLOR },
            binding.layoutTextBackground.root.apply { tag = BACKGROUND },
            binding.layoutTextStroke.root.apply { tag = STROKE },
            binding.layoutTextShadow.root.apply { tag = SHADOW }
        )

    /**
     * The three alignment buttons act as one radio group. Like allIncludeLayouts, the list is
     * rebuilt from the binding on each access.
     */
    private val textAlignGroup
        get() = listOf(
            binding.layoutTextFormat.ivTextFormatAlignCenter,
            binding.layoutTextFormat.ivTextFormatAlignLeft,
            binding.layoutTextFormat.ivTextFormatAlignRight,
        )

    // endregion

    // region Adapters

    private val textStyleMenuAdapter = TextStyleMenuAdapter()

    /**
     * Each panel has its own TemplateColorsAdapter, so a highlighted swatch in one panel does not
     * affect the others.
     */
    private val textColorAdapter = TemplateColorsAdapter()

    private val textBackgroundColorAdapter = TemplateColorsAdapter()

    private val textStrokeColorAdapter = TemplateColorsAdapter()

    private val textShadowColorAdapter = TemplateColorsAdapter()

    // endregion

    // region Setup UI
    private fun configBackgroundMenu() {
        binding.layoutTextBackground.run {

            rvTemplateColor.setHasFixedSize(true)
            rvTemplateColor.adapter = textBackgroundColorAdapter

            // Slider moves stream the background alpha straight to the view model.
            sbOpacity.onProgressChanged {
                textConfigVM.updateTextBackgroundAlpha(it)
            }

            textBackgroundColorAdapter.submitList(TemplateColorsAdapter.SAMPLE_COLORS)

            textBackgroundColorAdapter.setOnItemTapInvoker { color: Int ->
                textConfigVM.updateTextBackground(color)

                // A color picked while opacity sits at its minimum would not be seen, so the
                // slider jumps to its maximum and that value is pushed too. With min 0 and max
                // 255, a tap at progress 0 sets 255 and calls updateTextBackgroundAlpha(255).
                if (sbOpacity.progress <= sbOpacity.min) {
                    val max = sbOpacity.max
                    sbOpacity.setProgress(max)
                    textConfigVM.updateTextBackgroundAlpha(max.toInt())
                }
            }

            ivResetColor.setOnClickListener {
                textConfigVM.resetTextBackground()
            }

            // The picker opens on the color actually drawn, not the raw stored background color.
            ivColorize.setOnClickListener {
                val currentColor = textConfigVM.textConfig.backgroundColorToDraw
                showColorPickerDialog(currentColor) {
                    textConfigVM.updateTextBackground(it)
                    // The slider is re-read from the view model after the update, since the new
                    // color may come with a changed backgroundAlpha.
                    sbOpacity.setProgress(textConfigVM.textConfig.backgroundAlpha.toFloat())
                    // A picker result is not one of the template rows, so no swatch stays
                    // highlighted.
                    textBackgroundColorAdapter.selectNothing()
                }
            }
        }

    }

    private fun configColorMenu() {
        // Same pattern as the background panel, except that tapping a swatch leaves the opacity
        // slider unchanged.
        binding.layoutTextColor.run {

            rvTemplateColor.setHasFixedSize(true)
            rvTemplateColor.adapter = textColorAdapter

            textColorAdapter.submitList(TemplateColorsAdapter.SAMPLE_COLORS)

            textColorAdapter.setOnItemTapInvoker { color ->
                textConfigVM.updateTextColor(color)
            }

            sbOpacity.onProgressChanged {
                textConfigVM.updateTextAlpha(it)
            }

            ivResetColor.setOnClickListener {
                textConfigVM.resetTextColor()
            }

            ivColorize.setOnClickListener {
                showColorPickerDialog(textConfigVM.textConfig.textColor) {
                    textConfigVM.updateTextColor(it)
                    textColorAdapter.selectNothing()
                }
            }
        }
    }

    /**
     * The root menu is the only way to open a panel; hideAdjustMenuUI in subscribeVM is the only
     * way to close them all at once.
     */
    private fun configRootMenu() {
        with(binding.rvMenu) {
            adapter = textStyleMenuAdapter
            setHasFixedSize(true)
            // With no item animator, rebinds that show the selected entry appear without a change
            // animation.
            itemAnimator = null
        }

        textStyleMenuAdapter.submitList(MENU)

        textStyleMenuAdapter.setOnItemTapInvoker {
            for (child in allIncludeLayouts) {
                // The tapped panel flips its visibility and every other panel is hidden. If FORMAT
                // is open, tapping FORMAT closes it, and tapping COLOR opens COLOR and closes
                // FORMAT. This works only while each panel tag matches the MenuId carried by its
                // MENU entry.
                child.isVisible = child.tag == it.tag && child.isVisible.not()
            }

            // The divider shows only while at least one panel is open.
            binding.divider.isVisible = allIncludeLayouts.all {
                it.isVisible.not()
            }.not()
        }
    }

    private fun configShadowMenu() {
        binding.layoutTextShadow.run {
            rvTemplateColor.setHasFixedSize(true)
            rvTemplateColor.adapter = textShadowColorAdapter

            textShadowColorAdapter.submitList(TemplateColorsAdapter.SAMPLE_COLORS)

            // Slider values are whole numbers; the view model takes shadow delta and radius as
            // floats.
            sbShadowDelta.onProgressChanged {
                textConfigVM.updateShadowDelta(it.toFloat())
            }

            sbShadowRadius.onProgressChanged {
                textConfigVM.updateShadowRadius(it.toFloat())
            }

            textShadowColorAdapter.setOnItemTapInvoker { color ->
                textConfigVM.updateShadowColor(color)
            }

            ivColorize.setOnClickListener {
                showColorPickerDialog(textConfigVM.textConfig.shadowColor) {
                    textConfigVM.updateShadowColor(it)
                    textShadowColorAdapter.selectNothing()
                }
            }

            // Reset clears the whole shadow through resetShadow, not just its color.
            ivResetColor.setOnClickListener {
                textConfigVM.resetShadow()
            }

        }
    }

    private fun configStrokeMenu() {
        binding.layoutTextStroke.run {
            rvTemplateColor.setHasFixedSize(true)
            rvTemplateColor.adapter = textStrokeColorAdapter

            textStrokeColorAdapter.submitList(TemplateColorsAdapter.SAMPLE_COLORS)

            // The slider sets stroke width; the view model takes it as a float.
            sbSize.onProgressChanged {
                textConfigVM.updateStrokeWidth(it.toFloat())
            }

            textStrokeColorAdapter.setOnItemTapInvoker {
                textConfigVM.updateStrokeColor(it)
            }

            ivResetColor.setOnClickListener {
                textConfigVM.resetStroke()
            }

            // In this panel the icon slot named ivOpacity shows the stroke drawable.
            ivOpacity.setImageResource(R.drawable.ic_text_style_stroke)

            ivColorize.setOnClickListener {
                showColorPickerDialog(textConfigVM.textConfig.strokeColor) {
                    textConfigVM.updateStrokeColor(it)
                    textStrokeColorAdapter.selectNothing()
                }
            }
        }
    }

    private fun configTextFormatMenu() {
        binding.layoutTextFormat.run {

            ivTextFormatAlignCenter.setOnClickListener {
                // Compared by identity, so only the tapped button ends up selected and the other
                // two are cleared before the new alignment is sent.
                textAlignGroup.forEach {
                    it.setSelectix(it === ivTextFormatAlignCenter)
                }
                textConfigVM.updateTextFormatAlign(TextAlign.CENTER)
            }

            ivTextFormatAlignLeft.setOnClickListener {
                textAlignGroup.forEach {
                    it.setSelectix(it === ivTextFormatAlignLeft)
                }
                textConfigVM.updateTextFormatAlign(TextAlign.LEFT)
            }

            ivTextFormatAlignRight.setOnClickListener {
                textAlignGroup.forEach {
                    it.setSelectix(it === ivTextFormatAlignRight)
                }
                textConfigVM.updateTextFormatAlign(TextAlign.RIGHT)
            }

            ivTextFormatBold.setOnClickListener {
                // After the toggle, isSelected holds the new state and is sent as the flag. Bold,
                // italic and underline are independent of each other.
                it.toggleSelectix()
                textConfigVM.updateTextBold(it.isSelected)
            }

            ivTextFormatItalic.setOnClickListener {
                it.toggleSelectix()
                textConfigVM.updateTextItalic(it.isSelected)
            }

            ivTextFormatUnderline.setOnClickListener {
                it.toggleSelectix()
                textConfigVM.updateTextUnderline(it.isSelected)
            }
        }
    }

    private fun configTextSizeMenu() {
        binding.layoutTextSize.run {
            // Slider progress is sent as the text size without conversion.
            sbSize.onProgressChanged {
                textConfigVM.updateTextSize(it)
            }
        }
    }

    /**
     * Only wires listeners; no view state is set here, which is left to updateUI.
     */
    private fun configUI() {
        configRootMenu()
        configTextSizeMenu()
        configTextFormatMenu()
        configColorMenu()
        configBackgroundMenu()
        configStrokeMenu()
        configShadowMenu()
    }

    // endregion

    // region Update UI
    private fun updateTextBackgroundColorUI(textConfig: TextConfig) {
        binding.layoutTextBackground.run {
            sbOpacity.setProgress(textConfig.backgroundAlpha.toFloat())

            // A zero color to draw means no background is painted, so no swatch is highlighted.
            // Otherwise the swatch is chosen by backgroundColor, not by the drawn color.
            if (textConfig.backgroundColorToDraw != 0) {
                textBackgroundColorAdapter.selectItem(textConfig.backgroundColor)
            } else {
                textBackgroundColorAdapter.selectNothing()
            }
        }
    }

    private fun updateTextColorUI(textConfig: TextConfig) {
        binding.layoutTextColor.run {
            sbOpacity.setProgress(textConfig.textAlpha.toFloat())
            // Swatch selection is by color value; a picker color that matches no template row
            // leaves nothing highlighted, depending on the adapter.
            textColorAdapter.selectItem(textConfig.textColor)
        }
    }

    private fun updateTextFormatUI(textConfig: TextConfig) {
        binding.layoutTextFormat.run {
            // All three alignment flags are set from the same value, so exactly one button ends up
            // selected.
            ivTextFormatAlignCenter.setSelectix(textConfig.textAlign == TextAlign.CENTER)
            ivTextFormatAlignLeft.setSelectix(textConfig.textAlign == TextAlign.LEFT)
            ivTextFormatAlignRight.setSelectix(textConfig.textAlign == TextAlign.RIGHT)
            ivTextFormatItalic.setSelectix(textConfig.isItalic)
            ivTextFormatBold.setSelectix(textConfig.isBold)
            ivTextFormatUnderline.setSelectix(textConfig.isUnderline)
        }
    }

    private fun updateTextShadowUI(textConfig: TextConfig) {
        binding.layoutTextShadow.run {
            // Radius and delta are converted to floats to suit the slider's setProgress.
            sbShadowRadius.setProgress(textConfig.shadowRadius.toFloat())
            sbShadowDelta.setProgress(textConfig.shadowDelta.toFloat())
            textShadowColorAdapter.selectItem(textConfig.shadowColor)
        }
    }

    private fun updateTextSizeUI(textConfig: TextConfig) {
        binding.layoutTextSize.sbSize.setProgress(textConfig.textSize.toFloat())
    }

    private fun updateTextStrokeUI(textConfig: TextConfig) {
        binding.layoutTextStroke.run {
            sbSize.setProgress(textConfig.strokeWidth.toFloat())
            // Only width and color are restored here; whether the slider is enabled comes from
            // enableStrokeSlider.
            textStrokeColorAdapter.selectItem(textConfig.strokeColor)
        }
    }

    /**
     * Reads one textConfig snapshot and hands it to every panel, so all panels reflect the same
     * state.
     */
    private fun updateUI() {
        val textConfig = textConfigVM.textConfig

        updateTextFormatUI(textConfig)
        updateTextSizeUI(textConfig)
        updateTextColorUI(textConfig)
        updateTextBackgroundColorUI(textConfig)
        updateTextStrokeUI(textConfig)
        updateTextShadowUI(textConfig)

    }

    // endregion

    // region Base

    override fun onResume() {
        super.onResume()
        // Asks for a fresh measure and layout of the whole panel each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the first state push, so every view already has its handler
        // when updateUI sets its value.
        configUI()
        updateUI()
    }

    override fun subscribeVM() {
        super.subscribeVM()

        // Only a true value triggers a full refresh from textConfig; false is ignored.
        textConfigVM.updateMenuUI.observe(this) {
            if (it) updateUI()
        }

        textConfigVM.hideAdjustMenuUI.observe(this) {
            if (it) {
                // Closes every panel, clears the menu highlight and hides the divider, the same
                // end state as tapping the open entry again.
                allIncludeLayouts.forEach {
                    it.isVisible = false
                }
                textStyleMenuAdapter.selectNothing()
                binding.divider.isVisible = false
            }
        }

        // Delta and radius are enabled or disabled together by one signal.
        textConfigVM.enableShadowSlider.observe(this) {
            with(binding.layoutTextShadow) {
                sbShadowDelta.isEnabled = it
                sbShadowRadius.isEnabled = it
            }
        }

        textConfigVM.enableStrokeSlider.observe(this) {
            // The stroke width slider follows enableStrokeSlider.
            binding.layoutTextStroke.sbSize.isEnabled = it
        }

        textConfigVM.enableBackgroundOpacitySlider.observe(this) {
            // The background opacity slider follows its own flag.
            binding.layoutTextBackground.sbOpacity.isEnabled = it
        }
    }

    // endregion

    companion object {

        /**
         * List order is the order shown in the root menu. Each MenuId here must match the tag set
         * on its panel in allIncludeLayouts, or tapping the entry opens nothing.
         */
        private val MENU = listOf(
            TextStyleMenu(SIZE, R.drawable.ic_text_style_size, "Size"),
            TextStyleMenu(FORMAT, R.drawable.ic_text_style_format, "Format"),
            TextStyleMenu(COLOR, R.drawable.ic_text_style_color, "Color"),
            TextStyleMenu(BACKGROUND, R.drawable.ic_text_style_bg, "Background"),
            TextStyleMenu(STROKE, R.drawable.ic_text_style_stroke, "Stroke"),
            TextStyleMenu(SHADOW, R.drawable.ic_text_style_shadow_delta, "Shadow"),
        )

    }
}
