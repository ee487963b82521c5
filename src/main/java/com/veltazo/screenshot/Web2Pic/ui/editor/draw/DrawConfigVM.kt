/*
 * Keeps the editor's current drawing settings and relays draw-menu events through LiveData.
 * Settings are read from PreferenceRepository on first access or on init(). The update methods
 * change them in place, and saveAndPost then writes them back and posts them. Undo, redo,
 * duplicate and transform clicks are posted as SingleLiveEvent values, while undo/redo
 * availability, tune-tool state and menu flags are plain LiveData.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw

import androidx.lifecycle.MutableLiveData

import com.veltazo.screenshot.Web2Pic.domain.models.DrawConfig
import com.veltazo.screenshot.Web2Pic.domain.models.Transform
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class DrawConfigVM(private val prefRepo: PreferenceRepository):BaseViewModel() {
    private var _drawConfig: DrawConfig? = null
    val drawConfigLiveData = SingleLiveEvent<DrawConfig>()
    val undoClicked = SingleLiveEvent<Boolean>()
    val redoClicked = SingleLiveEvent<Boolean>()
    val entityTransform = SingleLiveEvent<Transform>()
    val duplicateClicked = SingleLiveEvent<Boolean>()
    val redoState = MutableLiveData<Boolean>()
    val undoState = MutableLiveData<Boolean>()
    val enableTuneState = MutableLiveData<Boolean>()
    val hideAdjustMenuUI = MutableLiveData<Boolean>()
    val updateMenuUI = MutableLiveData<Boolean>()

    /**
     * Loads from the repository on first read, so the update methods work even if init() was never
     * called; later reads return the same cached object.
     */
    val drawConfig: DrawConfig
        get() {
            if (_drawConfig == null) {
                _drawConfig = prefRepo.getDrawConfig().copy()
            }
            return _drawConfig!!
        }

    fun init() {
        // Reloads even when settings are already cached, replacing any object read earlier.
        _drawConfig = prefRepo.getDrawConfig().copy()
        drawConfigLiveData.postValue(drawConfig)
    }
    /**
     * Synchronized so the write and the post from one update do not interleave with another
     * update's; the same object is posted each time, so observers see it mutated in place.
     */
    @Synchronized
    private fun saveAndPost(shouldUpdateMenu:Boolean = false) {
        prefRepo.setDrawConfig(drawConfig)
        drawConfigLiveData.postValue(drawConfig)
        // Only brush size, color and alpha changes pass true; a draw-type change leaves the menu
        // signal alone.
        if (shouldUpdateMenu) updateMenuUI.postValue(true)
    }

    fun duplicateClicked(){
        duplicateClicked.postValue(true)
    }
    fun updateDrawType(drawType: DrawType) {
        drawConfig.drawType = drawType
        saveAndPost()
    }

    fun updatePaintSize(size: Int) {
        drawConfig.brush.size = size
        saveAndPost(true)
    }

    fun updatePaintColor(color: Int) {
        drawConfig.brush.color = color
        saveAndPost(true)
    }

    fun updatePaintAlpha(alpha: Int) {
        drawConfig.brush.alpha = alpha
        saveAndPost(true)
    }
    fun hideAdjustMenuUI() {
        hideAdjustMenuUI.postValue(true)
    }
    fun onUndoClicked() = undoClicked.postValue(true)
    fun onRedoClicked() = redoClicked.postValue(true)
    fun transform(transform: Transform) = entityTransform.postValue(transform)
    fun updateUndoRedoState(canUndo: Boolean, canRedo: Boolean) {
        undoState.postValue(canUndo)
        redoState.postValue(canRedo)
    }

    fun toggleTuneTool(enabled:Boolean){
        enableTuneState.postValue(enabled)
    }
}
