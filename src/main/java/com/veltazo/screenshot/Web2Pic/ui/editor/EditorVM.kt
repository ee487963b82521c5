/*
 * Passes editor events between the editor screen and its crop, sticker and bottom-sheet parts
 * through LiveData. Callers invoke the on... methods, which set values that observers react to.
 * SingleLiveEvent fields carry one-off events, while the crop scale and shape fields keep their
 * last value. The menu, crop and sticker lists come from repositories, and the menu follows the
 * stored tool preferences. Every setter uses setValue, so these methods must be called on the main
 * thread.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.editor.EditorMenu
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.repositories.CropRepository
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository
import com.veltazo.screenshot.Web2Pic.ui.base.BaseViewModel
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropGroup
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.RotateAction
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.ShapeAction
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.model.StickerGroup
import com.veltazo.screenshot.Web2Pic.utils.SingleLiveEvent

class EditorVM(
  private val stickerRepo: StickerRepository,
  private val cropRepo: CropRepository,
  private val pref: PreferenceRepository
) : BaseViewModel() {
  /***
   * ****************************************** PUBLIC VALUES *********************************************
   */
  val itemAddedLiveData: SingleLiveEvent<Bitmap> = SingleLiveEvent()
  val onStickerCloseLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
  /**
   * Set to true by onCropFinished and false by onCropClosed.
   */
  val cropActionLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
  /**
   * A rotation is delivered once. The scale and shape below are plain MutableLiveData, so their
   * last value stays and is redelivered to each new observer.
   */
  val cropRotateLiveData: SingleLiveEvent<RotateAction> = SingleLiveEvent()
  /**
   * This is nullable because onCropScale accepts null and passes it to observers as is.
   */
  val cropScaleLiveData: MutableLiveData<Pair<Int, Int>?> = MutableLiveData()
  val cropShapeLiveData: MutableLiveData<ShapeAction> = MutableLiveData()
  /**
   * Only exportPhotoClicked sets this, and always to true.
   */
  val onExportPhotoLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
  /**
   * Set to true when the bottom fragment is applied and false when it is discarded.
   */
  val onBottomDialogApplied: SingleLiveEvent<Boolean> = SingleLiveEvent()

  /**
   * ******************************************* FUNCTIONS *********************************************
   */
  fun exportPhotoClicked() = onExportPhotoLiveData.setValue(true)

  fun getCropGroupList(): List<CropGroup> = cropRepo.provideCropGroupList()

  /**
   * Entries follow the order of the stored tool list and skip disabled tools, so a duplicated tool
   * appears twice. For example, CROP enabled, TEXT disabled and DRAW enabled give a two-item menu:
   * CROP, then DRAW. An empty preference list gives an empty menu.
   */
  fun getMenuList(): List<EditorMenu> = mutableListOf<EditorMenu>().apply {
    pref.getListTools().forEach {
      if (it.isEnable) {
        add(getMenuByAction(it.tool))
      }
    }
  }

  /**
   * This when is used as an expression with no else branch, so adding a MenuAction value stops
   * compilation until a branch is added. Each branch pairs a string and an icon with the same
   * action.
   */
  private fun getMenuByAction(action: MenuAction): EditorMenu = when (action) {
    MenuAction.NEW -> EditorMenu(
        R.string.editor_new,
        R.drawable.ic_editor_new,
        MenuAction.NEW
    )
    MenuAction.CROP -> EditorMenu(
        R.string.editor_crop,
        R.drawable.ic_editor_crop,
        MenuAction.CROP
    )
    MenuAction.TEXT -> EditorMenu(
        R.string.editor_text,
        R.drawable.ic_editor_text,
        MenuAction.TEXT
    )
    MenuAction.STICKER -> EditorMenu(
        R.string.editor_sticker,
        R.drawable.ic_editor_sticker,
        MenuAction.STICKER
    )
    MenuAction.DRAW -> EditorMenu(
        R.string.editor_draw,
        R.drawable.ic_editor_draw,
        MenuAction.DRAW
    )
    MenuAction.SPOTLIGHT -> EditorMenu(
        R.string.editor_light,
        R.drawable.ic_editor_light,
        MenuAction.SPOTLIGHT
    )
    MenuAction.MOSAIC -> EditorMenu(
        R.string.editor_mosaic,
        R.drawable.ic_editor_mosaic,
        MenuAction.MOSAIC
    )
    MenuAction.PHOTO -> EditorMenu(
        R.string.editor_photo,
        R.drawable.ic_editor_photo,
        MenuAction.PHOTO
    )
  }

  fun getStickerGroupList(): List<StickerGroup> = stickerRepo.provideStickerGroupList()

  fun isProAccount() = pref.isProAccount()

  fun onAppliedEditorBottomFragment() = onBottomDialogApplied.setValue(true)

  fun onCropClosed() = cropActionLiveData.setValue(false)

  fun onCropFinished() = cropActionLiveData.setValue(true)

  fun onCropRotated(rotateAction: RotateAction) = cropRotateLiveData.setValue(rotateAction)

  fun onCropScale(pair: Pair<Int, Int>?) = cropScaleLiveData.setValue(pair)

  fun onCropShape(shapeAction: ShapeAction) = cropShapeLiveData.setValue(shapeAction)

  fun onDiscardEditorBottomFragment() = onBottomDialogApplied.setValue(false)

  fun onStickerSelected(sticker: Bitmap) = itemAddedLiveData.setValue(sticker)

  fun resetCropList() = cropRepo.clearCropList()
}
