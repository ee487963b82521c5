/*
 * Base fragment that routes camera and gallery access through runtime permission results.
 * Subclasses launch requestPhotoPermissions with the permissions they need. A granted camera
 * permission creates a temporary PNG in the cache directory, shares it through FileProvider,
 * remembers the URI and starts the camera so it writes into that file. A successful capture hands
 * the remembered URI to onCameraImageResult. A granted storage or media-image permission calls
 * onGalleryAvailableToOpen.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.io.File

abstract class BaseMediaFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    /**
     * Receives the remembered capture URI and is called only after the camera reports success; the
     * URI is null only when none was stored or restored.
     */
    abstract fun onCameraImageResult(uri: Uri?)
    /**
     * Called once for each granted storage or media-image permission in a result, so a subclass
     * opens its picker here.
     */
    abstract fun onGalleryAvailableToOpen()

    /**
     * Holds the URI given to the camera, because the capture result only reports a success flag.
     * It is kept in the saved state, since the activity may be recreated while the camera runs.
     */
    private var latestTmpUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture URI so that a result delivered after recreation still reaches the
        // file; it is null on first creation.
        latestTmpUri = savedInstanceState?.getParcelable(KEY_TMP_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_TMP_URI, latestTmpUri)
    }

    /**
     * The result map is keyed by permission name, with the granted flag as its value, and
     * permissions other than the three handled here are ignored. The launcher is registered in a
     * property initializer because the result API needs registration before the fragment reaches
     * the created state.
     */
    val requestPhotoPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ret ->
            ret.forEach {
                when (it.key) {
                    CAMERA -> {
                        if (it.value) {
                            takeImage()
                        } else {
                            Toast.makeText(requireContext(), "Camera permission is denied", Toast.LENGTH_SHORT).show()
                        }
                    }
                    WRITE_EXTERNAL_STORAGE -> {
                        if (it.value) {
                            onGalleryAvailableToOpen()
                        } else {
                            Toast.makeText(requireContext(), "Read storage permission is denied", Toast.LENGTH_SHORT).show()
                        }
                    }
                    READ_MEDIA_IMAGES -> {
                        if (it.value) {
                            onGalleryAvailableToOpen()
                        } else {
                            Toast.makeText(requireContext(), "Read storage permission is denied", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    /**
     * TakePicture writes to the URI it was given and returns only a boolean, so the URI is read
     * back from latestTmpUri; a failed or cancelled capture never reaches the subclass.
     */
    private val takeImageResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                onCameraImageResult(latestTmpUri)
            }
        }

    private fun getTmpFileUri(): Uri {
        return File.createTempFile("tmp_image_file", ".png", requireContext().cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }.run {
            // The authority must match a FileProvider whose paths cover the cache directory,
            // otherwise getUriForFile throws.
            FileProvider.getUriForFile(requireContext(), "com.veltazo.screenshot.Web2Pic.provider", this)
        }
    }

    private fun takeImage() {
        // Launching waits until the fragment is at least started, and the URI is stored before
        // launch so that both the callback and the saved state see it.
        lifecycleScope.launchWhenStarted {
            getTmpFileUri().let { uri ->
                latestTmpUri = uri
                takeImageResult.launch(uri)
            }
        }
    }

    companion object {
        private const val KEY_TMP_URI = "KEY_TMP_URI"
    }
}
