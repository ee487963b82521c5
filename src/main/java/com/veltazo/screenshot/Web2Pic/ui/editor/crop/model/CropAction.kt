/*
 * Kinds of crop option: a scale ratio, where null means free, a shape, or a rotation.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.crop.model

sealed class CropAction {

    class ScaleCrop(val ratio: Pair<Int, Int>?) : CropAction()

    class ShapeCrop(val shape: ShapeAction) : CropAction()

    class RotationCrop(val rotate: RotateAction) : CropAction()

}
