/*
 * Lets the user line up the chosen gallery photos in one strip, vertical or horizontal, trim the
 * overlap between neighbours and export the strip as a single bitmap. The photo list is copied
 * from the navigation arguments. addViewFromPhoto loads each photo with Glide on the IO dispatcher
 * and places it in lnPhoto, with a CropToolView at the same index in flCropTool, so child i of
 * each layout belongs to photo i. A tool at index i acts on photos i and i + 1 through the crop
 * callbacks. Done waits for the loader job, renders the crops with generateCollagePhoto and hands
 * the bitmap to the save-and-share screen through the activity-scoped ArgumentsVM. A finished sort
 * or a direction change rebuilds both layouts from scratch.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentCollagePhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.COLLAGE_VIEW_BANNER_ID
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort.IPhotoSort
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort.SortPhotoFragment
import com.veltazo.screenshot.Web2Pic.utils.dpToPx
import com.veltazo.screenshot.Web2Pic.utils.resizeHeight
import com.veltazo.screenshot.Web2Pic.utils.resizeWidth
import com.veltazo.screenshot.Web2Pic.utils.setThrottleClickListener
import com.veltazo.screenshot.Web2Pic.widget.LoadingDialog
import com.veltazo.screenshot.Web2Pic.widget.collage.AutoCropImageView
import com.veltazo.screenshot.Web2Pic.widget.collage.CropMode
import com.veltazo.screenshot.Web2Pic.widget.collage.CropToolView
import com.veltazo.screenshot.Web2Pic.widget.collage.ICropToolListener
import com.veltazo.screenshot.Web2Pic.widget.collage.IOnTouchCropView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLog
import kotlin.math.min

/**
 * Receives crop-view touch events, crop-tool actions and sort results through the three interfaces
 * it implements.
 */
