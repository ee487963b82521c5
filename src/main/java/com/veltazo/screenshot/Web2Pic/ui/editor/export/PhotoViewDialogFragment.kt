package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPhotoViewBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment

class PhotoViewDialogFragment : BaseDialogFragment<FragmentPhotoViewBinding>() {
    private var imageUri: Uri? = null

    companion object {
        private const val TAG = "PhotoViewDialogFragment"

        fun show(fm: FragmentManager, uri: Uri) {
            val existingDialog = fm.findFragmentByTag(TAG) as? PhotoViewDialogFragment
            // Returns early only if a dialog under this tag is already added and visible. A hidden
            // or detached one does not stop a new one from being shown.
            if (existingDialog != null && existingDialog.isAdded && existingDialog.isVisible) {
                return
            }
            val dialog = PhotoViewDialogFragment()
            // The URI is kept in a plain field rather than in arguments. When it is null, no image
            // is loaded.
            dialog.imageUri = uri
            dialog.show(fm, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        imageUri?.let { uri ->
            Glide.with(this)
                .load(uri)
                .override(2000, 2000)
                .into(binding.pvExportImage)
            binding.pvExportImage.maximumScale = 4f
        }

        // A tap anywhere on the image closes the dialog.
        binding.pvExportImage.setOnClickListener {
            dismiss()
        }
    }
}
