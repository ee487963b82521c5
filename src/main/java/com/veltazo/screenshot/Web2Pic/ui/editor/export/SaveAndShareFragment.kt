/*
 * Shows the final export screen: it takes a bitmap passed through a shared argument holder, writes
 * it to a file, previews it and offers a row of save and share targets. onViewCreated reads the
 * bitmap by its navigation key and, based on a stored preference, calls either doCompressImage
 * (gallery save) or doCompressTmpImage (temporary file). Both write on the IO dispatcher and fill
 * savedImageUri or tmpImageUri. The share taps and the preview click then read these, preferring
 * the saved one. After a successful save the save option is swapped for a "saved" entry, a toast
 * follows an interstitial, and an in-app review may be requested; onDestroyView deletes the
 * temporary file and clears this screen's arguments.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.app.AlertDialog
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentShareAndShareBinding
import com.veltazo.screenshot.Web2Pic.domain.HQ_PREVIEW_SIZE
import com.veltazo.screenshot.Web2Pic.domain.INTERSTITIAL_ADS_ID
import com.veltazo.screenshot.Web2Pic.domain.SAVE_AND_SHARE_NATIVE_ADS_ID
import com.veltazo.screenshot.Web2Pic.domain.models.ShareOpt
import com.veltazo.screenshot.Web2Pic.domain.models.ShareableApp
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM
import com.veltazo.screenshot.Web2Pic.utils.compressBitmap
import com.veltazo.screenshot.Web2Pic.utils.shareImage
import com.veltazo.screenshot.Web2Pic.utils.shareImageToApp
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.navigation.fragment.NavHostFragment

import timber.log.Timber

class SaveAndShareFragment : BaseFragment<FragmentShareAndShareBinding>(FragmentShareAndShareBinding::inflate) {
    override var retainView = true
    /**
     * Set only by doCompressImage, and stays null if compression failed or has not finished yet;
     * share taps before then do nothing.
     */
    private var savedImageUri: Uri? = null
    /**
     * Set only by doCompressTmpImage, and used only when savedImageUri is null; the file behind it
     * is deleted in onDestroyView.
     */
    private var tmpImageUri: Uri? = null

    private val exportPhotoVM: ExportPhotoVM by lazy {
        ViewModelProvider(this, vmFactory).get(ExportPhotoVM::class.java)
    }
    private val featureFlagVM: FeatureFlagVM by lazy {
        ViewModelProvider(this, vmFactory).get(FeatureFlagVM::class.java)
    }
    private val shareOptAdapter = ShareOptAdapter()
    private val argumentsVM: ArgumentsVM by lazy {
        // Scoped to the activity rather than this fragment, so an argument stored by the previous
        // screen can be read here by key.
        ViewModelProvider(requireActivity(), vmFactory).get(ArgumentsVM::class.java)
    }
    private val args: SaveAndShareFragmentArgs by navArgs()
    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }

    companion object {
        /**
         * List order is display order, with SAVE first; after a save the list is rebuilt with a
         * "saved" entry put back at index 0 so it stays first.
         */
        private val shareOpts = listOf(
            ShareOpt(
                ShareOpt.Tag.SAVE,
                R.drawable.ic_save,
                R.string.share_opt_save
            ),
            ShareOpt(
                ShareOpt.Tag.SHARE,
                R.drawable.ic_share,
                R.string.share_opt_share
            ),
            ShareOpt(
                ShareOpt.Tag.FACEBOOK,
                R.drawable.ic_share_facebook,
                R.string.share_opt_facebook
            ),
            ShareOpt(
                ShareOpt.Tag.INSTAGRAM,
                R.drawable.ic_share_instagram,
                R.string.share_opt_instagram
            ),
            ShareOpt(
                ShareOpt.Tag.MESSENGER,
                R.drawable.ic_share_messenger,
                R.string.share_opt_messenger
            ),
            ShareOpt(
                ShareOpt.Tag.TELEGRAM,
                R.drawable.ic_share_telegram,
                R.string.share_opt_telegram
            ),
            ShareOpt(
                ShareOpt.Tag.WHATSAPP,
                R.drawable.ic_share_whatsapp,
                R.string.share_opt_whatsapp
            ),
            ShareOpt(
                ShareOpt.Tag.WECHAT,
                R.drawable.ic_share_wechat,
                R.string.share_opt_wechat
            ),
        )
    }

    private fun configShareOpts() {
        binding.rvShareOpts.setHasFixedSize(true)
        binding.rvShareOpts.adapter = shareOptAdapter

        shareOptAdapter.submitList(shareOpts)
        // A SAVE tap only shows the toast for savedImageUri, so with just a temporary file the
        // toast callback shows nothing; SAVE then falls into the empty else branch of the when
        // below.
        shareOptAdapter.setOnItemTapInvoker { shareOpt ->
            if (shareOpt.tag == ShareOpt.Tag.SAVE) {
                showSaveToast(savedImageUri)
            }

            // The gallery copy wins over the temporary one; if neither exists yet, the tap is
            // ignored.
            val imageUri = savedImageUri ?: tmpImageUri
            if (imageUri != null) {
                when (shareOpt.tag) {
                    ShareOpt.Tag.SHARE -> {
                        requireContext().shareImage(imageUri)
                    }
                    ShareOpt.Tag.FACEBOOK -> {
                        requireContext().shareImageToApp(ShareableApp.FACEBOOK, imageUri)
                    }
                    ShareOpt.Tag.TELEGRAM -> {
                        requireContext().shareImageToApp(ShareableApp.TELEGRAM, imageUri)
                    }
                    ShareOpt.Tag.WHATSAPP -> {
                        requireContext().shareImageToApp(ShareableApp.WHATSAPP, imageUri)
                    }
                    ShareOpt.Tag.INSTAGRAM -> {
                        requireContext().shareImageToApp(ShareableApp.INSTAGRAM, imageUri)
                    }
                    ShareOpt.Tag.MESSENGER -> {
                        requireContext().shareImageToApp(ShareableApp.MESSENGER, imageUri)
                    }
                    ShareOpt.Tag.WECHAT -> {
                        requireContext().shareImageToApp(ShareableApp.WECHAT, imageUri)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Hides the preview and shows the spinner, then writes the bitmap on the IO dispatcher. Only
     * IOException is caught: it shows the failure views and a dialog on the main thread and leaves
     * savedImageUri null. Any other exception propagates out of the coroutine.
     */
    private suspend fun doCompressImage(bitmap: Bitmap) {
        binding.ivResultImage.visibility = View.GONE
        binding.ivZoom.visibility = View.GONE
        binding.tvFail.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE

        withContext(Dispatchers.IO) {
            val exportParam = exportPhotoVM.getSavedExportImageParam()
            val prefixFileName = exportPhotoVM.getPrefixFileName()
            this@SaveAndShareFragment.savedImageUri = try {
                val newImageUri = requireContext().compressBitmap(
                    bitmap = bitmap,
                    exportImageParam = exportParam,
                    directoryName = exportPhotoVM.getSavedPath(),
                    prefixFileName = prefixFileName
                )
                // The stored bitmap is released only after a successful write; on failure it stays
                // in argumentsVM.
                argumentsVM.clearArg(args.bitmapKey)
                newImageUri
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    binding.tvFail.visibility = View.VISIBLE
                    binding.pbLoading.visibility = View.GONE
                    binding.ivResultImage.visibility = View.GONE
                    binding.ivZoom.visibility = View.GONE

                    AlertDialog.Builder(requireContext())
                        .setMessage(e.localizedMessage)
                        .show()
                }
                null
            }
        }

        // Back on the calling dispatcher after withContext, so the spinner is hidden for both
        // success and failure.
        binding.pbLoading.visibility = View.GONE
        savedImageUri?.let {
            binding.tvFail.visibility = View.GONE
            binding.ivResultImage.visibility = View.VISIBLE
            binding.ivZoom.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(it)
                .override(HQ_PREVIEW_SIZE, HQ_PREVIEW_SIZE)
                .into(binding.ivResultImage)

            // The image is stored now, so the save option is shown as already saved
            val newShareOpts = shareOpts.filter { shareOpt ->
                shareOpt.tag != ShareOpt.Tag.SAVE
            }.toMutableList()
            // Example: the eight options minus SAVE give seven, and inserting the "saved" entry at
            // index 0 gives eight again with it first.
            newShareOpts.add(
                0,
                ShareOpt(
                    ShareOpt.Tag.SAVE,
                    R.drawable.ic_saved,
                    R.string.share_opt_saved
                )
            )
            shareOptAdapter.submitList(newShareOpts)
            showSaveToast(it)

            // The flag is only cleared once a review flow has been launched and completed, so
            // until then every successful save asks again.
            if (featureFlagVM.shouldShowInAppReview) {
                requestAndLaunchReviewFlow()
            }
        }
    }

    /**
     * Writes with shouldOverwriteFile = false and catches any Exception, showing its message in a
     * dialog and leaving tmpImageUri null. Unlike doCompressImage it shows no spinner first and
     * does not clear the stored bitmap. The preview views are made visible in either outcome,
     * because the caller loads the bitmap itself rather than the file.
     */
    private suspend fun doCompressTmpImage(bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            val exportParam = exportPhotoVM.getSavedExportImageParam()
            val prefixFileName = exportPhotoVM.getPrefixFileName()
            tmpImageUri = try {
                requireContext().compressBitmap(
                    bitmap = bitmap,
                    exportImageParam = exportParam,
                    directoryName = exportPhotoVM.getSavedPath(),
                    prefixFileName = prefixFileName,
                    shouldOverwriteFile = false
                )
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(e.localizedMessage)
                        .show()
                }
                null
            }
        }

        binding.pbLoading.visibility = View.GONE
        binding.tvFail.visibility = View.GONE
        binding.ivResultImage.visibility = View.VISIBLE
        binding.ivZoom.visibility = View.VISIBLE
    }

    /**
     * Both steps are asynchronous tasks. Launching needs a successful request and an attached
     * activity. A failed request leaves the flag set. Once the launched flow completes, the flag
     * is cleared whatever the user did.
     */
    private fun requestAndLaunchReviewFlow() {
        val reviewRequest = reviewManager.requestReviewFlow()
        reviewRequest.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                val reviewInfo = requestTask.result
                activity?.let {
                    val flow = reviewManager.launchReviewFlow(it, reviewInfo)
                    flow.addOnCompleteListener {
                        featureFlagVM.shouldShowInAppReview = false
                    }
                }
            }
        }
    }

    /**
     * The toast runs inside the callback given to showFullAds, which also receives the pro status.
     * A null uri shows nothing.
     */
    private fun showSaveToast(uri: Uri?) {
        showFullAds(exportPhotoVM.isProAccount()) {
            uri?.let {
                Toast.makeText(requireContext(), "Image saved at $it", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_share_dialog, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The temporary image is only kept while this screen is shown
        tmpImageUri?.let {
            // tmpImageUri is a content Uri, so its provider deletes the file (and its media entry).
            requireContext().contentResolver.delete(it, null, null)
        }
        // Removes every argument stored under this fragment's class, not only the bitmap key.
        argumentsVM.clearArgs(SaveAndShareFragment::class)
    }

    /**
     * Every item is reported as handled; only action_home navigates, going to the home
     * destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_home -> {
                NavHostFragment.findNavController(this).navigate(
                    SaveAndShareFragmentDirections.actionSaveAndShareToHome()
                )
            }
            else -> return true
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Pro accounts get the ad container emptied and hidden on each resume. Others load a
        // native ad and an interstitial inside launchWhenCreated.
        if (exportPhotoVM.isProAccount()) {
            binding.flAds.removeAllViews()
            binding.flAds.visibility = View.GONE
        } else {
            lifecycleScope.launchWhenCreated {
                createNativeAdLoader(
                    SAVE_AND_SHARE_NATIVE_ADS_ID,
                    onAdsLoaded = {
                        binding.flAds.visibility = View.VISIBLE
                        binding.flAds.removeAllViews()
                        binding.flAds.addView(it)
                    },
                    onAdsLoadFailed = { binding.flAds.visibility = View.GONE }
                )

                setupInterstitialAds(INTERSTITIAL_ADS_ID)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the key no longer has a value, for example after a successful save cleared it,
        // nothing is compressed or shown. The stored value is assumed to be a Bitmap and cast
        // directly.
        lifecycleScope.launch {
            argumentsVM.getArg<Any>(args.bitmapKey)?.let { arg ->
                val bitmap = arg as Bitmap
                if (exportPhotoVM.getShouldSaveToGallery()) {
                    doCompressImage(bitmap)
                } else {
                    // The temporary file is written first, then the preview is loaded from the
                    // in-memory bitmap rather than the file.
                    doCompressTmpImage(bitmap)

                    Glide.with(requireContext())
                        .load(bitmap)
                        .override(HQ_PREVIEW_SIZE, HQ_PREVIEW_SIZE)
                        .into(binding.ivResultImage)
                }
            }
        }

        // Opens the full-size viewer on the same preferred uri as the share options; taps before a
        // file exists are ignored.
        binding.ivResultImage.setOnClickListener {
            val imageUri = savedImageUri ?: tmpImageUri
            if (imageUri != null) {
                PhotoViewDialogFragment.show(childFragmentManager, imageUri)
            }
        }

        // The share list is shown at once with the unsaved SAVE entry; doCompressImage replaces it
        // after a successful save.
        configShareOpts()
    }
}
