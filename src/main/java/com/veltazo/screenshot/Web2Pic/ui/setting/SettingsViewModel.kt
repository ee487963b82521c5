/*
 * Holds the settings screen state. Each preference is read once from PreferenceRepository into a
 * MutableLiveData. Each setter writes the new value to the repository and also posts it to the
 * matching LiveData, so observers refresh. Export options live in one ExportImageParam object:
 * each update reads it, changes one field and writes the whole object back.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

import androidx.lifecycle.MutableLiveData

import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.toExportSize
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel

class SettingsViewModel(
    private val prefRepo: PreferenceRepository,
) : BaseViewModel() {

    /**
     * These values are read only here; the repository is written outside this ViewModel's setters.
     */
    val imageFormatLiveData = MutableLiveData(prefRepo.getExportImageParam())
    val fileNamePrefixLiveData = MutableLiveData(prefRepo.getPrefixFileName())
    val saveToGalleryLiveData = MutableLiveData(prefRepo.getShouldSaveToGallery())
    val savePathLiveData = MutableLiveData(prefRepo.getImageSavedPath())
    val languageLiveData = MutableLiveData(prefRepo.getCurrentLanguage())
    val orientationLiveData = MutableLiveData(prefRepo.getScreenOrientation())

    /**
     * The getter reads the repository on every access rather than the LiveData.
     */
    var shouldSaveToGallery: Boolean
        get() = prefRepo.getShouldSaveToGallery()
        set(value) {
            prefRepo.setShouldSaveToGallery(value)
            saveToGalleryLiveData.value = value
        }

    var savedPath: String
        get() = prefRepo.getImageSavedPath()
        set(value) {
            prefRepo.setImageSavedPath(value)
            savePathLiveData.value = value
        }

    var fileNamePrefix: String
        get() = prefRepo.getPrefixFileName()
        set(value) {
            // An empty prefix is ignored
            if (value.isEmpty()) return
            fileNamePrefixLiveData.value = value
            prefRepo.setPrefixFileName(value)
        }

    /**
     * Goes through the private currentLanguage property, so the repository is written before
     * languageLiveData changes.
     */
    fun onLanguageChanged(languageCode: String) {
        currentLanguage = languageCode
        languageLiveData.value = languageCode
    }

    /**
     * This property has no LiveData of its own; inside this class, onLanguageChanged is the only
     * caller that also updates languageLiveData.
     */
    private var currentLanguage: String
        get() = prefRepo.getCurrentLanguage()
        set(value) {
            prefRepo.setCurrentLanguage(value)
        }

    var currentOrientation: ScreenOrientation
        get() = prefRepo.getScreenOrientation()
        set(value) {
            prefRepo.setScreenOrientation(value)
            orientationLiveData.value = value
        }

    fun setImageFormat(format: ExportFormat) {
        // Starts from the stored param, so quality and size keep their saved values when only the
        // format changes.
        val param = prefRepo.getExportImageParam()
        param.exportFormat = format
        prefRepo.setExportImageParam(param)
        // The object just saved is posted, so observers see all three export fields together.
        imageFormatLiveData.value = param
    }

    fun setImageQuality(quality: Int) {
        val param = prefRepo.getExportImageParam()
        // quality is stored as given, with no range check here.
        param.quality = quality
        prefRepo.setExportImageParam(param)
        imageFormatLiveData.value = param
    }

    fun setImageSize(size: String) {
        val param = prefRepo.getExportImageParam()
        // toExportSize turns the size string into the export size type before it is saved.
        param.exportSize = size.toExportSize()
        prefRepo.setExportImageParam(param)
        imageFormatLiveData.value = param
    }

    /**
     * The flag comes from the repository on each call and is not cached here.
     */
    fun isProAccount(): Boolean {
        return prefRepo.isProAccount()
    }
}
