/*
 * Keeps one export setting object in memory and writes the whole object to the preference
 * repository after each change. Each setter changes one field of the cached object in place and
 * then calls save, so the stored copy follows every edit. The other getters read preferences
 * directly and never touch the cache.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.ExportSize
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel

class ExportPhotoVM(
    private val prefRepo: PreferenceRepository
) : BaseViewModel() {

    val qualities = listOf(50, 60, 70, 80, 90, 100)

    /**
     * Stays null until loadSavedExportParam runs, and the setters and save reach it only through
     * requiredParam.
     */
    private var param: ExportImageParam? = null

    fun loadSavedExportParam() {
        param = getSavedExportImageParam()
    }

    fun save() {
        prefRepo.setExportImageParam(requiredParam)
    }

    fun setFormat(exportFormat: ExportFormat) {
        requiredParam.exportFormat = exportFormat
        save()
    }

    fun setQuality(quality: Int) {
        requiredParam.quality = quality
        save()
    }

    fun setSize(exportSize: ExportSize) {
        requiredParam.exportSize = exportSize
        save()
    }

    /**
     * Throws IllegalStateException, naming this instance, when read before loadSavedExportParam
     * has filled param.
     */
    val requiredParam: ExportImageParam
        get() = checkNotNull(param) { "ExportPhotoVM $this does not have any param yet." }

    /**
     * Reads preferences rather than the cached param, so it does not show edits that were never
     * saved.
     */
    fun getSavedExportImageParam(): ExportImageParam {
        return prefRepo.getExportImageParam()
    }

    fun getSavedPath(): String {
        return prefRepo.getImageSavedPath()
    }

    fun getShouldSaveToGallery(): Boolean {
        return prefRepo.getShouldSaveToGallery()
    }

    fun isProAccount() = prefRepo.isProAccount()

    fun getPrefixFileName() = prefRepo.getPrefixFileName()
}
