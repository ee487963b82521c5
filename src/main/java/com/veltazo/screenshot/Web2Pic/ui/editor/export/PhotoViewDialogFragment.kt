/*
 * Shows one image full screen so it can be zoomed, reading the image URI from the fragment
 * arguments. show checks for a dialog already added and visible under the same tag and returns
 * early if it finds one. Otherwise it creates a new instance and shows it under that tag.
 * onViewCreated loads the image with Glide at a capped size, and a tap on the image closes the
 * dialog.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPhotoViewBinding
import com.veltazo.screenshot.Web2Pic.domain.HQ_PREVIEW_SIZE
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment

class PhotoViewDialogFragment : BaseDialogFragment<FragmentPhotoViewBinding>() {
    private val imageUri: Uri? get() = arguments?.getParcelable(KEY_URI)

    companion object {
        private const val TAG = "PhotoViewDialogFragment"
        private const val KEY_URI = "KEY_URI"

        fun show(fm: FragmentManager, uri: Uri) {
            // A dialog found by this tag that is not both added and visible does not stop a new
            // one from being shown.
            val existingDialog = fm.findFragmentByTag(TAG) as? PhotoViewDialogFragment
            if (existingDialog != null && existingDialog.isAdded && existingDialog.isVisible) {
                return
            }
            val dialog = PhotoViewDialogFragment()
            // The URI is kept in the arguments, so a dialog that the system recreates still shows
            // it. When it is null, no image is loaded.
            dialog.arguments = bundleOf(KEY_URI to uri)
            dialog.show(fm, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-activity style is set in onCreate because setStyle must run before the dialog
        // window is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_App_FullActivity)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoViewBinding {
        return FragmentPhotoViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide is asked for a square HQ_PREVIEW_SIZE target, so a large export is not decoded at
        // full size. Zoom is limited to four times the fitted scale. Without a URI, nothing loads
        // and the zoom limit keeps its default, but the tap listener below is still set.
        imageUri?.let { uri ->
            Glide.with(this)
                .load(uri)
                .override(HQ_PREVIEW_SIZE, HQ_PREVIEW_SIZE)
                .into(binding.pvExportImage)
            binding.pvExportImage.maximumScale = 4f
        }

        binding.pvExportImage.setOnClickListener {
            dismiss()
        }
    }
}
