/*
 * Shows the photos passed in the navigation arguments in a pager, opens on the requested index,
 * and sends the visible photo to the editor. The adapter is given the whole list once, and the
 * starting page is set after a short delay.
 */
package com.veltazo.screenshot.Web2Pic.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentPreviewPhotoBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.PreviewPhotoAdapter
import timber.log.Timber

class ZoomPhotoFragment : BaseFragment<FragmentPreviewPhotoBinding>(FragmentPreviewPhotoBinding::inflate) {

    private val args: ZoomPhotoFragmentArgs by navArgs()

    private val adapter = PreviewPhotoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun subscribeVM() {

    }

    private fun initViews() {
        binding.apply {
            vpPreviewPhoto.adapter = adapter
            tvBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // The page-number label is hidden on this screen.
            tvIndex.visibility = View.GONE

            // toList gives the adapter a List built from the argument, as submitList requires.
            adapter.submitList(args.photoList.toList())

            tvApply.text = getString(R.string.all_continue)
            tvApply.setOnClickListener {
                // Reads the photo under the pager's current position, which is the page visible
                // when Continue is tapped.
                val photo =
                    adapter.currentList[binding.vpPreviewPhoto.currentItem]
                findNavController().navigate(
                    ZoomPhotoFragmentDirections.actionFragmentZoomPhotoToFragmentEditor(
                        photo.url.toString(),
                        null
                    )
                )
            }

            val selectIndex = args.index
            // Indexing photoList here throws if the index is outside the list, before the pager is
            // ever positioned.
            Timber.e("Zoom Index $selectIndex and ${args.photoList[selectIndex]}")

            // Select the page once the pager has laid out its items
            vpPreviewPhoto.postDelayed({
                binding.vpPreviewPhoto.currentItem = selectIndex
            }, 100)

        }
    }


}
