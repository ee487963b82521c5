/*
 * Bottom panel for adjusting a photo in the editor. It only wires up clicks. Accept and close go
 * to `EditorVM`, while crop, flips and opacity go to `PhotoConfigVM`, which posts them as events.
 * Both view models come from the activity's `ViewModelProvider`, so any other code in the same
 * activity that observes them sees these calls. The opacity button changes no state; it only shows
 * or hides the slider row in this layout.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.photo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPhotoConfigBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.utils.onProgressChanged

class PhotoConfigFragment : BaseFragment<FragmentPhotoConfigBinding>(
    FragmentPhotoConfigBinding::inflate
), EditorBottomFragment {

    /**
     * Scoped to the activity through `vmFactory`, so the panel and whatever observes photo events
     * share one instance. `by lazy` delays `requireActivity()` until first use, which comes after
     * the view exists.
     */
    private val photoConfigVM: PhotoConfigVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(PhotoConfigVM::class.java)
    }
    private val editorVM: EditorVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(EditorVM::class.java)
    }
    override var retainView: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivAccept.setOnClickListener {
                editorVM.onAppliedEditorBottomFragment()
            }
            ivClose.setOnClickListener {
                editorVM.onDiscardEditorBottomFragment()
            }
            // Toggles the opacity row and its divider together. `GONE` removes them from layout,
            // so hiding frees their space. If the layout starts the row as anything other than
            // `VISIBLE`, the first tap shows it.
            ivPhotoMenuOpacity.setOnClickListener {
                val show = flOpacity.visibility != View.VISIBLE
                flOpacity.setVisibility(if (show) View.VISIBLE else View.GONE)
                divider.setVisibility(if (show) View.VISIBLE else View.GONE)
            }
            ivPhotoMenuCrop.setOnClickListener {
                photoConfigVM.onCropImageClicked()
            }
            ivPhotoMenuHorizontalFlip.setOnClickListener {
                photoConfigVM.onFlipHorizontalClicked()
            }
            ivPhotoMenuVerticalFlip.setOnClickListener {
                photoConfigVM.onFlipVerticalClicked()
            }
            // Every progress change is forwarded as it happens, so dragging the slider sends a
            // series of values.
            sbOpacity.onProgressChanged {
                photoConfigVM.onOpacityChanged(it)
            }
        }
    }

    /**
     * Left empty: new arguments change nothing in this panel.
     */
    override fun updateNewArguments(arguments: Bundle?) {

    }
}
