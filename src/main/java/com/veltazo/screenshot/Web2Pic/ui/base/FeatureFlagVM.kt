/*
 * Exposes three UI display flags as properties that read and write through PreferenceRepository on
 * every access, with nothing cached here. The values therefore always reflect the stored
 * preferences and outlive this view model.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import javax.inject.Inject

class FeatureFlagVM @Inject constructor(
    val prefRepo: PreferenceRepository
) : BaseViewModel() {

    var shouldShowInAppReview: Boolean
        get() = prefRepo.getShouldShowInAppReview()
        set(value) {
            prefRepo.setShouldShowInAppReview(value)
        }

    var shouldShowSaveDialog: Boolean
        get() = prefRepo.getShouldShowSaveDialog()
        set(value) {
            prefRepo.setShouldShowSaveDialog(value)
        }

    var shouldShowConfirmDialog: Boolean
        get() = prefRepo.getShouldShowConfirmDialog()
        set(value) {
            prefRepo.setShouldShowConfirmDialog(value)
        }
}
