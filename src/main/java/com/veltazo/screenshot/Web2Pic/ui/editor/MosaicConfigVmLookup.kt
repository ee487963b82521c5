/*
 * Resolves the MosaicConfigVM lazily from a ViewModelProvider owned by the hosting activity and
 * built with the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MosaicConfigVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Being activity-scoped, the mosaic settings survive this fragment's recreation; invoking
        // before attachment makes requireActivity throw.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(MosaicConfigVM::class.java)
    }
}
