package com.veltazo.screenshot.Web2Pic.ui.base

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import javax.inject.Inject

/**
 * Each flag reads and writes the preference repository directly, so values are kept there and
 * never cached in this view model.
 */
class FeatureFlagVM @Inject constructor(
    val prefRepo: PreferenceRepository
) : BaseViewModel() {

    var shouldShowInAppReview: Boolean
        get() = prefRepo.shouldShowInAppReview
        set(value) {
            prefRepo.shouldShowInAppReview = value
        }

    var shouldShowSaveDialog: Boolean
        get() = prefRepo.shouldShowSaveDialog
        set(value) {
            prefRepo.shouldShowSaveDialog = value
        }

    var shouldShowConfirmDialog: Boolean
        get() = prefRepo.shouldShowConfirmDialog
        set(value) {
            prefRepo.shouldShowConfirmDialog = value
        }
}
