/*
 * Shows a full-screen crop dialog for a bitmap and hands the cropped bitmap back through a
 * callback. `show()` sets the bitmap and callback directly on a new instance rather than through
 * arguments, so they exist only in memory. The toolbar's done item starts an asynchronous crop.
 * The crop-complete listener then calls the callback and dismisses the dialog. Navigation
 * dismisses without calling back.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.photo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPhotoCropDialogBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment
import com.theartofdev.edmodo.cropper.CropImageView

class PhotoCropDialogFragment :
    BaseDialogFragment<FragmentPhotoCropDialogBinding>() {

    companion object {
        private const val TAG = "PhotoCropDialogFragment"

        fun show(
            fm: FragmentManager,
            bitmap: Bitmap,
            onCropped: (bitmap: Bitmap) -> Unit
        ) {
            // Returns early only if a dialog with this tag is both added and visible. A found
            // dialog that is hidden or detached does not stop a new one from opening.
            val existsFragment = fm.findFragmentByTag(TAG) as? PhotoCropDialogFragment
            if (existsFragment?.isAdded == true && existsFragment.isVisible) {
                return
            }
            val df = PhotoCropDialogFragment()
            df.bitmap = bitmap
            df.onCropped = onCropped
            df.show(fm, TAG)
        }
    }

    /**
     * Set only by `show()`, which is why `onViewCreated` checks `isInitialized` before using it.
     */
    private lateinit var bitmap: Bitmap
    private var onCropped: ((bitmap: Bitmap) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `STYLE_NORMAL` with the app theme, instead of the default dialog style.
        setStyle(STYLE_NORMAL, R.style.Theme_SurveyDemo)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has neither the bitmap nor the callback, so it closes.
        if (!::bitmap.isInitialized) return dismiss()
        binding.run {
            ivCropImage.apply {
                setFixedAspectRatio(false)
                setShowCropOverlay(true)
                setGuidelines(CropImageView.Guidelines.ON)
                setOnCropImageCompleteListener { view, result ->
                    onCropped?.invoke(result.bitmap)
                    this@PhotoCropDialogFragment.dismiss()
                }
            }.also {
                toolbar.setOnMenuItemClickListener {
                    if (it.itemId == R.id.action_done) {
                        // The result arrives later in the completion listener above, and that
                        // listener is the only place a finished crop closes the dialog. Returning
                        // `true` marks every menu item as handled, including items other than
                        // done.
                        binding.ivCropImage.getCroppedImageAsync()
                    }
                    true
                }
                toolbar.setNavigationOnClickListener {
                    dismiss()
                }
            }
            // Loaded after the listeners are set.
            binding.ivCropImage.setImageBitmap(bitmap)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoCropDialogBinding {
        // `false` because `DialogFragment` attaches the returned view itself.
        return FragmentPhotoCropDialogBinding.inflate(inflater, container, false)
    }

}
