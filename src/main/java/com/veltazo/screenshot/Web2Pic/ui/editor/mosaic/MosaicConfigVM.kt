/*
 * Keeps the mosaic tool's settings for the editor and passes its UI events between views. Each
 * update method changes one field on the cached config held in `_mosaicConfig`. It then writes the
 * whole config back through `PreferenceRepository` and posts it to `mosaicConfigLiveData`. The
 * other LiveData fields only carry signals: the adjust-menu hide request, undo and redo clicks,
 * and whether undo and redo are currently possible. Reading `mosaicConfig` loads the stored config
 * when needed, so an update works even if `init()` was never called.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.mosaic

import androidx.lifecycle.MutableLiveData
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class MosaicConfigVM(private val prefRepo: PreferenceRepository) :
    BaseViewModel() {

    /**
     * Null until the first read of mosaicConfig, or again after clearMosaicConfig(); the getter
     * then reloads the stored config.
     */
    private var _mosaicConfig: MosaicConfig? = null
    val mosaicConfigLiveData = SingleLiveEvent<MosaicConfig>()
    val hideAdjustMenuUI = MutableLiveData<Boolean>()
    val redoState = MutableLiveData<Boolean>()
    val undoState = MutableLiveData<Boolean>()
    val undoClicked = SingleLiveEvent<Boolean>()
    val redoClicked = SingleLiveEvent<Boolean>()


    /**
     * Holds this view model's lock so that two saves cannot interleave their write and post. The
     * getter outside this method is not locked.
     */
    @Synchronized
    private fun saveAndPost() {
        prefRepo.setMosaicConfig(mosaicConfig)
        mosaicConfigLiveData.postValue(mosaicConfig)
    }

    // Lazily works on a copy of the stored config
    val mosaicConfig: MosaicConfig
        get() {
            if (_mosaicConfig == null) {
                _mosaicConfig = prefRepo.getMosaicConfig().copy()
            }
            return _mosaicConfig!!
        }

    fun hideAdjustMenuUI() {
        hideAdjustMenuUI.postValue(true)
    }

    /**
     * Unlike the getter, this always reloads from `prefRepo` and replaces any cached object. It
     * posts even when nothing changed, so observers receive the stored settings when the editor
     * starts.
     */
    fun init() {
        _mosaicConfig = prefRepo.getMosaicConfig().copy()
        mosaicConfigLiveData.postValue(mosaicConfig)
    }

    /**
     * The next read of `mosaicConfig` loads a fresh copy from `prefRepo`.
     */
    fun clearMosaicConfig() {
        _mosaicConfig = null
    }

    fun onRedoClicked() {
        redoClicked.postValue(true)
    }

    fun onUndoClicked() {
        undoClicked.postValue(true)
    }

    /**
     * For example, `updateBrushSize(30)` sets `brush.size` to 30 on the cached config, stores it
     * and posts it. The three updates below follow the same pattern.
     */
    fun updateBrushSize(penSize: Int) {
        mosaicConfig.brush.size = penSize
        saveAndPost()
    }

    fun updateEffect(effect: MosaicConfig.MosaicEffect) {
        mosaicConfig.effect = effect
        saveAndPost()
    }

    fun updateEffectSize(radius: Int) {
        mosaicConfig.effectSize = radius
        saveAndPost()
    }

    fun updateMode(mode: MosaicConfig.MosaicMode) {
        mosaicConfig.mode = mode
        saveAndPost()
    }

    /**
     * The two flags are posted separately, and each goes to its own observers.
     */
    fun updateUndoRedoState(canUndo: Boolean, canRedo: Boolean) {
        undoState.postValue(canUndo)
        redoState.postValue(canRedo)
    }

}
