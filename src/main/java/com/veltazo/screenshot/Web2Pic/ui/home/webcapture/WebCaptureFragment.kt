/*
 * Runs the home web-capture screen: it builds the options menu, shows a small native ad unless the
 * account is pro, and asks for storage or media-image permission as soon as the view exists. The
 * ViewModel is scoped to the activity, so other fragments of that activity share the same HomeVM.
 * If permission is refused, a dialog sends the user to the app's system settings page. On the next
 * resume, the navigatedToSettings flag triggers one more request for all three permissions, and
 * the result goes back through the same callback.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentWebCaptureBinding
import com.veltazo.screenshot.Web2Pic.domain.HOME_BANNER_NATIVE_SMALL_ID
import com.veltazo.screenshot.Web2Pic.domain.INTERSTITIAL_ADS_ID
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.home.HomeVM
import javax.inject.Inject

class WebCaptureFragment : BaseFragment<FragmentWebCaptureBinding>(FragmentWebCaptureBinding::inflate){

    /**
     * The ViewModel is created lazily, so requireActivity() is called on first use, which must
     * come after the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), vmFactory)[HomeVM::class.java] }
    /**
     * This flag is set only by the settings button in the denial dialog, and onResume clears it
     * after the one re-request it triggers.
     */
    private var navigatedToSettings = false

    @Inject
    lateinit var prefRepo: PreferenceRepository

    /**
     * A granted read permission decides between granted and denied; the write one does not.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.any { it.key != Manifest.permission.WRITE_EXTERNAL_STORAGE && it.value }) {
            // On Android 13 and later only READ_MEDIA_IMAGES is requested, and granting it alone
            // counts. For example, {WRITE: true, READ: false} leads to the denied path.
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }

    /**
     * The dialog has no negative button, so closing it in another way leaves permissions as they
     * are and sets no flag.
     */
    private fun onPermissionDenied() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            .setMessage(R.string.missing_permission)
            .setPositiveButton(R.string.go_to_settings) { di, _ ->
                navigatedToSettings = true
                di.dismiss()
                // This intent opens this package's details page in system settings, where the user
                // can grant the permission by hand.
                val intent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).apply {
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }.show()
    }

    private fun onPermissionGranted() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)

        val proItem = menu.findItem(R.id.action_pro)
        val adsItem = menu.findItem(R.id.action_ads)
        // The pro and ads items are hidden together. The check runs again each time the menu is
        // rebuilt.
        proItem.isVisible = !viewModel.isProAccount()
        adsItem.isVisible = !viewModel.isProAccount()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.action_ads -> {
                // The callback sets the shared isAnimation flag and invalidates the menu, so
                // onCreateOptionsMenu runs again and reads the pro status afresh.
                showFullAds(viewModel.isProAccount()) {
                    isAnimation = true
                    activity?.invalidateOptionsMenu()
                }
                true
            }
            R.id.action_pro -> {
                findNavController().navigate(WebCaptureFragmentDirections.actionFragmentWebCaptureToFragmentPremium())
                true
            }
            R.id.action_setting -> {
                findNavController().navigate(WebCaptureFragmentDirections.actionFragmentWebCaptureToFragmentSettings())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }


    override fun onResume() {
        super.onResume()
        // The interstitial is set up again on every resume, not only once.
        setupInterstitialAds(INTERSTITIAL_ADS_ID)
        if (navigatedToSettings) {
            navigatedToSettings = false
            // This re-request asks for all three permissions whatever the SDK level.
            requestPermission.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tieSearch.setOnClickListener {
            // A null argument opens the crop screen with no URL.
            findNavController().navigate(WebCaptureFragmentDirections.actionNavWebCaptureToNavWebCrop(null))
        }

        // The ad decision here reads prefRepo directly, while the menu asks the ViewModel.
        if (prefRepo.isProAccount()){
            binding.flAds.removeAllViews()
            binding.flAds.isGone = true
        } else {
            lifecycleScope.launchWhenCreated {
                createNativeAdLoader(
                    HOME_BANNER_NATIVE_SMALL_ID,
                    onAdsLoaded = {
                        binding.flAds.isVisible = true
                        binding.flAds.removeAllViews()
                        binding.flAds.addView(it)
                    }, onAdsLoadFailed = {
                        binding.flAds.isGone = true
                    }
                )
            }
        }

        // S_V2 is API 32. From API 33 the older storage permissions no longer apply, so
        // READ_MEDIA_IMAGES is asked for instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
            requestPermission.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE))
        } else {
            requestPermission.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        }
    }

    companion object {
        /**
         * Because this sits in the companion object, it is shared by every instance and outlives
         * each fragment.
         */
        private var isAnimation = true
    }
}
