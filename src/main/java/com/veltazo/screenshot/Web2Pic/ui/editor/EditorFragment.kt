/*
 * Runs the image editor screen: a CanvasView holds a background bitmap plus entities, a
 * CropImageView takes over while cropping, a menu list starts tools, and the fl_bottom container
 * holds at most one tool fragment at a time. A menu tap or canvas callback sets the canvas
 * EditingMode and puts the matching tool fragment in fl_bottom. subscribeVM observes the shared
 * view models' LiveData and forwards each value to the canvas or the crop view. Each new edit,
 * whether from navigation arguments, the gallery, the camera, a crop or the New dialog's empty
 * option, ends in newBitmapEdit or newBlankEdit, which also reload the crop view. Back first
 * closes the open tool panel and discards its unapplied entities, and only leaves the screen when
 * no panel was open.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import com.bumptech.glide.request.transition.Transition
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.EDITOR_BANNER_ADS_ID
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.databinding.FragmentEditorBinding
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.BaseMediaFragment
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.CropFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropUtils
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.RotateAction
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.ExitConfirmationDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.MenuTag
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.NewMenuDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoCropDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.StickerFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextInputDialogFragment
import com.veltazo.screenshot.Web2Pic.utils.SelectixEffect
import com.veltazo.screenshot.Web2Pic.utils.activityViewModelProvider
import com.veltazo.screenshot.Web2Pic.utils.getThumbnail
import com.veltazo.screenshot.Web2Pic.utils.openGallery
import com.veltazo.screenshot.Web2Pic.utils.setSelectix
import com.veltazo.screenshot.Web2Pic.utils.viewModelProvider
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.TextEntity
import com.theartofdev.edmodo.cropper.CropImageView
import androidx.navigation.fragment.NavHostFragment
import com.zhihu.matisse.Matisse
import com.bumptech.glide.request.target.CustomTarget

/**
 * The binding comes from BaseMediaFragment through FragmentEditorBinding::inflate. vmFactory,
 * loadBannerAds, requestPhotoPermissions and the onGalleryAvailableToOpen and onCameraImageResult
 * hooks are inherited, not defined here.
 */
