/*
 * Resolves the SpotlightConfigVM lazily from an activity-scoped ViewModelProvider whose factory is
 * the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SpotlightConfigVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The factory must be able to build SpotlightConfigVM, and requireActivity throws
        // IllegalStateException if the fragment is not attached.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(SpotlightConfigVM::class.java)
    }
}
