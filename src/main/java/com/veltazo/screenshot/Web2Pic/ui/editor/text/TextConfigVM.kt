/*
 * Keeps the working TextConfig for the text editor and turns each edit into a saved, observable
 * change. Each update or reset method first mutates the in-memory config. saveAndPost then writes
 * it to PreferenceRepository, recomputes the four enable flags and posts the config to observers.
 * Resets also post updateMenuUI so that the controls can redraw. init replaces the working config
 * with a copy of the one passed in, or of the saved one. Transform and hide-menu requests are
 * posted straight through without touching the config.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig.Companion.Const
import com.veltazo.screenshot.Web2Pic.domain.models.Transform
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class TextConfigVM(private val prefRepo: PreferenceRepository) : BaseViewModel() {

    /**
     * Receives the working config after every saveAndPost.
     */
    val textConfigLiveData = SingleLiveEvent<TextConfig>()

    val textTransform = SingleLiveEvent<Transform>()
    val updateMenuUI = MutableLiveData<Boolean>()
    val hideAdjustMenuUI = MutableLiveData<Boolean>()

    val enableShadowSlider = MutableLiveData(false)
    val enableStrokeSlider = MutableLiveData(false)
    val enableBackgroundOpacitySlider = MutableLiveData(false)
    val enableBorderPenAndColor = MutableLiveData(false)

    /**
     * Backing field for textConfig. It stays null until init runs or textConfig is first read.
     */
    private var _textConfig: TextConfig? = null

    /**
     * A zero colour means the effect is off: shadowColor 0 disables the shadow slider, and any
     * colour other than 0 enables it. Any borderType other than NONE enables the border pen and
     * colour controls. postValue lets this run off the main thread.
     */
    private fun postEnableDisableState() {
        enableShadowSlider.postValue(textConfig.shadowColor != 0)
        enableStrokeSlider.postValue(textConfig.strokeColor != 0)
        enableBackgroundOpacitySlider.postValue(textConfig.backgroundColorToDraw != 0)
        enableBorderPenAndColor.postValue(textConfig.borderType != TextConfig.BorderType.NONE)
    }

    /**
     * Loads a copy of the saved config on first read, so the update methods work even if init was
     * never called. Edits go to the copy, not to the object getTextConfig returned, until
     * setTextConfig saves them.
     */
    val textConfig: TextConfig
    get() {
        if (_textConfig == null) {
            _textConfig = prefRepo.getTextConfig().copy()
        }
        return _textConfig!!
    }

    fun init(textConfig: TextConfig?) {
        // Checked before the config is overwritten. On the first init nothing is shown yet, so
        // nothing needs refreshing. A later init, such as a new config for a reused fragment,
        // posts updateMenuUI so the controls reload.
        val isHadTextConfig = _textConfig != null

        // Work on a copy of the given config, or of the saved one when none is given
        _textConfig = (textConfig ?: prefRepo.getTextConfig()).copy()
        if (isHadTextConfig) {
            updateMenuUI.postValue(true)
        }
        postEnableDisableState()
    }

    fun updateShadowColor(color: Int) {
        textConfig.shadowColor = color
        saveAndPost()
    }

    fun updateShadowDelta(delta: Float) {
        textConfig.shadowDelta = delta
        saveAndPost()
    }

    fun updateShadowRadius(radius: Float) {
        textConfig.shadowRadius = radius
        saveAndPost()
    }

    fun updateStrokeColor(color: Int) {
        textConfig.strokeColor = color
        saveAndPost()
    }

    fun updateStrokeWidth(width: Float) {
        textConfig.strokeWidth = width
        saveAndPost()
    }

    fun updateTextAlpha(alpha: Int) {
        textConfig.textAlpha = alpha
        saveAndPost()
    }

    fun updateTextBackground(color: Int) {
        textConfig.backgroundColor = color
        saveAndPost()
    }

    fun updateTextBackgroundAlpha(alpha: Int) {
        textConfig.backgroundAlpha = alpha
        saveAndPost()
    }

    fun updateTextBold(isBold: Boolean) {
        textConfig.isBold = isBold
        saveAndPost()
    }

    fun updateTextBorderColor(color: Int) {
        textConfig.borderColor = color
        saveAndPost()
    }

    fun updateTextBorderSize(width: Int) {
        textConfig.borderSize = width
        saveAndPost()
    }

    fun updateTextBorderType(borderType: TextConfig.BorderType) {
        textConfig.borderType = borderType
        saveAndPost()
    }

    fun updateTextColor(color: Int) {
        textConfig.textColor = color
        saveAndPost()
    }

    fun updateTextFormatAlign(align: TextConfig.TextAlign) {
        textConfig.textAlign = align
        saveAndPost()
    }

    fun updateTextItalic(isItalic: Boolean) {
        textConfig.isItalic = isItalic
        saveAndPost()
    }

    fun updateTextSize(size: Int) {
        textConfig.textSize = size.toFloat()
        saveAndPost()
    }

    fun updateTextUnderline(isUnderline: Boolean) {
        textConfig.isUnderline = isUnderline
        saveAndPost()
    }

    /**
     * Runs under the instance lock, so two callers cannot interleave the save with the posts. The
     * whole config is written on every change, so a later lazy load or an init without a config
     * resumes from the last edit.
     */
    @Synchronized
    private fun saveAndPost(isUpdateUIMenu: Boolean = false) {
        prefRepo.setTextConfig(textConfig)
        postEnableDisableState()
        textConfigLiveData.postValue(textConfig)
        if (isUpdateUIMenu)
            updateMenuUI.postValue(true)
    }

    // Adjust text
    fun transformText(transform: Transform) {
        // Only forwards the transform; it is neither stored in the config nor saved.
        textTransform.postValue(transform)
    }

    fun hideAdjustMenuUI() {
         hideAdjustMenuUI.postValue(true)
    }


    /**
     * Each reset restores default values and passes true, so updateMenuUI is posted and the menu
     * controls can pick up the new values. For example, after resetShadow, shadowColor 0 disables
     * the shadow slider.
     */
    fun resetShadow() {
        textConfig.shadowColor = 0
        textConfig.shadowDelta = 0f
        textConfig.shadowRadius = 1f
        saveAndPost(true)

    }

    fun resetStroke() {
        textConfig.strokeColor = 0
        textConfig.strokeWidth = 0f
        saveAndPost(true)
    }

    fun resetTextBackground() {
        textConfig.backgroundColor = 0
        textConfig.backgroundAlpha = 0
        saveAndPost(true)
    }

    /**
     * Text colour resets to black rather than zero, with the default alpha taken from Const.
     */
    fun resetTextColor() {
        textConfig.textColor = Color.BLACK
        textConfig.textAlpha = Const.DEFAULT_TEXT_ALPHA
        saveAndPost(true)
    }

}