class EditorFragment :
    BaseMediaFragment<FragmentEditorBinding>(FragmentEditorBinding::inflate) {
    /**
     * Every view model except featureFlagVM comes from activityViewModelProvider. subscribeVM
     * turns their LiveData emissions into calls on the canvas or the crop view.
     */
    private val viewModel: EditorVM by activityViewModelProvider { vmFactory }
    internal val textConfigVM: TextConfigVM by activityViewModelProvider { vmFactory }
    private val mosaicConfigVM: MosaicConfigVM by activityViewModelProvider { vmFactory }
    private val spotlightConfigVM: SpotlightConfigVM by activityViewModelProvider { vmFactory }
    private val drawConfigVM: DrawConfigVM by activityViewModelProvider { vmFactory }
    private val featureFlagVM: FeatureFlagVM by viewModelProvider { vmFactory }
    private val photoConfigVM: PhotoConfigVM by activityViewModelProvider { vmFactory }
    private val argumentsVM: ArgumentsVM by activityViewModelProvider { vmFactory }
    /**
     * bgUri, bgBitmapKey and emptyEdit are read only in handleArgs.
     */
    private val args: EditorFragmentArgs by navArgs()

    /**
     * Set once handleArgs has run, so the navigation arguments start an edit at most once per
     * fragment instance. Without it, each later onViewCreated call would reload the background
     * over the user's edits.
     */
    private var handledArgs = false
    private val menuAdapter = EditorAdapter()
    override var retainView: Boolean = true

    companion object {
        /**
         * onActivityResult uses these codes to tell the two gallery picks apart: 222 replaces the
         * background, 333 adds the picked photo as an image entity.
         */
        const val REQUEST_CODE_BACKGROUND = 222
        const val REQUEST_CODE_PHOTO = 333
    }

    /**
     * Shared by the PHOTO gallery result and by itemAddedLiveData.
     */
    private fun addImageEntity(bitmap: Bitmap) {
        binding.canvasView.addImageEntity(bitmap)
    }

    private fun configEditorMenu() {
        binding.rvMenu.apply {
            itemAnimator = null
            adapter = menuAdapter
        }

        menuAdapter.submitList(viewModel.getMenuList())
        // Each tap dispatches on the item's MenuAction. Actions not listed here, such as any a
        // newer menu list might return, do nothing.
        menuAdapter.setOnItemTapInvoker { menu ->
            when (menu.action) {
                MenuAction.NEW -> {
                    showNewMenuDialog()
                }

                MenuAction.TEXT -> {
                    // Empty input is dropped. Non-empty text becomes an entity styled with the
                    // current textConfigVM.textConfig, and the text panel opens with that same
                    // config, so the panel starts from what the entity shows.
                    TextInputDialogFragment.show(childFragmentManager) { createdText ->
                        createdText.takeIf { it.isNotEmpty() }?.let {
                            val config = textConfigVM.textConfig
                            binding.canvasView.addTextEntity(it, config)
                            showTextConfigFragment(config)
                        }
                    }
                }

                MenuAction.DRAW -> {
                    showDrawConfigFragment()
                }

                MenuAction.PHOTO -> {
                    // The result arrives in onActivityResult under REQUEST_CODE_PHOTO and becomes
                    // an image entity, not a new background.
                    openGallery(REQUEST_CODE_PHOTO)
                }

                MenuAction.CROP -> {
                    showCropFragment()
                }

                MenuAction.STICKER -> {
                    showStickerFragment()
                }

                MenuAction.MOSAIC -> {
                    showMosaicConfigFragment()
                }

                MenuAction.SPOTLIGHT -> {
                    showSpotlightConfigFragment()
                }

                else -> Unit
            }
        }
    }

    private fun configEditorView() {
        // Wires canvas events back into the panels and view models. This is the only place the
        // panels react to touches on the canvas itself.
        binding.canvasView.canvasViewCallback = object :
            CanvasView.CanvasViewCallback {
            override fun onEntityDeleted(entity: Entity) {
                // Deleting the last entity still being edited closes the tool panel.
                // removeBottomFragment also discards entities and returns the canvas to IDLE.
                if (!binding.canvasView.hasAnyInEditingEntitiesLeft()) {
                    removeBottomFragment()
                }
            }

            override fun onEntityDoubleTapped(entity: Entity) {
                // Only text entities respond, with the input dialog prefilled with their current
                // text. An empty reply keeps the old text. invalidate is needed because changing
                // the text does not itself redraw the canvas.
                if (entity is TextEntity) {
                    TextInputDialogFragment.show(
                        childFragmentManager,
                        entity.text
                    ) {
                        if (it.isNotEmpty()) {
                            entity.text = it
                            binding.canvasView.invalidate()
                        }
                    }
                }
            }

            override fun onGlobalUndoRedoStateUpdate(canUndo: Boolean, canRedo: Boolean) {
                // The click handlers below act only when the icon isSelected.
                binding.ivGlobalRedo.setSelectix(canRedo, SelectixEffect.ALPHA)
                binding.ivGlobalUndo.setSelectix(canUndo, SelectixEffect.ALPHA)
            }

            override fun onSelectedEntityChanged(selectedEntity: Entity?) {
                // Selecting a text entity opens or refreshes the text panel with that entity's own
                // config. The draw tune tool turns on for any selection and off when the selection
                // becomes null.
                if (selectedEntity is TextEntity) showTextConfigFragment(selectedEntity.textConfig)
                drawConfigVM.toggleTuneTool(selectedEntity != null)
            }

            override fun onAnyTouchPerformed() {
                // Any touch on the canvas collapses the adjust menus of all four tool view models,
                // whichever panel is open.
                textConfigVM.hideAdjustMenuUI()
                mosaicConfigVM.hideAdjustMenuUI()
                drawConfigVM.hideAdjustMenuUI()
                spotlightConfigVM.hideAdjustMenuUI()
            }

            override fun onEditingModeChanged(mode: CanvasView.EditingMode) {
                // The global undo/redo row is visible only in IDLE. In tool modes each panel shows
                // its own undo/redo, routed below.
                binding.llGlobalUndoRedo.isVisible = mode == CanvasView.EditingMode.IDLE
            }

            override fun onDrawUndoRedoUpdate(mode: CanvasView.EditingMode, canUndo: Boolean, canRedo: Boolean) {
                // Per-tool undo state goes to the view model of the matching panel. SPOTLIGHT and
                // MOSAIC have their own, and every other mode, DRAW included, reports to
                // drawConfigVM.
                when (mode) {
                    CanvasView.EditingMode.SPOTLIGHT -> {
                        spotlightConfigVM.updateUndoRedoState(canUndo, canRedo)
                    }

                    CanvasView.EditingMode.MOSAIC -> {
                        mosaicConfigVM.updateUndoRedoState(canUndo, canRedo)
                    }

                    else -> {
                        drawConfigVM.updateUndoRedoState(canUndo, canRedo)
                    }
                }
            }
        }

        // Fires after getCroppedImageAsync, which cropActionLiveData starts in subscribeVM.
        binding.cropView.setOnCropImageCompleteListener { _, result ->
            handleCropResult(result)
        }
        binding.ivGlobalUndo.setOnClickListener {
            if (it.isSelected) binding.canvasView.globalUndo()
        }
        binding.ivGlobalRedo.setOnClickListener {
            if (it.isSelected) binding.canvasView.globalRedo()
        }
        // Pushes the canvas's current undo/redo state once, so the icons are correct before the
        // first edit.
        binding.canvasView.updateGlobalUndoRedoState()
    }

    private fun handleArgs() {
        // Arguments are checked in priority order: bgUri, then bgBitmapKey, then emptyEdit. If
        // both bgUri and bgBitmapKey are set, only the URI is used. A key that ArgumentsVM cannot
        // resolve to a bitmap starts no edit, but handledArgs is still set, so it is not retried.
        if (handledArgs) return
        val imageUri: String? = args.bgUri
        val bgBmpKey: String? = args.bgBitmapKey
        val emptyEdit: Boolean = args.emptyEdit

        if (imageUri != null) {
            val uri = Uri.parse(imageUri)
            newUriEdit(uri)
        } else if (bgBmpKey != null) {
            val bitmap: Bitmap? = argumentsVM.getArg(bgBmpKey)
            if (bitmap != null) newBitmapEdit(bitmap)
        } else if (emptyEdit) {
            newBlankEdit()
        }
        handledArgs = true
    }

    private fun handleCropResult(result: CropImageView.CropResult) {
        // On success the crop is reshaped by CropUtils.getCropBitmap using the crop view's current
        // shape, for example OVAL after cropShapeLiveData changed it, and the result starts a new
        // bitmap edit. On failure the error is logged and shown in a long toast, and the canvas is
        // left as it was.
        if (result.error == null) {
            val bitmap = result.bitmap
            val shape = binding.cropView.cropShape
            newBitmapEdit(CropUtils.getCropBitmap(bitmap, shape))
        } else {
            timber.log.Timber.e("Failed to crop image ${result.error}")
            Toast.makeText(
                activity,
                "Image crop failed: ${result.error?.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun isBottomFragmentShowing(fragment: Fragment): Boolean {
        // Compares only the class of the fragment in fl_bottom. If it matches, the open panel gets
        // the new arguments instead of being replaced. For example, selecting a second text entity
        // while TextConfigFragment is open feeds that entity's config into the existing panel, and
        // the passed instance is never attached.
        val bottomFragment = childFragmentManager.findFragmentById(R.id.fl_bottom)
        if (bottomFragment?.javaClass == fragment.javaClass) {
            if (bottomFragment is EditorBottomFragment) {
                bottomFragment.updateNewArguments(fragment.arguments)
            }
            return true
        }
        return false
    }

    private fun newBitmapEdit(bitmap: Bitmap) {
        // Posted so the work runs on the UI thread after the view's pending layout pass. The crop
        // view is loaded from the canvas's backgroundBitmap, not from the input, so it matches
        // what the canvas holds.
        binding.canvasView.post {
            binding.canvasView.newBitmapEdit(bitmap)
            binding.cropView.setImageBitmap(binding.canvasView.backgroundBitmap)
        }
    }

    private fun newBlankEdit() {
        // Same deferral and crop view sync as newBitmapEdit, but with a blank background.
        binding.canvasView.post {
            binding.canvasView.newBlankEdit()
            binding.cropView.setImageBitmap(binding.canvasView.backgroundBitmap)
        }
    }

    private fun newUriEdit(uri: Uri) {
        // The image is decoded to fit within a 1080x1080 target with centerInside, keeping its
        // aspect ratio and never scaling up. A 4320x2160 photo arrives as 1080x540, and an 800x600
        // photo stays 800x600.
        com.bumptech.glide.Glide.with(this).asBitmap().load(uri).centerInside()
            .into(object : CustomTarget<Bitmap>(1080, 1080) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    newBitmapEdit(resource)
                }

                // Nothing to clear, because the bitmap is handed straight to the canvas and not
                // kept by this target.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    private fun onBackPress() {
        // A back press that closes a panel stops there. Only when nothing was removed does the
        // screen navigate up, after ExitConfirmationDialogFragment confirms if featureFlagVM asks
        // for it.
        if (!removeBottomFragment()) {
            if (featureFlagVM.shouldShowConfirmDialog) {
                ExitConfirmationDialogFragment.show(childFragmentManager) {
                    NavHostFragment.findNavController(this).navigateUp()
                }
            } else {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    private fun removeBottomFragment(): Boolean {
        // Returning true while the fragment is not visible makes onBackPress treat the press as
        // handled, so a hidden editor never navigates up.
        if (!isVisible) return true
        val bottomFragment = childFragmentManager.findFragmentById(R.id.fl_bottom)
        var isRemoved = false
        bottomFragment?.also {
            // commitNow removes the fragment synchronously, so a following findFragmentById or
            // showBottomFragment already sees an empty container.
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitNow()
            // Only EditorBottomFragment panels discard unapplied canvas entities, reset the mode
            // to IDLE and bring back the action bar that showBottomFragment hid.
            if (it is EditorBottomFragment) {
                binding.canvasView.discardEntities()
                binding.canvasView.mode = CanvasView.EditingMode.IDLE
                (activity as? AppCompatActivity)?.supportActionBar?.show()
            }
            isRemoved = true
        }
        // The container is hidden even when it held no fragment.
        if (binding.flBottom.isVisible)
            binding.flBottom.visibility = View.GONE
        return isRemoved
    }

    private fun showBannerAds() {
        // Pro accounts get an emptied, hidden ad container. Everyone else gets the editor banner.
        if (viewModel.isProAccount()) {
            binding.flAds.removeAllViews()
            binding.flAds.visibility = View.GONE
        } else {
            loadBannerAds(binding.flAds, EDITOR_BANNER_ADS_ID)
        }
    }

    private fun showBottomFragment(fragment: Fragment) {
        // If a panel of the same class is already open, the call returns early and the container,
        // the action bar and the fragment are left unchanged.
        if (isBottomFragmentShowing(fragment)) return
        if (!binding.flBottom.isVisible)
            binding.flBottom.visibility = View.VISIBLE
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // replace swaps out any panel of another class. The commit is asynchronous, unlike the
        // commitNow in removeBottomFragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_bottom, fragment)
            .commit()
    }

    private fun showCropFragment() {
        // The crop view gets exportBitmap, the same bitmap gotoSaveAndShare exports, and
        // handleCropResult turns the crop into a new bitmap edit.
        binding.cropView.setImageBitmap(binding.canvasView.exportBitmap)
        binding.canvasView.mode = CanvasView.EditingMode.CROP
        showBottomFragment(CropFragment())
        updateCropView()
    }

    private fun showDrawConfigFragment() {
        binding.canvasView.mode = CanvasView.EditingMode.DRAW
        showBottomFragment(DrawConfigFragment())
    }

    private fun showExportPhotoDialog() {
        // Both branches end in gotoSaveAndShare. The flag only decides whether
        // ExportPhotoDialogFragment is shown first.
        if (featureFlagVM.shouldShowSaveDialog) {
            ExportPhotoDialogFragment.show(childFragmentManager) { gotoSaveAndShare() }
        } else {
            gotoSaveAndShare()
        }
    }

    private fun gotoSaveAndShare() {
        // The bitmap is not put in navigation arguments. It is stored in ArgumentsVM under
        // SaveAndShareFragment and "exported_bitmap", and only the returned key travels in the
        // action. A null exportBitmap does nothing.
        val bitmap = binding.canvasView.exportBitmap
        if (bitmap != null) {
            val key = argumentsVM.putArg(SaveAndShareFragment::class, "exported_bitmap", bitmap)
            NavHostFragment.findNavController(this).navigate(
                EditorFragmentDirections.actionEditorToSaveAndShare(key)
            )
        }
    }

    private fun showMosaicConfigFragment() {
        binding.canvasView.mode = CanvasView.EditingMode.MOSAIC
        showBottomFragment(MosaicConfigFragment())
    }

    private fun showNewMenuDialog() {
        // The canvas goes back to IDLE before the dialog opens, whichever option is then picked.
        binding.canvasView.mode = CanvasView.EditingMode.IDLE
        NewMenuDialogFragment.show(childFragmentManager) { option ->
            when(option.tag) {
                    MenuTag.EMPTY -> {
                        newBlankEdit()
                    }
                    // Through S_V2 (API 32) photo access asks for the legacy storage permissions,
                    // and on later versions for READ_MEDIA_IMAGES. The permission result is
                    // handled by requestPhotoPermissions, not here.
                    MenuTag.PHOTO -> if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
                        requestPhotoPermissions.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            )
                        )
                    }else{
                        requestPhotoPermissions.launch(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                            )
                        )
                    }
                    MenuTag.CAMERA -> requestPhotoPermissions.launch(
                        arrayOf(Manifest.permission.CAMERA)
                    )

                    MenuTag.WEB -> {
                        NavHostFragment.findNavController(this).navigate(EditorFragmentDirections.actionGlobalWebCaptureFragment())
                    }
                    MenuTag.COLLAGE -> {
                        NavHostFragment.findNavController(this).navigate(EditorFragmentDirections.actionGlobalSelectPhotoFragment())
                    }
                // WEB, COLLAGE and MAP leave the editor through global actions. Other tags do
                // nothing.
                MenuTag.MAP -> {
                    NavHostFragment.findNavController(this).navigate(EditorFragmentDirections.actionGlobalMapsFragment())
                }
                else -> Unit
            }
        }
    }

    private fun showPhotoConfigFragment() {
        // Used after a photo entity is added from the gallery.
        binding.canvasView.mode = CanvasView.EditingMode.PHOTO
        showBottomFragment(PhotoConfigFragment())
    }


    private fun showSpotlightConfigFragment() {
        binding.canvasView.mode = CanvasView.EditingMode.SPOTLIGHT
        showBottomFragment(SpotlightConfigFragment())
    }

    private fun showStickerFragment() {
        binding.canvasView.mode = CanvasView.EditingMode.STICKER
        showBottomFragment(StickerFragment())
    }

    private fun showTextConfigFragment(initConfig: TextConfig) {
        // TextConfigFragment is built from initConfig. When a text panel is already open,
        // showBottomFragment passes these arguments to it instead.
        binding.canvasView.mode = CanvasView.EditingMode.TEXT
        showBottomFragment(TextConfigFragment.newInstance(initConfig))
    }


    private fun updateCropView() {
        // INVISIBLE keeps the canvas laid out while hidden. Every crop session starts from a reset
        // crop list in EditorVM, a reset rectangle, a free aspect ratio and a rectangular shape,
        // whatever the previous session used.
        binding.canvasView.setVisibility(View.INVISIBLE)
        binding.lnCropView.setVisibility(View.VISIBLE)
        viewModel.resetCropList()
        binding.cropView.resetCropRect()
        binding.cropView.setFixedAspectRatio(false)
        binding.cropView.setCropShape(CropImageView.CropShape.RECTANGLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. Only the first Matisse URI is used, and a result without
        // URIs does nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (listOf(REQUEST_CODE_BACKGROUND, REQUEST_CODE_PHOTO)
                .contains(requestCode)
        ) {
            val uris = Matisse.obtainResult(data)
            val photoUri = uris?.firstOrNull() ?: return
            // 222 reloads the background through Glide. 333 adds a thumbnail of the photo as an
            // entity and opens the photo panel. If getThumbnail returns null, nothing is added.
            if (requestCode == REQUEST_CODE_BACKGROUND) {
                newUriEdit(photoUri)
            } else {
                val bitmap = requireContext().getThumbnail(photoUri)
                if (bitmap != null) {
                    addImageEntity(bitmap)
                    showPhotoConfigFragment()
                }
            }
        }
    }

    /**
     * A camera capture always becomes a new background, never an entity.
     */
    override fun onCameraImageResult(uri: Uri?) {
        if (uri != null) {
            newUriEdit(uri)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // editor_menu supplies action_export, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.editor_menu, menu)
    }

    override fun onDestroy() {
        binding.canvasView.release()
        super.onDestroy()
    }

    /**
     * Gallery picks started from here replace the background (REQUEST_CODE_BACKGROUND).
     */
    override fun onGalleryAvailableToOpen() {
        openGallery(REQUEST_CODE_BACKGROUND)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The dialog is not opened here. EditorVM gets the click, and onExportPhotoLiveData in
            // subscribeVM opens it.
            R.id.action_export -> {
                viewModel.exportPhotoClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu and canvas callbacks are installed before handleArgs starts an edit. The back
        // callback is tied to this fragment's lifecycle, so it is removed with the fragment.
        configEditorMenu()
        configEditorView()
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { onBackPress() }

        showBannerAds()
        handleArgs()
    }

    override fun subscribeVM() {
        // All observers use the fragment, not its view, as lifecycle owner.
        viewModel.itemAddedLiveData.observe(this) {
            addImageEntity(it)
        }
        viewModel.cropActionLiveData.observe(this) { isApply ->
            binding.lnCropView.setVisibility(View.INVISIBLE)
            binding.canvasView.setVisibility(View.VISIBLE)
            onBackPress()
            if (isApply) binding.cropView.getCroppedImageAsync()
        }

        // Closing stickers goes through the same back handling, so unapplied sticker entities are
        // discarded.
        viewModel.onStickerCloseLiveData.observe(this) {
            onBackPress()
        }

        viewModel.onExportPhotoLiveData.observe(this) {
            showExportPhotoDialog()
        }
        // Panel edits reach the canvas as config updates, and transforms go to transformEntity.
        textConfigVM.textConfigLiveData.observe(this) {
            binding.canvasView.updateTextConfig(it)
        }
        textConfigVM.textTransform.observe(this) {
            binding.canvasView.transformEntity(it)
        }

        mosaicConfigVM.mosaicConfigLiveData.observe(this) {
            binding.canvasView.updateMosaicConfig(it)
        }
        spotlightConfigVM.spotlightConfigLiveData.observe(this) {
            binding.canvasView.updateSpotlightConfig(it)
        }

        // Each tool's undo/redo is applied to the drawer of its own mode, whatever mode the canvas
        // is in.
        mosaicConfigVM.redoClicked.observe(this) {
            binding.canvasView.redoDrawer(CanvasView.EditingMode.MOSAIC)
        }
        mosaicConfigVM.undoClicked.observe(this) {
            binding.canvasView.undoDrawer(CanvasView.EditingMode.MOSAIC)
        }
        spotlightConfigVM.redoClicked.observe(this) {
            binding.canvasView.redoDrawer(CanvasView.EditingMode.SPOTLIGHT)
        }
        spotlightConfigVM.undoClicked.observe(this) {
            binding.canvasView.undoDrawer(CanvasView.EditingMode.SPOTLIGHT)
        }

        drawConfigVM.undoClicked.observe(this) {
            binding.canvasView.undoDrawer(CanvasView.EditingMode.DRAW)
        }
        drawConfigVM.redoClicked.observe(this) {
            binding.canvasView.redoDrawer(CanvasView.EditingMode.DRAW)
        }
        drawConfigVM.duplicateClicked.observe(this) {
            binding.canvasView.duplicateSelectedEntity()
        }
        drawConfigVM.entityTransform.observe(this) {
            binding.canvasView.transformEntity(it)
        }

        photoConfigVM.flipHorizontalClicked.observe(this) {
            binding.canvasView.flipEntityHorizontally()
        }
        photoConfigVM.flipVerticalClicked.observe(this) {
            binding.canvasView.flipEntityVertically()
        }
        // This only acts when the selected entity has a bitmap. The cropped image replaces that
        // entity's bitmap.
        photoConfigVM.cropImageClicked.observe(this) {
            binding.canvasView.selectedEntityBitmap?.let { bitmap ->
                PhotoCropDialogFragment.show(childFragmentManager, bitmap) {
                    binding.canvasView.changeEntityBitmap(it)
                }
            }
        }
        photoConfigVM.opacityChanged.observe(this) {
            binding.canvasView.changeEntityOpacity(it)
        }

        // Apply runs applyEntities before removeBottomFragment, whose own discardEntities then
        // follows the apply. Reversing the order would drop the edits. Cancel discards first and
        // closes the panel the same way.
        viewModel.onBottomDialogApplied.observe(this) {
            if (it) {
                binding.canvasView.applyEntities()
                removeBottomFragment()
            } else {
                binding.canvasView.discardEntities()
                removeBottomFragment()
            }
        }

        drawConfigVM.drawConfigLiveData.observe(this) {
            binding.canvasView.updateDrawConfig(it)
        }

        viewModel.cropShapeLiveData.observe(this) {
            // The emitted value's toString must equal a CropShape constant name, such as RECTANGLE
            // or OVAL, or valueOf throws IllegalArgumentException.
            binding.cropView.setCropShape(CropImageView.CropShape.valueOf(it.toString()))
        }
        viewModel.cropScaleLiveData.observe(this) {
            // A pair such as (16, 9) locks the crop rectangle to 16:9, and null frees the ratio
            // again.
            if (it != null) {
                binding.cropView.setFixedAspectRatio(true)
                binding.cropView.setAspectRatio(it.first, it.second)
            } else {
                binding.cropView.setFixedAspectRatio(false)
            }
        }
        viewModel.cropRotateLiveData.observe(this) {
            when (it) {
                // Left turns 90 degrees counterclockwise (-90), right turns clockwise. Other
                // actions are ignored.
                RotateAction.LEFT_ROTATE -> binding.cropView.rotateImage(-90)
                RotateAction.RIGHT_ROTATE -> binding.cropView.rotateImage(90)
                RotateAction.FLIP_HORIZONTAL -> binding.cropView.flipImageHorizontally()
                RotateAction.FLIP_VERTICAL -> binding.cropView.flipImageVertically()
                else -> Unit
            }

        }

    }
}
