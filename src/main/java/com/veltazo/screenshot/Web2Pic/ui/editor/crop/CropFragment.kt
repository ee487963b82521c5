/*
 * Presents crop groups as tabs over a ViewPager2 and routes each tapped item, by its action type,
 * to the matching call on the activity-scoped EditorVM. Close and accept buttons also go straight
 * to that view model; the fragment keeps no crop state itself.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.databinding.FragmentCropBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.adapter.CropGroupVPAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropAction
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem
import com.google.android.material.tabs.TabLayoutMediator

class CropFragment : BaseFragment<FragmentCropBinding>(FragmentCropBinding::inflate), EditorBottomFragment {

    /**
     * Activity scope means this shares one EditorVM with the activity's other fragments; first
     * access needs an attached fragment, as requireActivity throws otherwise.
     */
    private val viewModel: EditorVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[EditorVM::class.java]
    }

    private fun handleItemAction(item: CropItem) {
        val action = item.action
        // Actions of any other type fall through with no effect.
        when {
            action is CropAction.RotationCrop -> {
                viewModel.onCropRotated(action.rotate)
            }
            action is CropAction.ScaleCrop -> {
                viewModel.onCropScale(action.ratio)
            }
            action is CropAction.ShapeCrop -> {
                viewModel.onCropShape(action.shape)
            }
        }
    }

    private fun initViews() {
        val adapter = CropGroupVPAdapter()
        binding.vpCrop.adapter = adapter
        // Swiping is off, so pages change only through the tabs.
        binding.vpCrop.isUserInputEnabled = false
        adapter.submitList(viewModel.getCropGroupList())
        adapter.itemClick = { handleItemAction(it) }
        // Attach runs after the adapter is set, which TabLayoutMediator requires; each tab's label
        // comes from its group's groupTextResId.
        TabLayoutMediator(binding.tabLayout, binding.vpCrop) { tab, i ->
            tab.setText(adapter.exposeGetItem(i).groupTextResId)
        }.attach()
        binding.ivClose.setOnClickListener { viewModel.onCropClosed() }
        binding.ivAccept.setOnClickListener { viewModel.onCropFinished() }
    }

    override fun updateNewArguments(arguments: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

}
