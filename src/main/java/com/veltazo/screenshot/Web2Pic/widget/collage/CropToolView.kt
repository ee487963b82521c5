/*
 * A two-button crop toolbar. The crop button starts a crop, then applies it on the next click. The
 * second button undoes when idle and cancels while cropping. Every event reaches the listener with
 * the view's tag cast to Int, so the tag must hold an Int before any click, or the cast fails at
 * run time.
 */
package com.veltazo.screenshot.Web2Pic.widget.collage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.LayoutCropToolBinding

class CropToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cropToolBinding =
        LayoutCropToolBinding.inflate(LayoutInflater.from(context), this, true)
    private var cropMode = CropMode.NONE
    private var listener: ICropToolListener? = null
    /**
     * One entry per applied crop, and only its size matters: an empty list dims the undo icon to
     * half alpha and turns undo into a no-op.
     */
    private val undoList = mutableListOf<Int>()

    init {
        init(attrs)
    }

    private fun init(attr: AttributeSet?) {
        cropToolBinding.apply {
            imvCrop.setImageResource(R.drawable.ic_scissors)
            imvUndo.setImageResource(R.drawable.rotate_left)
            imvUndo.alpha = if (undoList.isEmpty()) 0.5f else 1.0f
            imvCrop.setOnClickListener {
                if (cropMode == CropMode.NONE) {
                    cropMode = CropMode.CROPPING
                    imvCrop.setImageResource(R.drawable.ic_action_done)
                    imvUndo.setImageResource(R.drawable.ic_action_close)
                    // While cropping, the second button acts as cancel, so it is shown fully
                    // opaque whatever undoList holds.
                    imvUndo.alpha = 1.0f
                    listener?.onCropStarted(tag as Int)
                } else {
                    cropMode = CropMode.NONE
                    imvCrop.setImageResource(R.drawable.ic_scissors)
                    imvUndo.setImageResource(R.drawable.rotate_left)
                    // Applying does not add to undoList; it grows only when onImageCropApply is
                    // called.
                    listener?.onCropApply(tag as Int)
                }
            }

            imvUndo.setOnClickListener {
                if (cropMode == CropMode.NONE) {
                    if (undoList.isNotEmpty()) {
                        undoList.removeLast()
                        listener?.onCropUndo(tag as Int)
                    }
                    // The alpha is recomputed even when nothing was undone, so an empty list stays
                    // dimmed.
                    imvUndo.alpha = if (undoList.isEmpty()) 0.5f else 1.0f
                } else {
                    // Cancel restores the idle icons, and the alpha goes back to reflecting the
                    // undo entries, undoing the forced full opacity set on starting the crop.
                    cropMode = CropMode.NONE
                    imvCrop.setImageResource(R.drawable.ic_scissors)
                    imvUndo.setImageResource(R.drawable.rotate_left)
                    imvUndo.alpha = if (undoList.isEmpty()) 0.5f else 1.0f
                    listener?.onCropCancel(tag as Int)
                }
            }
        }
    }

    fun onImageCropApply() {
        undoList.add(1)
        cropToolBinding.imvUndo.alpha = if (undoList.isEmpty()) 0.5f else 1.0f
    }

    /**
     * Returns to the idle look without notifying the listener and keeps undoList, so earlier crops
     * can still be undone.
     */
    fun reset() {
        cropMode = CropMode.NONE
        cropToolBinding.imvCrop.setImageResource(R.drawable.ic_scissors)
        cropToolBinding.imvUndo.setImageResource(R.drawable.rotate_left)
        cropToolBinding.imvUndo.alpha = if (undoList.isEmpty()) 0.5f else 1.0f
    }

    fun setListener(listener: ICropToolListener?) {
        this.listener = listener
    }
}
