/*
 * A bottom panel in the editor where the user picks a spotlight shape, sets its opacity, steps
 * through undo and redo, and accepts or discards the edit. Mode, opacity and undo/redo clicks go
 * to SpotlightConfigVM, while Accept and Close go to EditorVM. onViewCreated reloads the view
 * model's config, wires the listeners, then copies the stored values into the views. subscribeVM
 * reacts to undo/redo availability and to requests to hide the adjust panels. onDestroyView drops
 * the view model's cached config.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.spotlight

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentSpotlightConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig.SpotlightMode
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.utils.onProgressChanged
import com.veltazo.screenshot.Web2Pic.utils.setSelectix

class SpotlightConfigFragment : BaseFragment<FragmentSpotlightConfigBinding>(
    FragmentSpotlightConfigBinding::inflate
), EditorBottomFragment {

    /**
     * Both view models are scoped to the activity, so the fragment works on the same instances as
     * other screens that use this activity and factory.
     */
    private val editorVM by lazy { ViewModelProvider(requireActivity(), vmFactory)[EditorVM::class.java] }
    private val spotlightConfigVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[SpotlightConfigVM::class.java]
    }

    override var retainView = true

    /**
     * Each tag holds that button's SpotlightMode. The click handler and updateUIAfterModeChanged
     * both match a button to a mode by comparing these tags.
     */
    private val selectModeViews by lazy {
        listOf(
            binding.ivCircleSpotlight.apply {
                tag = SpotlightMode.CIRCLE
            },
            binding.ivRectSpotlight.apply {
                tag = SpotlightMode.RECTANGLE
            },
            binding.ivDrawSpotlight.apply {
                tag = SpotlightMode.HAND_DRAW
            }
        )
    }

    /**
     * These are the adjust panels that the opacity button toggles and that hideAdjustMenuUI hides.
     */
    private val editorViews by lazy {
        listOf(
            binding.layoutSpotlightOpacity.root.apply {
                tag = R.id.iv_select_opacity
            }
        )
    }

    private fun configEditorMenu() {
        binding.run {
            ivSelectOpacity.setOnClickListener {
                showEditorContent()
            }
        }
    }
    private fun configModeSelect() {
        selectModeViews.forEach { view ->
            view.setOnClickListener {
                (it.tag as? SpotlightMode)?.let { mode ->
                    spotlightConfigVM.updateMode(mode)
                    // The selection is highlighted at once, without waiting for
                    // spotlightConfigLiveData to fire.
                    updateUIAfterModeChanged(mode)
                }
            }
        }
    }

    private fun configOpacitySize() {
        binding.layoutSpotlightOpacity.sbOpacity.onProgressChanged { opacity ->
            spotlightConfigVM.updateOpacity(opacity)
        }
    }

    private fun configUI() {
        binding.run {
            ivClose.setOnClickListener {
                editorVM.onDiscardEditorBottomFragment()
            }
            ivAccept.setOnClickListener {
                editorVM.onAppliedEditorBottomFragment()
            }
        }

        configModeSelect()
        configEditorMenu()
        configOpacitySize()
        configUndoRedo()
    }

    private fun configUndoRedo() {
        binding.run {
            ivActionUndo.setOnClickListener {
                // A click does nothing unless the button is selected, and subscribeVM sets that
                // state from undoState and redoState.
                if (it.isSelected) spotlightConfigVM.onUndoClicked()
            }
            ivActionRedo.setOnClickListener {
                if (it.isSelected) spotlightConfigVM.onRedoClicked()
            }
        }
    }

    // Toggles the editor panels; the divider shows while any panel is visible
    private fun showEditorContent() {
        editorViews.forEach {
            // Each panel flips on its own, so a visible panel hides and a hidden one shows.
            it.isVisible = !it.isVisible
        }
        binding.divider.isVisible = editorViews.any { it.isVisible }
    }

    private fun updateUI() {
        spotlightConfigVM.getSpotlightConfig().run {
            // This runs after init, so the values come from a fresh copy of the saved preferences.
            binding.layoutSpotlightOpacity.sbOpacity.setProgress(opacity)
            updateUIAfterModeChanged(mode)
        }
    }

    private fun updateUIAfterModeChanged(mode: SpotlightMode) {
        selectModeViews.forEach {
            // Exactly one button is selected when the mode matches one of the three tags, and none
            // is selected otherwise.
            it.setSelectix(it.tag == mode)
        }
    }

    override fun updateNewArguments(arguments: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the cache cleared, the next getSpotlightConfig call reloads the config from
        // preferences.
        spotlightConfigVM.clearSpotlightConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before updateUI so the views show the freshly copied config and not a
        // stale one.
        spotlightConfigVM.init()
        configUI()
        updateUI()
    }

    override fun subscribeVM() {
        super.subscribeVM()
        spotlightConfigVM.hideAdjustMenuUI.observe(this) { finished ->
            if (finished) {
                editorViews.forEach { view ->
                    view.isVisible = false
                }
                binding.divider.isVisible = false
            }
        }
        spotlightConfigVM.undoState.observe(this) { show ->
            if (show) {
                // Once undo first becomes available, the title is swapped for the undo/redo row. A
                // later false only deselects the undo button and does not bring the title back.
                binding.tvSpotlight.isVisible = false
                binding.llUndoRedo.isVisible = true
            }
            binding.ivActionUndo.setSelectix(show)
        }
        spotlightConfigVM.redoState.observe(this) { show ->
            binding.run {
                ivActionRedo.setSelectix(show)
            }
        }
    }
}
