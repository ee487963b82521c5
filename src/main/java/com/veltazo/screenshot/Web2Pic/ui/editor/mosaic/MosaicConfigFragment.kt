/*
 * Bottom editor panel for a mosaic tool that connects mode, effect, brush-size and effect-size
 * controls to a MosaicConfigVM shared with the activity, and sends close and accept to EditorVM.
 * When the view is created it calls init on the config VM, installs the listeners, then fills the
 * controls from the VM's current mosaicConfig. When the view is destroyed it clears that config.
 * Observers switch the undo/redo row on and hide the adjust panels. The current mode decides which
 * menu icons are selected, and taps on menu icons act only when the icon is selected.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.mosaic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentMosaicConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig.MosaicEffect
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig.MosaicMode
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.text.border.BrushSizeAdapter
import com.veltazo.screenshot.Web2Pic.utils.SelectixEffect
import com.veltazo.screenshot.Web2Pic.utils.onProgressChanged
import com.veltazo.screenshot.Web2Pic.utils.setSelectix

class MosaicConfigFragment :
    BaseFragment<FragmentMosaicConfigBinding>(FragmentMosaicConfigBinding::inflate),
    EditorBottomFragment {
    // View models are shared with the hosting activity
    private val editorVM by lazy { ViewModelProvider(requireActivity(), vmFactory).get(EditorVM::class.java) }
    private val mosaicConfigVM by lazy { ViewModelProvider(requireActivity(), vmFactory).get(MosaicConfigVM::class.java) }

    override var retainView = true

    private val brushSizeAdapter = BrushSizeAdapter()

    /**
     * Each mode icon carries its MosaicMode as its tag, so one click handler and
     * updateUIAfterModeChanged can compare view.tag against a mode.
     */
    private val selectModeViews by lazy {
        listOf(
            binding.ivModeEraser.apply { tag = MosaicMode.ERASER },
            binding.ivModeRectangle.apply { tag = MosaicMode.RECTANGLE },
            binding.ivModeTouch.apply { tag = MosaicMode.TOUCH },
        )
    }

    private val selectEffectViews by lazy {
        listOf(
            binding.layoutEffect.ivEffectBlur.apply { tag = MosaicEffect.BLUR },
            binding.layoutEffect.ivEffectPixelated.apply { tag = MosaicEffect.PIXELATED },
            binding.layoutEffect.ivEffectTriangle.apply { tag = MosaicEffect.TRIANGLE },
        )
    }

    /**
     * Each panel is tagged with the id of the menu icon that toggles it, and showEditorContent
     * matches a clicked icon's id against these tags.
     */
    private val editorViews by lazy {
        listOf(
            binding.layoutSize.root.apply { tag = R.id.iv_select_size  },
            binding.layoutEffectSize.root.apply { tag = R.id.iv_select_effect_size },
            binding.layoutEffect.root.apply { tag = R.id.iv_select_effect },
        )
    }

    private val selectEditorMenuViews by lazy {
        listOf(
            binding.ivSelectEffect,
            binding.ivSelectEffectSize,
            binding.ivSelectSize
        )
    }

    override fun subscribeVM() {
        super.subscribeVM()
        // A false value changes nothing, so this observer can only hide the panels and the
        // divider.
        mosaicConfigVM.hideAdjustMenuUI.observe(this) {
            if (it) {
                editorViews.forEach { view -> view.visibility = View.GONE }
                binding.divider.visibility = View.GONE
            }
        }

        // Once undo becomes available, the mosaic label is replaced by the undo/redo row, and
        // nothing here switches it back.
        mosaicConfigVM.undoState.observe(this) { state ->
            if (state) {
                binding.tvMosaic.visibility = View.GONE
                binding.llUndoRedo.visibility = View.VISIBLE
            }

            binding.ivActionUndo.setSelectix(state)
        }
        mosaicConfigVM.redoState.observe(this) { state ->
            binding.ivActionRedo.setSelectix(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before updateUI, which reads mosaicConfig.
        mosaicConfigVM.init()

        configUI()
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The VM is scoped to the activity and outlives this view, so its config is cleared here
        // explicitly.
        mosaicConfigVM.clearMosaicConfig()
    }

    private fun configUI() {
        binding.ivClose.setOnClickListener {
            editorVM.onDiscardEditorBottomFragment()
        }

        binding.ivAccept.setOnClickListener {
            editorVM.onAppliedEditorBottomFragment()
        }

        configModeSelect()
        configEditorMenu()
        configPenSize()
        configEffectSize()
        configEffectSelect()

        configUndoRedo()
    }

    private fun configUndoRedo() {
        binding.ivActionUndo.setOnClickListener {
            // Taps are ignored unless the button reports isSelected, which tracks the observed
            // undo and redo states.
            if (it.isSelected)
                mosaicConfigVM.onUndoClicked()
        }

        binding.ivActionRedo.setOnClickListener {
            if (it.isSelected)
                mosaicConfigVM.onRedoClicked()
        }
    }

    private fun configEditorMenu() {
        selectEditorMenuViews.forEach { view ->
            view.setSelectix(selected = false, effect = if (view.id != R.id.iv_select_effect) SelectixEffect.COLOR else SelectixEffect.ALPHA)
            view.setOnClickListener {
                // Deselected menu icons ignore taps, so a panel disabled by the current mode
                // cannot be opened.
                if (it.isSelected) {
                    showEditorContent(view.id)
                }
            }
        }
    }

    private fun configModeSelect() {
        selectModeViews.forEach { view ->
            view.setOnClickListener {
                (it.tag as? MosaicMode)?.let { mode ->
                    mosaicConfigVM.updateMode(mode)
                    updateUIAfterModeChanged(mode)
                }
            }
        }
    }

    private fun configPenSize() {
        binding.layoutSize.rvBrushSize.apply {
            setHasFixedSize(true)
            adapter = brushSizeAdapter
        }
        // A tapped item is passed to the VM as the new brush size.
        brushSizeAdapter.submitList(MosaicConfig.PEN_SIZES)
        brushSizeAdapter.setOnItemTapInvoker {
            mosaicConfigVM.updateBrushSize(it)
        }
    }

    private fun configEffectSelect() {
        selectEffectViews.forEach { view ->
            view.setOnClickListener {
                // A view whose tag is not a MosaicEffect is skipped.
                val effect = view.tag as? MosaicEffect ?: return@setOnClickListener
                mosaicConfigVM.updateEffect(effect)
                // The effect menu icon is updated to show the chosen effect.
                binding.ivSelectEffect.setImageResource(effect.toDrawableResource())
            }
        }
    }

    private fun configEffectSize() {
        binding.layoutEffectSize.sbSize.onProgressChanged {
            mosaicConfigVM.updateEffectSize(it)
        }
    }

    private fun showEditorContent(tag: Int) {
        editorViews.forEach { view ->
            view.visibility = if (view.tag == tag && view.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
        // The divider is shown only while at least one panel is visible.
        binding.divider.visibility = if (editorViews.any { it.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    private fun MosaicEffect.toDrawableResource(): Int = when(this) {
        MosaicEffect.BLUR -> R.drawable.ic_mosaic_config_effect_blur
        MosaicEffect.PIXELATED -> R.drawable.ic_mosaic_config_effect_pixelated
        // TRIANGLE uses the general effect icon.
        MosaicEffect.TRIANGLE -> R.drawable.ic_mosaic_config_effect
    }

    private fun updateUI() {
        // Highlights the stored brush size, then applies the mode, the effect icon and the
        // effect-size seek bar from the same config.
        mosaicConfigVM.mosaicConfig.let { config ->
            brushSizeAdapter.selectItem(config.brush.size)

            updateUIAfterModeChanged(config.mode)

            binding.ivSelectEffect.setImageResource(config.effect.toDrawableResource())
            binding.layoutEffectSize.sbSize.setProgress(config.effectSize)
        }
    }

    /**
     * Marks only the icon whose tag equals mode, then enables menu icons by mode. ERASER enables
     * only the size icon. TOUCH enables all three. RECTANGLE enables the effect and effect-size
     * icons but not the size icon. A panel that is already open is not closed here.
     */
    private fun updateUIAfterModeChanged(mode: MosaicMode) {
        selectModeViews.forEach { view ->
            view.setSelectix(selected = view.tag == mode)
        }
        when(mode) {
            MosaicMode.ERASER -> {
                binding.ivSelectSize.setSelectix(selected = true)
                binding.ivSelectEffect.setSelectix(selected = false, effect = SelectixEffect.ALPHA)
                binding.ivSelectEffectSize.setSelectix(selected = false)
            }

            MosaicMode.TOUCH -> {
                binding.ivSelectSize.setSelectix(selected = true)
                binding.ivSelectEffect.setSelectix(selected = true, effect = SelectixEffect.ALPHA)
                binding.ivSelectEffectSize.setSelectix(selected = true)
            }

            MosaicMode.RECTANGLE -> {
                binding.ivSelectSize.setSelectix(false)
                binding.ivSelectEffect.setSelectix(selected = true, effect = SelectixEffect.ALPHA)
                binding.ivSelectEffectSize.setSelectix(selected = true)
            }
        }
    }

    /**
     * New arguments are ignored, and this panel's state comes from the shared VMs.
     */
    override fun updateNewArguments(arguments: Bundle?) {}
}
