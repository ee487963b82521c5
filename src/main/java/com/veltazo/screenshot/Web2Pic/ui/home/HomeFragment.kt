/*
 * Shows a grid of gallery photos, with ad rows for non-pro accounts, and routes the user from it
 * to the editor, zoom, collage, maps, web capture, settings and premium screens. On view creation
 * it wires the grid and floating menu, follows any pending shared URI or web URL held by
 * MainActivity, and requests gallery permissions. A grant asks the activity-scoped HomeVM to load
 * photos, and its LiveData then refills the adapter. A denial hides the menu and offers the app
 * settings screen, and the flag set there makes onResume ask again once the user returns. Camera
 * results and Matisse picker results both open the editor with the returned URI.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentHomeBinding
import com.veltazo.screenshot.Web2Pic.domain.HOME_BANNER_NATIVE_SMALL_ID
import com.veltazo.screenshot.Web2Pic.domain.INTERSTITIAL_ADS_ID
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.base.BaseMediaFragment
import com.veltazo.screenshot.Web2Pic.utils.REQUEST_CODE_CHOOSE
import com.veltazo.screenshot.Web2Pic.utils.openGallery
import com.zhihu.matisse.Matisse
import logging.DebugLog

class HomeFragment : BaseMediaFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override var retainView = true
    private val adapter = HomeAdapter()
    /**
     * Scoped to the hosting activity, so a recreated fragment gets the same HomeVM instance and
     * its loaded photo list while that activity lives.
     */
    private val viewModel: HomeVM by lazy { ViewModelProvider(requireActivity(), vmFactory)[HomeVM::class.java] }

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrant ->
            // Reading the photos needs the read permission; the write one does not decide.
            val result = isGrant.entries.firstOrNull { it.key != Manifest.permission.WRITE_EXTERNAL_STORAGE }
            if (result?.value == true)
                onPermissionGranted()
            else onPermissionDenied()
        }

    /**
     * Set when the user is sent to the app settings screen, so that onResume knows to request the
     * permissions again.
     */
    private var navigatedToSettings = false

    override fun onGalleryAvailableToOpen() {
        // The Matisse result for REQUEST_CODE_CHOOSE comes back in onActivityResult.
        openGallery()
    }

    private fun handleSendIntent() {
        (requireActivity() as MainActivity).pendingSharedUri?.let {
            findNavController().navigate(
                HomeFragmentDirections.actionFragmentHomeToEditorFragment(
                    it.toString()
                )
            )
            (requireActivity() as MainActivity).pendingSharedUri = null
            return
        }
        (requireActivity() as MainActivity).pendingWebUrl?.let { url ->
            findNavController().navigate(HomeFragmentDirections.actionGlobalWebCropFragment(url))
            (requireActivity() as MainActivity).pendingWebUrl = null
        }
    }
    private fun initViews() {
        /** Set layout manager */
        val mLayoutManager = NpaGridLayoutManager(requireContext(), 3).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(holderPos: Int): Int {
                    // safeGetItem can return null, and such positions get a single cell.
                    val item = adapter.safeGetItem(holderPos)
                    // Items of type 1 span the whole row
                    return if (item?.getItemType() == GalleryItem.TYPE_ADS) 3 else 1
                }
            }
        }
        binding.rvPhoto.layoutManager = mLayoutManager
        binding.rvPhoto.adapter = adapter

        adapter.itemClick = {
            if (it is GalleryPhoto) {
                findNavController().navigate(
                    HomeFragmentDirections.actionFragmentHomeToEditorFragment(
                        it.url.toString(),
                        null
                    )
                )
            }
        }

        adapter.indexClickZoom = {
            val images = viewModel.photoList.filterIsInstance<GalleryPhoto>().toTypedArray()
            // The clicked item's own index in the photo array, which holds only GalleryPhoto items.
            // Only non-negative results navigate.
            with(images.indexOf(adapter.currentList[it])) {
                DebugLog.log("Item zoom click $this and ${images.getOrNull(this)}")
                if (this >= 0) {
                    val action = HomeFragmentDirections.actionFragmentHomeToFragmentZoomPhoto(
                        images,
                        this
                    )
                    findNavController().navigate(action)
                }
            }
        }

        setupFab()

    }

    private fun setupFab() {
        //Set Closed on touch outside
        binding.fabMenu.setClosedOnTouchOutside(true)

        //Set Gallery clicked
        binding.fabGallery.setOnClickListener { onFabMenuClicked(it) }

        //Set Camera clicked
        binding.fabCamera.setOnClickListener { onFabMenuClicked(it) }

        //set Blank photo clicked
        binding.fabBlank.setOnClickListener { onFabMenuClicked(it) }

        //Set collage clicked
        binding.fabCollage.setOnClickListener { onFabMenuClicked(it) }

        //set maps clicked
        binding.fabMaps.setOnClickListener { onFabMenuClicked(it) }

        //set web capture clicked
        binding.fabWebCapture.setOnClickListener { onFabMenuClicked(it) }
    }

    private fun onFabMenuClicked(view: View) {
        // The menu is closed before any navigation or permission request starts.
        binding.fabMenu.close(false)
        when (view.id) {
            R.id.fab_blank -> {
                // Opens the editor with no image URI.
                findNavController().navigate(
                    HomeFragmentDirections.actionFragmentHomeToEditorFragment(
                        null,
                        null,
                        true
                    )
                )
            }
            R.id.fab_camera -> {
                // The camera path asks only for CAMERA, while the gallery path asks for the
                // storage permissions.
                val permissions = arrayOf(Manifest.permission.CAMERA)
                requestPhotoPermissions.launch(permissions)
            }
            R.id.fab_collage -> {
                findNavController().navigate(HomeFragmentDirections.actionGlobalSelectPhotoFragment())
            }
            R.id.fab_gallery -> {
                // Below API 33 this asks for both read and write storage, and from API 33 on only
                // READ_MEDIA_IMAGES.
                val permissions = galleryPermissions(arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
                requestPhotoPermissions.launch(permissions)
            }
            R.id.fab_maps -> findNavController().navigate(HomeFragmentDirections.actionGlobalMapsFragment())
            R.id.fab_web_capture -> findNavController().navigate(HomeFragmentDirections.actionGlobalWebCaptureFragment())

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Only the first picked item is used. A cancelled pick fails the RESULT_OK check and
            // is ignored.
            Matisse.obtainResult(intent)?.firstOrNull()?.let {
                findNavController().navigate(
                    HomeFragmentDirections.actionFragmentHomeToEditorFragment(
                        it.toString()
                    )
                )
            }
        }
    }

    override fun onCameraImageResult(uri: Uri?) {
        // A null URI, for example from a cancelled capture, leads to no navigation.
        uri?.let {
            findNavController().navigate(
                HomeFragmentDirections.actionFragmentHomeToEditorFragment(
                    it.toString()
                )
            )
        }
    }

    private fun onPermissionDenied() {
        // Hides the menu so the add actions cannot be used without the permission. The loading
        // indicator is stopped because no photos will arrive.
        binding.fabMenu.visibility = View.GONE
        viewModel.dismissLoading()
        AlertDialog.Builder(requireActivity(),R.style.AlertDialogTheme)
            .setMessage(R.string.missing_permission)
            .setPositiveButton(
                R.string.go_to_settings
            ) { dialog, _ ->
                navigatedToSettings = true
                dialog.dismiss()
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    data = uri
                    startActivity(this)
                }
            }.show()
    }

    private fun onPermissionGranted() {
        // Makes the menu visible again, since an earlier denial may have hidden it.
        binding.fabMenu.visibility = View.VISIBLE
        viewModel.retrievePhoto()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_pro -> {
                findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToFragmentPremium())
                true
            } R.id.action_setting ->{
                findNavController().navigate(HomeFragmentDirections.actionFragmentHomeToFragmentSettings())
                true
            }
            R.id.action_ads -> {
                // Consumes the click without any action. This item is hidden in
                // onCreateOptionsMenu anyway.
                true
            }
            else  -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_home, menu)
        val menuItem = menu.findItem(R.id.action_pro)
        val removeAds = menu.findItem(R.id.action_ads)
        // The upgrade entry is shown only to non-pro accounts.
        menuItem.isVisible = !viewModel.isProAccount()
        removeAds.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        setupInterstitialAds(INTERSTITIAL_ADS_ID)
        if (navigatedToSettings) {
            // Reset before relaunching, so the request runs once per return from settings.
            navigatedToSettings = false
            requestPermission.launch(galleryPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)))
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleSendIntent()
        // Pro accounts load no native ad.
        if (!viewModel.isProAccount()) {
            createNativeAdLoader(HOME_BANNER_NATIVE_SMALL_ID, { nativeAdView ->
                lifecycleScope.launchWhenCreated { viewModel.addAdsItem(AdsItem(nativeAdView)) }
            }, {
                // Load errors are ignored
            })
        }
        val permissions = galleryPermissions(arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ))
        // Asked on each view creation. The callback either loads photos or shows the settings
        // dialog.
        requestPermission.launch(permissions)
    }

    override fun subscribeVM() {
        // The fragment itself is the lifecycle owner here, not its view.
        viewModel.photoLiveData.observe(this) {
            // Only the second element of the pair is shown, as a copy: the posted list is the view
            // model's own and changes in place, so only a copy lets the adapter see what changed.
            // Row 0 is also rebound, so it refreshes even when its item compares unchanged.
            adapter.submitList(it.second.toList())
            adapter.notifyItemChanged(0)
        }
        viewModel.loading.observe(this) {
            // Shows or hides the progress indicator to match the view model's loading flag.
            if (it) binding.lpiLoading.show()
            else binding.lpiLoading.hide()
        }
    }

    /** From Android 13 (API 33), READ_MEDIA_IMAGES takes the place of the storage [permissions]. */
    private fun galleryPermissions(permissions: Array<String>) =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else permissions

    companion object {
        private var isAnimation = true
    }


}
