/*
 * Builds the crop tool's menu data as a list of groups, each pairing a string-resource title with
 * items that join a CropAction to a drawable icon. provideCropGroupList fills the cached list on
 * its first call, in the order ratio, shape, rotation, and returns that same list on later calls.
 * getCropItems chooses each group's items from a private group constant. clearCropList empties the
 * cache, so the next provideCropGroupList call rebuilds every group from scratch.
 */
package com.veltazo.screenshot.Web2Pic.repositories

import android.content.Context

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropAction
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropGroup
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.CropItem
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.RotateAction
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.model.ShapeAction

class CropRepository(private val appContext: Context) {

    /**
     * Cache shared by provideCropGroupList and clearCropList; while it is non-empty it is returned
     * as is.
     */
    private val list = arrayListOf<CropGroup>()

    /**
     * Any group value other than RATIO or SHAPE reaches the else branch and gets the rotate and
     * flip items, so ROTATION is never compared directly.
     */
    private fun getCropItems(group: Int): List<CropItem> {
        return mutableListOf<CropItem>().apply {
            when (group) {
                RATIO -> {
                    // The first ratio item carries no width/height pair, unlike the rest, and
                    // reuses the 1:1 icon.
                    add(CropItem(CropAction.ScaleCrop(null), R.drawable.crop_1_1))
                    // When a pair's first number is smaller it gets the vertical icon, for example
                    // 2:3 or 9:16. When it is larger it gets the horizontal icon, for example 3:2
                    // or 16:9.
                    add(CropItem(CropAction.ScaleCrop(Pair(1, 1)), R.drawable.crop_1_1))
                    add(CropItem(CropAction.ScaleCrop(Pair(2, 3)), R.drawable.crop_rect_vertical))
                    add(
                        CropItem(
                            CropAction.ScaleCrop(Pair(3, 2)),
                            R.drawable.crop_rect_horizontal
                        )
                    )
                    add(CropItem(CropAction.ScaleCrop(Pair(3, 4)), R.drawable.crop_rect_vertical))
                    add(
                        CropItem(
                            CropAction.ScaleCrop(Pair(4, 3)),
                            R.drawable.crop_rect_horizontal
                        )
                    )
                    add(CropItem(CropAction.ScaleCrop(Pair(4, 5)), R.drawable.crop_rect_vertical))
                    add(
                        CropItem(
                            CropAction.ScaleCrop(Pair(5, 4)),
                            R.drawable.crop_rect_horizontal
                        )
                    )
                    add(CropItem(CropAction.ScaleCrop(Pair(9, 16)), R.drawable.crop_rect_vertical))
                    add(CropItem(CropAction.ScaleCrop(Pair(16, 9)), R.drawable.crop_rect_horizontal))
                }
                SHAPE -> {
                    add(CropItem(CropAction.ShapeCrop(ShapeAction.RECTANGLE), R.drawable.square_black))
                    add(CropItem(CropAction.ShapeCrop(ShapeAction.OVAL), R.drawable.circle_black))
                    add(CropItem(CropAction.ShapeCrop(ShapeAction.TRIANGLE), R.drawable.triangle_black))
                    add(CropItem(CropAction.ShapeCrop(ShapeAction.HEART), R.drawable.heart_black))
                    add(CropItem(CropAction.ShapeCrop(ShapeAction.STAR), R.drawable.star_black))
                }
                else -> {
                    add(CropItem(CropAction.RotationCrop(RotateAction.LEFT_ROTATE), R.drawable.rotate_left))
                    add(CropItem(CropAction.RotationCrop(RotateAction.RIGHT_ROTATE), R.drawable.rotate_right))
                    add(CropItem(CropAction.RotationCrop(RotateAction.FLIP_HORIZONTAL), R.drawable.flip_black_horizontal))
                    add(CropItem(CropAction.RotationCrop(RotateAction.FLIP_VERTICAL), R.drawable.flip_black_vertical))
                }
            }
        }
    }

    /**
     * Empties the cache without rebuilding it; the next provideCropGroupList call creates new
     * groups and items.
     */
    fun clearCropList() {
        list.clear()
    }

    /**
     * Returns the internal ArrayList itself, not a copy, so a later clearCropList also empties any
     * list a caller still holds.
     */
    fun provideCropGroupList(): List<CropGroup> {
        if (list.isNotEmpty()) return list
        list.add(CropGroup(R.string.crop_ratio, getCropItems(RATIO)))
        list.add(CropGroup(R.string.crop_shape, getCropItems(SHAPE)))
        list.add(CropGroup(R.string.crop_rotation, getCropItems(ROTATION)))
        return list
    }

    /**
     * These numbers are used only as keys for getCropItems inside this class.
     */
    companion object {
        private const val RATIO = 0
        private const val SHAPE = 1
        private const val ROTATION = 2
    }
}
