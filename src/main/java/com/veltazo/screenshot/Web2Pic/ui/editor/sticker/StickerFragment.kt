/*
 * Shows the editor's sticker panel as a pager with one page per sticker group, each tab showing
 * that group's image. A tapped sticker comes back up through the nested adapters. It is decoded
 * from its drawable resource into a bitmap and given to the shared editor view model. The close
 * and accept buttons report discard or apply to that same model.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.sticker

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.databinding.FragmentStickerBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorBottomFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorVM
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.adapter.StickerGroupVPAdapter
import com.google.android.material.tabs.TabLayoutMediator

class StickerFragment :
    BaseFragment<FragmentStickerBinding>(FragmentStickerBinding::inflate), EditorBottomFragment {

    /**
     * Scoped to the activity, so this panel shares one EditorVM with the rest of the editor.
     */
    private val viewModel: EditorVM by lazy { ViewModelProvider(requireActivity(), vmFactory)[EditorVM::class.java] }

    override var retainView = true

    override fun updateNewArguments(arguments: Bundle?) {
        // nothing
    }

    private fun initViews() {

        val adapter = StickerGroupVPAdapter()
        binding.vpSticker.adapter = adapter
        adapter.submitList(viewModel.getStickerGroupList())
        // The adapter hands this listener to each group page when it binds, and from there it
        // reaches every nested grid.
        adapter.itemClick = { stickerClick ->

            val bitmap = BitmapFactory.decodeResource(
                requireContext().resources, stickerClick.icon
            )
            viewModel.onStickerSelected(bitmap)


        }

        // exposeGetItem is needed here because ListAdapter keeps getItem protected.
        TabLayoutMediator(binding.tabLayout, binding.vpSticker) { tab, position ->
            tab.setIcon(adapter.exposeGetItem(position).groupImage)
        }.attach()


        binding.ivClose.setOnClickListener {

            viewModel.onDiscardEditorBottomFragment()
        }

        binding.ivAccept.setOnClickListener {


            viewModel.onAppliedEditorBottomFragment()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

}
