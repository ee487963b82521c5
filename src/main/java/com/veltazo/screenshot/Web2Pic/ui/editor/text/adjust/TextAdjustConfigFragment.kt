/*
 * Offers six buttons that each send one Transform to TextConfigVM: four that move the text down,
 * up, right or left, and two that rotate it left or right. This fragment keeps no state of its
 * own, and each tap makes exactly one transformText call. The view model is taken from the
 * activity, so the changes land in the instance that other parts of the same activity get.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text.adjust

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.veltazo.screenshot.Web2Pic.databinding.FragmentTextAdjustConfigBinding
import com.veltazo.screenshot.Web2Pic.domain.models.Transform
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM

class TextAdjustConfigFragment :
    BaseFragment<FragmentTextAdjustConfigBinding>(FragmentTextAdjustConfigBinding::inflate) {

    /**
     * Lazy, so requireActivity is called only at the first tap, after the fragment is attached.
     * Scoping it to the activity with vmFactory returns the same instance to any fragment of that
     * activity that asks for it this way.
     */
    private val textConfigVM: TextConfigVM by lazy {
        requireActivity().run {
            ViewModelProvider(this, vmFactory)[TextConfigVM::class.java]
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass of the whole panel every time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ivTextAdjustDown.setOnClickListener {
                textConfigVM.transformText(Transform.DOWN)
            }
            ivTextAdjustUp.setOnClickListener {
                textConfigVM.transformText(Transform.UP)
            }
            ivTextAdjustRight.setOnClickListener {
                textConfigVM.transformText(Transform.RIGHT)
            }
            ivTextAdjustLeft.setOnClickListener {
                textConfigVM.transformText(Transform.LEFT)
            }

            ivTextAdjustRotateLeft.setOnClickListener {
                textConfigVM.transformText(Transform.ROTATE_LEFT)
            }
            ivTextAdjustRotateRight.setOnClickListener {
                textConfigVM.transformText(Transform.ROTATE_RIGHT)
            }
        }
    }
}
