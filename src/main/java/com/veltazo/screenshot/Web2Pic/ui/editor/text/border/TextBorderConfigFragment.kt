/*
 * Edits the border of a text item: the pen size, the pen color and the border type. All state
 * lives in a TextConfigVM shared at activity scope, so every edit goes through its update methods.
 * Once the view exists, onViewCreated wires the three lists and the toolbar buttons, then shows
 * the current config as selected items. After that, LiveData from the view model hides the
 * sub-panels, re-syncs the selections and passes a flag to both toolbar buttons.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.border

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentTextBorderConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker.TemplateColorsAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.utils.showColorPickerDialog

class TextBorderConfigFragment :
    BaseFragment<FragmentTextBorderConfigBinding>(FragmentTextBorderConfigBinding::inflate) {
    internal val textConfigVM: TextConfigVM by lazy {
        // Scoped to the activity through vmFactory, so this fragment shares one instance with the
        // activity's other fragments. The lazy access has to happen while the fragment is
        // attached, because requireActivity throws otherwise.
        ViewModelProvider(requireActivity(), vmFactory).get(TextConfigVM::class.java)
    }

    override fun subscribeVM() {
        super.subscribeVM()
        textConfigVM.hideAdjustMenuUI.observe(this) { hide ->
            if (hide) {
                allIncludeLayouts.forEach { it.visibility = View.GONE }
                binding.divider.visibility = View.GONE
            }
        }
        // Re-reads textConfig into the three adapters whenever the view model signals a change.
        textConfigVM.updateMenuUI.observe(this) { if (it) updateUI() }
        textConfigVM.enableBorderPenAndColor.observe(this) {
            binding.ivPenColor.setSelectix(it)
            binding.ivPenSize.setSelectix(it)
        }
    }

    // Each sub-menu panel is tagged with the id of the toolbar button that opens it
    private val allIncludeLayouts: ArrayList<View>
        // Built from the binding on each use, so a recreated view's panels are the ones handled;
        // each tag is compared against the tapped button's id.
        get() = arrayListOf(
            binding.layoutPenSize.root.apply {
                tag = R.id.iv_pen_size
            },
            binding.layoutPenColor.root.apply {
                tag = R.id.iv_pen_color
            }
        )
    /**
     * The adapters belong to the fragment instance, not the view, and configUI hands them to the
     * lists again each time the view is created.
     */
    internal val penColorAdapter = TemplateColorsAdapter()
    private val penSizeAdapter = BrushSizeAdapter()
    private val borderTypeAdapter = BorderTypeAdapter()

    private fun configPenColorMenu() {
        binding.layoutPenColor.apply {
            rvTemplateColor.apply {
                setHasFixedSize(true)
                adapter = penColorAdapter
            }
            penColorAdapter.submitList(TemplateColorsAdapter.SAMPLE_COLORS)
            penColorAdapter.setOnItemTapInvoker {
                textConfigVM.updateTextBorderColor(it)
            }
            // The picker opens on the current border color. After a pick, the sample highlight is
            // cleared because the chosen color may not be one of the samples.
            ivColorize.setOnClickListener {
                this@TextBorderConfigFragment.showColorPickerDialog(
                    textConfigVM.textConfig.borderColor
                ) {
                    textConfigVM.updateTextBorderColor(it)
                    penColorAdapter.selectNothing()
                }
            }
        }
    }

    private fun configPenSizeMenu() {
        binding.layoutPenSize.apply {
            rvPenSize.setHasFixedSize(true)
            rvPenSize.adapter = penSizeAdapter
            penSizeAdapter.submitList(TextConfig.BORDER_PEN_SIZES)
            penSizeAdapter.setOnItemTapInvoker {
                textConfigVM.updateTextBorderSize(it)
            }
        }
    }

    /**
     * Both toolbar buttons share one toggle routine, and it only acts when the tapped button
     * isSelected.
     */
    private fun configRootMenu() {
        binding.apply {
            // Toggle the tapped button's panel and hide all others
            ivPenColor.setOnClickListener { tappedView ->
                if (tappedView.isSelected) {
                    // Trace: with the color panel open, tapping the pen size button hides the
                    // color panel, since its tag differs, and shows the size panel, since its tag
                    // matches and it is hidden. Tapping the size button again hides the size
                    // panel, because it is already visible.
                    allIncludeLayouts.forEach { target ->
                        val targetVisibility = if (target.tag == tappedView.id &&
                            target.visibility != View.VISIBLE
                        ) {
                            View.VISIBLE
                        } else View.GONE
                        target.visibility = targetVisibility
                    }
                    // The divider shows only while at least one panel is visible.
                    divider.isVisible =
                        allIncludeLayouts.any { it.visibility == View.VISIBLE }
                }
            }
            ivPenSize.setOnClickListener { tappedView ->
                if (tappedView.isSelected) {
                    allIncludeLayouts.forEach { target ->
                        val targetVisibility = if (target.tag == tappedView.id &&
                            target.visibility != View.VISIBLE
                        ) {
                            View.VISIBLE
                        } else View.GONE
                        target.visibility = targetVisibility
                    }
                    divider.isVisible =
                        allIncludeLayouts.any { it.visibility == View.VISIBLE }
                }
            }
            rvBorderType.setHasFixedSize(true)
            rvBorderType.adapter = borderTypeAdapter
            // Every BorderType constant is offered, in declaration order.
            borderTypeAdapter.submitList(
                TextConfig.BorderType.values().toList()
            )
            borderTypeAdapter.setOnItemTapInvoker {
                textConfigVM.updateTextBorderType(it)
                // Picking NONE also closes any open panel and the divider. Other types leave the
                // panels as they are.
                if (it == TextConfig.BorderType.NONE) {
                    allIncludeLayouts.forEach { it.visibility = View.GONE }
                    divider.isVisible = false
                }
            }
        }
    }

    private fun configUI() {
        configRootMenu()
        configPenSizeMenu()
        configPenColorMenu()
    }

    private fun updateUI() {
        textConfigVM.textConfig.apply {
            // Each adapter is told which of its items matches the current border size, color or
            // type.
            penSizeAdapter.selectItem(borderSize)
            penColorAdapter.selectItem(borderColor)
            borderTypeAdapter.selectItem(borderType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass of the root every time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are given their adapters and data here, before updateUI asks those adapters to
        // select items.
        configUI()
        updateUI()
    }
}