class CollagePhotoFragment : BaseFragment<FragmentCollagePhotoBinding>(
    FragmentCollagePhotoBinding::inflate
), IOnTouchCropView, ICropToolListener, IPhotoSort {
    /**
     * Must be assigned before onViewCreated, because initViews reads it to decide whether the
     * banner ad is loaded.
     */
    lateinit var prefRepo: PreferenceRepository
    /**
     * Scoped to the activity, so the value stored by putArg outlives this fragment and can be read
     * by the next destination.
     */
    private val argumentsVM by lazy {
        ViewModelProvider(
            requireActivity(),
            vmFactory
        )[ArgumentsVM::class.java]
    }
    private val args: CollagePhotoFragmentArgs by navArgs()
    /**
     * Toggled by lnDirection, and read by the crop margin code, the renderer and each new
     * AutoCropImageView, so all of them must agree with the layout built last.
     */
    private var currentDirection: Direction = Direction.VERTICAL
    /**
     * Working order of the photos: a copy of the navigation argument list at first, then replaced
     * by a completed sort.
     */
    private val photoList = arrayListOf<GalleryPhoto>()
    /**
     * 60dp in pixels, set in initViews before any layout is built; it is the thickness of each
     * crop tool, and the margin formula subtracts half or all of it.
     */
    private var dp60 = 0

    /**
     * Sets the axis the photos are stacked along, and so whether crops trim heights or widths.
     */
    enum class Direction { VERTICAL, HORIZONTAL }

    private fun addViewFromPhoto(direction: Direction) {
        // Stops a loader that is still running, so two loops never insert views into the same
        // layouts.
        currentJob?.cancel()
        binding.lnPhoto.removeAllViews()
        binding.flCropTool.removeAllViews()
        if (direction == Direction.VERTICAL) {
            binding.lnPhoto.orientation = LinearLayout.VERTICAL
            binding.flCropTool.orientation = LinearLayout.VERTICAL
            // bringChildToFront re-adds the view at the end of its parent, so in a LinearLayout
            // this also moves the tool column after the photos, to their right.
            binding.flCropTool.bringToFront()
            binding.lnPhotoParent.orientation = LinearLayout.HORIZONTAL
            (binding.flCropTool.layoutParams as LinearLayout.LayoutParams).weight = 4f
        } else {
            binding.lnPhoto.orientation = LinearLayout.HORIZONTAL
            binding.flCropTool.orientation = LinearLayout.HORIZONTAL
            binding.lnPhotoParent.orientation = LinearLayout.VERTICAL
            binding.flCropTool.bringToFront()
            (binding.flCropTool.layoutParams as LinearLayout.LayoutParams).weight = 7f
            // The net effect of the two moves is index 0, which places the tool row above the
            // photos in the vertical parent.
            binding.flCropTool.sendViewToBack()
        }
        binding.lnPhotoParent.requestLayout()

        // Deferred with post so the sizes below are read after layout, not while the orientation
        // change is still pending.
        binding.lnPhoto.post {
            val width = binding.lnPhoto.width
            val height = binding.lnPhoto.height

            // Kept in currentJob so a rebuild can cancel it and Done can join it.
            currentJob = lifecycleScope.launchWhenCreated {
                // Placeholder views tagged 99
                repeat(16) {
                    val view1 = View(requireContext())
                    val view2 = View(requireContext())
                    view1.tag = 99
                    view2.tag = 99
                    binding.lnPhoto.addView(view1)
                    binding.flCropTool.addView(view2)
                }
                photoList.forEachIndexed { index, galleryPhoto ->
                    delay(100)
                    val oldOutputBitmap = withContext(Dispatchers.IO) {
                        // submit().get() blocks until decoding finishes, which is why the call
                        // runs on the IO dispatcher; override caps the decoded size at 800 by 800.
                        Glide.with(this@CollagePhotoFragment).asBitmap()
                            .override(800, 800)
                            .load(galleryPhoto.url)
                            .submit().get()
                    }
                    DebugLog.debug("oldOutputBitmap ${oldOutputBitmap.width} ${oldOutputBitmap.height}")
                    // Scaled by a utility against the strip's measured width (vertical) or height
                    // (horizontal). The result's own height or width then sets the view's length
                    // along the strip.
                    val bitmap = if (direction == Direction.VERTICAL) {
                        oldOutputBitmap.resizeHeight(width)
                    } else {
                        oldOutputBitmap.resizeWidth(height)
                    }
                    val p1 = if (direction == Direction.VERTICAL) {
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            bitmap.height
                        )
                    } else {
                        LinearLayout.LayoutParams(
                            bitmap.width, LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    val view = AutoCropImageView(requireContext(), currentDirection).apply {
                        layoutParams = p1
                        bgBitmap = bitmap
                        tag = index
                        listener = this@CollagePhotoFragment
                    }
                    binding.lnPhoto.addView(view, index)
                    // Acts like continue for the photo at the last index of the argument list, so
                    // no tool is placed after it. Tools only sit between a photo and the one that
                    // follows.
                    if (index == args.photoList.lastIndex) return@forEachIndexed

                    val cropRect = view.cropData.cropRectList.lastOrNull()
                    val p2 = if (direction == Direction.VERTICAL) {
                        // The first tool is offset by half its thickness and later ones by a full
                        // thickness, because each margin counts from the end of the previous tool.
                        // Example with dp60 = 180: crop heights 1000 and 800 give margins 910 and
                        // 620, so the tools span 910–1090 and 1710–1890, each centred on a
                        // boundary (1000, 1800).
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp60).apply {
                            topMargin = ((cropRect?.height()?.toInt() ?: 0) - dp60 / 2 * min(
                                index + 1, 2
                            ))
                        }
                    } else {
                        LinearLayout.LayoutParams(dp60, LinearLayout.LayoutParams.MATCH_PARENT)
                            .apply {
                                leftMargin = ((cropRect?.width()?.toInt() ?: 0) - dp60 / 2 * min(
                                    index + 1, 2
                                ))
                            }
                    }
                    CropToolView(requireContext()).apply {
                        layoutParams = p2
                        tag = index
                        setListener(this@CollagePhotoFragment)
                        binding.flCropTool.addView(this, index)
                    }
                }
                // Copied to a list first, so removing children does not disturb the iteration.
                binding.lnPhoto.children.toList().forEach { child ->
                    if (child.tag == 99) binding.lnPhoto.removeView(child)
                }
                binding.flCropTool.children.toList().forEach { child ->
                    if (child.tag == 99) binding.flCropTool.removeView(child)
                }
            }
        }
    }

    /**
     * Re-adds the view at index 0, which in a LinearLayout changes its layout position as well as
     * its drawing order. Does nothing when the parent is not a ViewGroup.
     */
    private fun View.sendViewToBack() {
        (parent as? ViewGroup)?.let { parent ->
            parent.removeView(this)
            parent.addView(this, 0)
        }
    }

    private fun initViews() {
        // photoList and dp60 must be set before addViewFromPhoto, because the layout and the
        // margins read them.
        photoList.clear()
        photoList.addAll(args.photoList)
        dp60 = requireContext().dpToPx(60f).toInt()
        addViewFromPhoto(currentDirection)
        binding.lnAdd.setThrottleClickListener {
            findNavController().navigateUp()
        }
        binding.lnAutoStitch.setThrottleClickListener {
            binding.lnPhoto.post {
                lifecycleScope.launch {
                    binding.cpiLoading.show()
                    // index counts every child, while total counts only AutoCropImageView
                    // children. Example: total 4, after the third child the progress is 75.
                    var index = 0
                    binding.cpiLoading.setProgress(0)
                    val total =
                        binding.lnPhoto.children.filterIsInstance<AutoCropImageView>().toList().size
                    binding.lnPhoto.forEachIndexed { i, view ->
                        if (view is AutoCropImageView && view.stitch()) {
                            delay(200)
                            cropApplyAt(i)
                        }
                        index += 1
                        binding.cpiLoading.setProgress((index * 1f / total.toFloat() * 100).toInt())
                    }
                    binding.cpiLoading.hide()
                }
            }
        }
        binding.lnDirection.setThrottleClickListener {
            currentDirection = if (currentDirection == Direction.VERTICAL) Direction.HORIZONTAL
            else Direction.VERTICAL
            addViewFromPhoto(currentDirection)
        }
        binding.lnSort.setOnClickListener {
            // The sort screen shows in the child container. Its result comes back through
            // onPhotoSortCompleted or onPhotoSortCancelled, which both hide the container again.
            val args = bundleOf(SortPhotoFragment.KEY_PHOTO_LIST to photoList)
            SortPhotoFragment().apply { arguments = args }.also { frag ->
                childFragmentManager.beginTransaction().replace(R.id.fl_sort_container, frag).commit()
                binding.flSortContainer.visibility = View.VISIBLE
            }
        }
        // Pro accounts get an empty, hidden ad container instead of a banner.
        if (prefRepo.isProAccount()) {
            binding.flAds.removeAllViews()
            binding.flAds.visibility = View.GONE
        } else {
            loadBannerAds(binding.flAds, COLLAGE_VIEW_BANNER_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so photoList is reset to the argument order and any earlier
        // sort is dropped.
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_photo_menu, menu)
    }

    private fun cropApplyAt(index: Int) {
        // getChildAt returns null for an index past the end. That happens when onCropApply passes
        // index + 1 for the last tool, and the call then does nothing.
        val view = binding.lnPhoto.getChildAt(index) as? AutoCropImageView
        if (view != null) {
            view.updateCropMode(CropMode.APPLY)
            val toolView = binding.flCropTool.getChildAt(index) as? CropToolView
            if (toolView != null) {
                // Only the apply path notifies the tool; the undo path below only moves it.
                toolView.onImageCropApply()
                (toolView.layoutParams as? LinearLayout.LayoutParams)?.let { p2 ->
                    val cropRect = view.cropData.cropRectList.lastOrNull()
                    if (cropRect != null) {
                        if (currentDirection == Direction.VERTICAL) {
                            // Same centring formula as the initial layout, applied to the updated
                            // last crop rect so the tool follows the new boundary.
                            p2.topMargin =
                                (cropRect.height().toInt() - dp60 / 2 * min(index + 1, 2))
                        } else {
                            p2.leftMargin =
                                (cropRect.width().toInt() - dp60 / 2 * min(index + 1, 2))
                        }
                        toolView.requestLayout()
                    }
                }
            }
        }
    }

    private fun cropUndoAt(index: Int) {
        val view = binding.lnPhoto.getChildAt(index) as? AutoCropImageView
        if (view != null) {
            // UNDO changes the view's crop data, and the tool margin is then recomputed from the
            // new last rect, as in cropApplyAt.
            view.updateCropMode(CropMode.UNDO)
            val toolView = binding.flCropTool.getChildAt(index) as? CropToolView
            if (toolView != null) {
                (toolView.layoutParams as? LinearLayout.LayoutParams)?.let { p2 ->
                    val cropRect = view.cropData.cropRectList.lastOrNull()
                    if (cropRect != null) {
                        if (currentDirection == Direction.VERTICAL) {
                            p2.topMargin =
                                (cropRect.height().toInt() - dp60 / 2 * min(index + 1, 2))
                        } else {
                            p2.leftMargin =
                                (cropRect.width().toInt() - dp60 / 2 * min(index + 1, 2))
                        }
                        toolView.requestLayout()
                    }
                }
            }
        }
    }

    private fun generateCollagePhoto(): Bitmap {
        val lnPhoto = binding.lnPhoto
        // Sums the last crop rect of each photo to get the strip's length in view pixels.
        var totalHeight = 0
        var totalWidth = 0
        lnPhoto.forEach { view ->
            if (view is AutoCropImageView) {
                totalHeight += view.cropData.cropRectList.lastOrNull()?.height()?.toInt() ?: 0
                totalWidth += view.cropData.cropRectList.lastOrNull()?.width()?.toInt() ?: 0
            }
        }
        var result: Bitmap
        val scaleFactor: Float
        if (currentDirection == Direction.VERTICAL) {
            // Scales the output so its length along the strip is 5000 pixels. Example: totalHeight
            // 2500 and lnPhoto width 1080 give scale 2 and a 2160 × 5000 bitmap.
            scaleFactor = 5000f / totalHeight.toFloat()
            result = Bitmap.createBitmap(
                (binding.lnPhoto.width * scaleFactor).toInt(),
                (totalHeight * scaleFactor).toInt(),
                Bitmap.Config.ARGB_8888
            )
        } else {
            scaleFactor = 5000f / totalWidth.toFloat()
            result = Bitmap.createBitmap(
                (totalWidth * scaleFactor).toInt(),
                (binding.lnPhoto.height * scaleFactor).toInt(),
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(result)
        val matrixTmp = Matrix()
        var bitmapTmp: Bitmap
        var currentTop = 0f
        var currentLeft = 0f

        lnPhoto.forEach { view ->
            matrixTmp.reset()
            // preScale then preTranslate means each point is translated first and then scaled, so
            // currentTop and currentLeft stay in unscaled view units. Example: currentTop 1000 at
            // scale 2 draws at y = 2000.
            matrixTmp.preScale(scaleFactor, scaleFactor)
            if (view is AutoCropImageView) {
                if (currentDirection == Direction.VERTICAL) {
                    // The sum of the tops of every rect in the list is the y offset into bgBitmap
                    // where the visible slice starts.
                    val cropHeight = view.cropData.cropRectList.map { it.top }.sum()
                    val bitmap = view.bgBitmap
                    if (bitmap != null) {
                        val bitmapHeight = bitmap.height
                        // Clamped so the slice never runs past the bottom of the bitmap.
                        val h = min(
                            view.cropData.cropRect.height().toInt(),
                            bitmapHeight - cropHeight.toInt()
                        )
                        bitmapTmp = try {
                            Bitmap.createBitmap(
                                bitmap, 0, cropHeight.toInt(), bitmap.width, h
                            )
                        } catch (e: Exception) {
                            // If the slice cannot be cut, the whole bitmap is drawn at this
                            // position instead.
                            DebugLog.error(e)
                            bitmap
                        }
                        matrixTmp.preTranslate(0f, currentTop)
                        canvas.drawBitmap(bitmapTmp, matrixTmp, null)
                    }

                    // Advances by the current crop rect height even when bgBitmap is null, so
                    // later photos keep their positions.
                    currentTop += view.cropData.cropRect.height()
                } else {
                    // Horizontal mirror of the vertical case: summed left edges give the x offset,
                    // and the width is clamped to what remains of the bitmap.
                    val cropLeft = view.cropData.cropRectList.map { it.left }.sum()
                    view.bgBitmap?.let { bitmap ->
                        val bitmapWidth = bitmap.width
                        val w = min(
                            view.cropData.cropRect.width().toInt(),
                            bitmapWidth - cropLeft.toInt()
                        )

                        bitmapTmp = Bitmap.createBitmap(
                            bitmap, cropLeft.toInt(), 0, w, bitmap.height
                        )
                        matrixTmp.preTranslate(currentLeft, 0f)
                        canvas.drawBitmap(bitmapTmp, matrixTmp, null)
                    }
                    currentLeft += view.cropData.cropRect.width()
                }
            }
        }
        return result
    }

    /**
     * The running photo-loading coroutine: cancelled by addViewFromPhoto and joined before export.
     */
    private var currentJob: Job? = null
    override fun onCropApply(index: Int) {
        // A tool sits between two photos, so both sides of the boundary receive the apply.
        cropApplyAt(index)
        cropApplyAt(index + 1)
    }

    override fun onCropCancel(index: Int) {
        // Returns the two photos around this tool to NONE; neither tool margin is touched.
        binding.lnPhoto.getChildAt(index)
            ?.let { (it as? AutoCropImageView)?.updateCropMode(CropMode.NONE) }
        binding.lnPhoto.getChildAt(index + 1)
            ?.let { (it as? AutoCropImageView)?.updateCropMode(CropMode.NONE) }
    }

    override fun onCropStarted(index: Int) {
        // Only the pair around the active tool enters CROPPING. Every other photo goes to NONE and
        // its tool is reset, so only one boundary can be edited at a time.
        binding.lnPhoto.forEachIndexed { i, view ->
            if (i != index && i != index + 1) {
                (view as? AutoCropImageView)?.updateCropMode(CropMode.NONE)
                (binding.flCropTool.getChildAt(i) as? CropToolView)?.reset()
            } else {
                (view as? AutoCropImageView)?.updateCropMode(CropMode.CROPPING)
            }
        }
    }

    override fun onCropUndo(index: Int) {
        cropUndoAt(index)
        cropUndoAt(index + 1)
    }

    override fun onCroppingChanged(isCropping: Boolean) {
        // Stops svPhotoCollage and its ancestors from intercepting touches while a crop drag is
        // active, so the drag is not taken over as a scroll.
        binding.svPhotoCollage.requestDisallowInterceptTouchEvent(isCropping)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                // Waits for the photo loader first so no views are added while the collage is being
                // drawn, and every photo is in it.
                lifecycleScope.launchWhenCreated {
                    LoadingDialog.show(requireActivity())
                    currentJob?.join()
                    val outputBitmap = withContext(Dispatchers.IO) {
                        generateCollagePhoto()
                    }
                    LoadingDialog.dismiss()
                    // putArg stores the bitmap in the activity-scoped model, and its return value
                    // is what is passed as the navigation argument.
                    val saveAndShare =
                        argumentsVM.putArg(SaveAndShareFragment::class, "exported_bitmap", outputBitmap)
                    findNavController().navigate(
                        CollagePhotoFragmentDirections.actionCollageToSaveAndShare(
                            saveAndShare
                        )
                    )
                }
                // Returns true at once to consume the item; the export itself finishes later in
                // the coroutine.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPhotoSortCompleted(list: List<GalleryPhoto>) {
        // Hides the sort screen, then rebuilds every photo and tool view in the new order, so crop
        // state held by the old views is discarded with them.
        binding.flSortContainer.visibility = View.GONE
        photoList.clear()
        photoList.addAll(list)
        addViewFromPhoto(currentDirection)
    }

    override fun onPhotoSortCancelled() {
        // Hides the sort screen and leaves the current order and crops as they were.
        binding.flSortContainer.visibility = View.GONE
    }
}
