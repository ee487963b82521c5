/*
 * Keeps a working copy of the spotlight settings taken from PreferenceRepository, writes every
 * mode or opacity change straight back, and republishes the copy. It also passes undo/redo clicks
 * and availability to observers through LiveData. init and getSpotlightConfig create the copy, and
 * clearSpotlightConfig discards it.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.spotlight

import androidx.lifecycle.MutableLiveData
import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig
import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig.SpotlightMode
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class SpotlightConfigVM(
    private val prefRepo: PreferenceRepository
) : BaseViewModel() {

    private var _spotlightConfig: SpotlightConfig? = null
    val spotlightConfigLiveData = SingleLiveEvent<SpotlightConfig>()
    val hideAdjustMenuUI = MutableLiveData<Boolean>()
    val redoState = MutableLiveData<Boolean>()
    val undoState = MutableLiveData<Boolean>()
    val undoClicked = SingleLiveEvent<Boolean>()
    val redoClicked = SingleLiveEvent<Boolean>()
    /**
     * The copy is made lazily, so setters change the copy and not the repository's object until
     * saveAndPost stores it.
     */
    fun getSpotlightConfig() = _spotlightConfig ?: prefRepo.getSpotlightConfig().copy().run {
        _spotlightConfig = this
        this
    }

    fun hideAdjustMenuUI(){
        // postValue lets callers on any thread trigger this, and the value reaches observers on
        // the main thread.
        hideAdjustMenuUI.postValue(true)
    }

    fun init() {
        // Each call takes a new copy, throwing away whatever copy was cached before.
        _spotlightConfig = prefRepo.getSpotlightConfig().copy()
        spotlightConfigLiveData.postValue(getSpotlightConfig())
    }

    fun onRedoClicked(){
        redoClicked.postValue(true)
    }
    fun onUndoClicked(){
        undoClicked.postValue(true)
    }

    fun clearSpotlightConfig() {
        _spotlightConfig = null
    }

    fun updateMode(mode: SpotlightMode) {
        getSpotlightConfig().mode = mode
        saveAndPost()
    }
    fun updateOpacity(opacity: Int) {
        getSpotlightConfig().opacity = opacity
        saveAndPost()
    }

    /**
     * The fragment selects the undo and redo buttons from these values, and a button that is not
     * selected ignores clicks.
     */
    fun updateUndoRedoState(canUndo: Boolean, canRedo: Boolean) {
        undoState.postValue(canUndo)
        redoState.postValue(canRedo)
    }

    @Synchronized
    private fun saveAndPost() {
        prefRepo.setSpotlightConfig(getSpotlightConfig())
        spotlightConfigLiveData.postValue(getSpotlightConfig())
    }
}
