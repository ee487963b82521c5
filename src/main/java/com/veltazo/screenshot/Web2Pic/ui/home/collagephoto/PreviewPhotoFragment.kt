/*
 * Shows the photos passed in through navigation arguments in a ViewPager2, with a 1-based page
 * counter and an apply button labeled with the photo count. Apply goes on to the collage screen
 * with the same list only when more than one photo was passed; otherwise a short toast shows the
 * minimum error. The page callback is registered in onResume and unregistered in onPause, so the
 * counter only updates while the fragment is resumed.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPreviewPhotoBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment

class PreviewPhotoFragment :
    BaseFragment<FragmentPreviewPhotoBinding>(FragmentPreviewPhotoBinding::inflate) {
    private val adapter = PreviewPhotoAdapter()
    private val args: PreviewPhotoFragmentArgs by navArgs()

    private val listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position is 0-based, so the first page shows 1.
            binding.tvIndex.text = (position + 1).toString()
        }
    }

    override fun subscribeVM() {

    }

    private fun initViews() {

        binding.vpPreviewPhoto.adapter = adapter

        binding.tvBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // toList builds a List from the argument collection for submitList.
        adapter.submitList(args.photoList.toList())
        binding.tvApply.text =
            getString(R.string.collage_photo_list_apply_text, args.photoList.size)
        binding.tvApply.setOnClickListener {
            // Zero or one photo shows the toast, which is the same threshold as
            // CollageVM.isReadyToCollage.
            if (args.photoList.size <= 1) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.collage_photo_minimum_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                findNavController().navigate(
                    PreviewPhotoFragmentDirections.actionFragmentPreviewPhotoToFragmentCollagePhoto(
                        args.photoList
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the pager lets go of it first.
        binding.vpPreviewPhoto.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.vpPreviewPhoto.unregisterOnPageChangeCallback(listener)
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the unregister in onPause, so resuming after a pause does not add the
        // callback twice.
        binding.vpPreviewPhoto.registerOnPageChangeCallback(listener)
    }
}
