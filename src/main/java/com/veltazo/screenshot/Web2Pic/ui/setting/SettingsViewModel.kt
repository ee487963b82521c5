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
     * Each LiveData is seeded once from preferences. Every setter below must write both the
     * preference and its LiveData, or observers keep showing the old value.
     */
    val imageFormatLiveData = MutableLiveData(prefRepo.exportImageParam)
    val fileNamePrefixLiveData = MutableLiveData(prefRepo.prefixFileName)
    val saveToGalleryLiveData = MutableLiveData(prefRepo.shouldSaveToGallery)
    val savePathLiveData = MutableLiveData(prefRepo.imageSavedPath)
    val languageLiveData = MutableLiveData(prefRepo.currentLanguage)
    val orientationLiveData = MutableLiveData(prefRepo.screenOrientation)

    var shouldSaveToGallery: Boolean
        get() = prefRepo.shouldSaveToGallery
        set(value) {
            prefRepo.shouldSaveToGallery = value
            saveToGalleryLiveData.value = value
        }

    var savedPath: String
        get() = prefRepo.imageSavedPath
        set(value) {
            prefRepo.imageSavedPath = value
            savePathLiveData.value = value
        }

    var fileNamePrefix: String
        get() = prefRepo.prefixFileName
        set(value) {
            // An empty prefix is ignored
            if (value.isEmpty()) return
            // This keeps both the LiveData and the stored prefix from ever being set to an empty
            // string here.
            fileNamePrefixLiveData.value = value
            prefRepo.prefixFileName = value
        }

    fun onLanguageChanged(languageCode: String) {
        currentLanguage = languageCode
        languageLiveData.value = languageCode
    }

    /**
     * This writes only the preference; onLanguageChanged also pushes the code to languageLiveData.
     */
    private var currentLanguage: String
        get() = prefRepo.currentLanguage
        set(value) {
            prefRepo.currentLanguage = value
        }

    var currentOrientation: ScreenOrientation
        get() = prefRepo.screenOrientation
        set(value) {
            prefRepo.screenOrientation = value
            orientationLiveData.value = value
        }

    fun setImageFormat(format: ExportFormat) {
        // Each step reads the whole param, changes one field, and stores it back, so the other
        // export fields keep their saved values.
        val param = prefRepo.exportImageParam
        param.exportFormat = format
        prefRepo.exportImageParam = param
        // One LiveData carries format, quality and size, so observers get all three on each
        // change.
        imageFormatLiveData.value = param
    }

    /**
     * The quality is stored as given, with no range check here.
     */
    fun setImageQuality(quality: Int) {
        val param = prefRepo.exportImageParam
        param.quality = quality
        prefRepo.exportImageParam = param
        imageFormatLiveData.value = param
    }

    fun setImageSize(size: String) {
        val param = prefRepo.exportImageParam
        param.exportSize = toExportSize(size)
        prefRepo.exportImageParam = param
        imageFormatLiveData.value = param
    }

    fun isProAccount(): Boolean {
        return prefRepo.isProAccount
    }
}
