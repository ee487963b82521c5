/*
 * Backs the web crop screen by turning page-finished and loading-progress callbacks into
 * SingleLiveEvent values. It also forwards the pro-account check to PreferenceRepository.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class WebCropVM(private val preferenceRepository: PreferenceRepository) : BaseViewModel() {

    val pageFinishedLiveData = SingleLiveEvent<Boolean>()
    val loading = SingleLiveEvent<Int>()

    fun onPageFinished() {
        // The value is always true, so observers learn only that loading finished.
        pageFinishedLiveData.value = true
    }

    fun isProAccount(): Boolean {
        return preferenceRepository.isProAccount()
    }

    fun onProgressWebLoading(progress: Int) {
        loading.value = progress
    }
}
