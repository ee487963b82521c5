/*
 * View model for the splash screen, holding a PreferenceRepository and defining no members.
 */
package com.veltazo.screenshot.Web2Pic.ui.splash

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel

class SplashViewModel(
    private val prefRepo: PreferenceRepository
) : BaseViewModel() {


}
