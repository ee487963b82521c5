/*
 * Lets the user pick gallery photos for a collage, showing them in a three-column grid with an
 * optional ad and a horizontal strip of the current picks. Taps from either list go through
 * onPhotoItemClicked, which either removes a pick or asks CollageVM to add one within the limit
 * passed in the navigation arguments. The view model's LiveData then refreshes both adapters, the
 * Apply count and the grid adapter's counterMap, which assigns each pick its next order number.
 * The selection is passed on as an array to the preview or collage screen.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentSelectPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.COLLAGE_VIEW_NATIVE_ID
import com.veltazo.screenshot.Web2Pic.domain.models.AdsItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryItem
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import java.util.Collections
import logging.DebugLog

class SelectPhotoFragment : BaseFragment<FragmentSelectPhotoBinding>(
    FragmentSelectPhotoBinding::inflate
) {
    private val adapter = SelectPhotoAdapter()
    private val photoBottomAdapter = SelectPhotoBottomAdapter()
    private val args: SelectPhotoFragmentArgs by navArgs()

    val viewModel: CollageVM by lazy {
        ViewModelProvider(
            this,
            vmFactory
        )[CollageVM::class.java]
    }

    /**
     * Both the Apply button and the done menu item reach the collage screen only through this
     * check, while Preview navigates without it.
     */
    private fun gotoCollageFragment() {
        if (!viewModel.isReadyToCollage()) {
            Toast.makeText(
                requireContext(),
                this@SelectPhotoFragment.getString(R.string.collage_photo_minimum_error),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val action =
            SelectPhotoFragmentDirections.actionSelectPhotoToCollagePhoto(
                photoList =
                viewModel.listOfPhotoSelection.toTypedArray()
            )
        findNavController().navigate(action)
    }

    private fun initViews() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The ad item fills all 3 grid columns, matching the span count of 3 given to the
            // GridLayoutManager, and only when it sits at position 0.
            override fun getSpanSize(position: Int): Int {
                // A first item of type 1 spans the whole row
                if (position == 0) {
                    val item = adapter.safeGetItem(position)
                    return if (item?.getItemType() == GalleryItem.TYPE_ADS) 3 else 1
                }
                return 1
            }
        }

        binding.rvPhoto.layoutManager = gridLayoutManager
        binding.rvPhoto.adapter = adapter
        // The grid reports only a URL string, so the photo is found by matching URL strings in
        // viewModel.photoList, and a match that is not a GalleryPhoto is ignored.
        adapter.itemClick = { url ->
            val photoItem =
                viewModel.photoList.firstOrNull { it is GalleryPhoto && it.url.toString() == url }
            if (photoItem is GalleryPhoto) {
                onPhotoItemClicked(photoItem)
            }
        }

        binding.rvPhotoSelect.adapter = photoBottomAdapter
        binding.rvPhotoSelect.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        photoBottomAdapter.itemClick = { onPhotoItemClicked(it) }

        binding.tvPreview.setOnClickListener {
            val action =
                SelectPhotoFragmentDirections.actionFragmentSelectPhotoToPreviewPhoto(
                    photoList =
                    viewModel.listOfPhotoSelection.toTypedArray()
                )
            findNavController().navigate(action)
        }

        binding.tvApply.setOnClickListener {
            gotoCollageFragment()
        }
    }

    /**
     * A positive counterMap value marks a photo that is already picked, so tapping it removes it.
     * Other counters are adjusted with its value before its own entry is reset to 0 and the view
     * model is told.
     */
    private fun onPhotoItemClicked(photo: GalleryPhoto) {
        val mapValue = adapter.counterMap[photo.url.toString()] ?: 0
        DebugLog.log("mapValue $mapValue")
        if (mapValue > 0) {
            adapter.decreaseAllValueOnMap(mapValue)
            adapter.counterMap[photo.url.toString()] = 0
            viewModel.onPhotoRemoved(photo)
        } else {
            viewModel.onPhotoSelected(photo, args.limitPhoto)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_photo_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                gotoCollageFragment()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        //Ads
        if (!viewModel.isProAccount()) {
            // Only non-pro accounts load a native ad. The loaded view is handed to the view model
            // inside launchWhenCreated, and a failed load does nothing.
            createNativeAdLoader(COLLAGE_VIEW_NATIVE_ID, { nativeView ->
                lifecycleScope.launchWhenCreated { viewModel.addAdsItem(AdsItem(nativeView)) }
            }, { })
        }


        viewModel.retrievePhoto()
    }

    override fun subscribeVM() {
        viewModel.photoLiveData.observe(this) {
            // Position 0 is refreshed because its span size depends on whether it is the ad item.
            adapter.submitList(Collections.unmodifiableList(it.second))
            adapter.notifyItemChanged(0)
            // The count comes from the strip's current list, not from the grid data just
            // submitted.
            binding.tvApply.text = this.getString(R.string.apply_output, photoBottomAdapter.currentList.size)
        }

        viewModel.errorLimitPhotoSelection.observe(this) {
            Toast.makeText(
                requireContext(),
                this.getString(R.string.collage_photo_limit_error,args.limitPhoto.toString()),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.photoSelectionLiveData.observe(this) {
            DebugLog.log("photoSelectionLiveData ${it.second.size}")
            photoBottomAdapter.submitList(it.second.toMutableList())

            binding.tvApply.text = this.getString(R.string.apply_output, it.second.size)

            // Only when the pair's first value is true does the last pick get an order number,
            // which is one above the highest value in counterMap, or 1 for an empty map. With
            // values a=1 and b=2, a new pick c gets 3, and if every value is 0 it gets 1.
            if (it.first) {
                val lastItem = it.second.lastOrNull()
                lastItem?.let {
                    adapter.counterMap[it.url.toString()] =
                        adapter.counterMap.maxOfOrNull { it.value }
                            ?.let { max -> max + 1 } ?: 1
                }
            }

            // Every grid cell is rebound so each one reads the updated counterMap, since a removal
            // or an addition can change the numbers of other photos.
            adapter.notifyDataSetChanged()
        }


    }


}
