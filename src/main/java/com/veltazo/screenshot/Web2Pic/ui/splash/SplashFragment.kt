/*
 * Shows the splash screen and decides whether to show the AppLovin consent dialog before moving
 * on. onViewCreated reads the stored consent. Its branches lead to gotoMain, which waits one
 * second and then navigates to home.
 */
package com.veltazo.screenshot.Web2Pic.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.veltazo.screenshot.Web2Pic.App
import com.veltazo.screenshot.Web2Pic.databinding.FragmentSplashBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragment :
    BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    private fun gotoMain() {
        // lifecycleScope is tied to the fragment, so leaving the splash within the second cancels
        // the pending navigation.
        lifecycleScope.launch {
            delay(1_000)
            withContext(Dispatchers.Main) {
                findNavController().navigate(SplashFragmentDirections.actionSplashToHome())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!AppLovinPrivacySettings.hasUserConsent(requireContext())) {
            (requireActivity().application as? App)?.apply {
                if (!shouldShowConsentDialog) {
                    gotoMain()
                    // This returns from onViewCreated itself, so the consent dialog below is
                    // skipped.
                    return
                }
            }
            AppLovinSdk.getInstance(requireContext()).userService.showConsentDialog(
                requireActivity()
            ) {
                // Consent is stored as granted when the dialog callback runs, so later launches
                // take the else branch.
                AppLovinPrivacySettings.setHasUserConsent(
                    true,
                    requireContext()
                )
                gotoMain()
            }
        } else {
            gotoMain()
        }
    }
}
