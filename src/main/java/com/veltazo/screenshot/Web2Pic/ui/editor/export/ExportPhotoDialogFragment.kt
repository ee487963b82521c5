/*
 * Bottom sheet where the user picks export format, quality and size before an image is saved. When
 * the view is created, the view model loads the saved export parameters. Each spinner is then
 * filled, preselected from requiredParam and wired to the matching setter. OK passes the current
 * requiredParam to onSubmit and dismisses the sheet. The companion show() either reuses a visible
 * instance or creates a new one, and the checkbox sets whether this dialog should appear again.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentExportPhotoDialogBinding
import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.ExportSize
import com.veltazo.screenshot.Web2Pic.ui.base.BaseBottomSheetDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM
import com.veltazo.screenshot.Web2Pic.utils.onItemSelected
import com.veltazo.screenshot.Web2Pic.utils.setItemSelection

class ExportPhotoDialogFragment :
    BaseBottomSheetDialogFragment<FragmentExportPhotoDialogBinding>() {

    /**
     * Scoped to this dialog, so the export choices last no longer than the dialog itself.
     */
    private val exportPhotoVM by lazy<ExportPhotoVM> {
        ViewModelProvider(this, vmFactory).get(ExportPhotoVM::class.java)
    }
    /**
     * Also scoped to this dialog; here it only receives the save-dialog flag.
     */
    private val featureFlagVM by lazy<FeatureFlagVM> {
        ViewModelProvider(this, vmFactory).get(FeatureFlagVM::class.java)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExportPhotoDialogBinding {
        return FragmentExportPhotoDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be applied before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has lost its callback, so it closes.
        if (onSubmit == null) return dismiss()
        // Must run before the config calls below, which read requiredParam to preselect each
        // spinner.
        exportPhotoVM.loadSavedExportParam()
        binding.btnOk.setOnClickListener {
            // Read at click time, so it holds every spinner change made so far.
            onSubmit?.invoke(exportPhotoVM.requiredParam)
            dismiss()
        }
        configQuality()
        configSize()
        configFormat()
        binding.cbNotShowAgain.setOnClickListener {
            // A checked box means do not show again, so the flag stores its inverse.
            featureFlagVM.shouldShowSaveDialog = !binding.cbNotShowAgain.isChecked
        }

    }

    private fun configFormat() {
        val adapter = ArrayAdapter(
            binding.spFormat.context,
            android.R.layout.simple_spinner_item,
            ExportFormat.values()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spFormat.adapter = adapter
        binding.spFormat.setItemSelection(exportPhotoVM.requiredParam.exportFormat)
        binding.spFormat.onItemSelected<ExportFormat> {
            exportPhotoVM.setFormat(it)
        }
    }

    private fun configQuality() {
        // Quality options come from the view model, while format and size list every enum value.
        val adapter = ArrayAdapter(
            binding.spQuality.context,
            android.R.layout.simple_spinner_item,
            exportPhotoVM.qualities
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spQuality.adapter = adapter
        binding.spQuality.setItemSelection(exportPhotoVM.requiredParam.quality)
        binding.spQuality.onItemSelected<Int> {
            exportPhotoVM.setQuality(it)
        }
    }

    private fun configSize() {
        val adapter = ArrayAdapter(
            binding.spSize.context,
            android.R.layout.simple_spinner_item,
            ExportSize.values()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spSize.adapter = adapter
        binding.spSize.setItemSelection(exportPhotoVM.requiredParam.exportSize)
        binding.spSize.onItemSelected<ExportSize> {
            exportPhotoVM.setSize(it)
        }
    }

    /**
     * Kept only in this field, not in arguments, so a dialog the system recreates has none and
     * closes itself in onViewCreated.
     */
    var onSubmit: ((ExportImageParam) -> Unit)? = null

    companion object {
        private const val TAG = "ExportPhotoDialogFragment"
        fun show(
            fm: FragmentManager,
            onSubmit: ((ExportImageParam) -> Unit)?
        ) {
            val existingDialog =
                fm.findFragmentByTag(TAG) as? ExportPhotoDialogFragment
            // When the tagged dialog is already added and visible, only its callback is replaced,
            // so a second sheet is not stacked; otherwise, even if one exists but is hidden, a new
            // one is shown under TAG.
            if (existingDialog != null && existingDialog.isAdded && existingDialog.isVisible) {
                existingDialog.onSubmit = onSubmit
            } else {
                val dialog = ExportPhotoDialogFragment()
                dialog.onSubmit = onSubmit
                dialog.show(fm, TAG)
            }
        }
    }

}
