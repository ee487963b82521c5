/*
 * Resolves the EditorVM lazily from a ViewModelProvider owned by the hosting activity and built
 * with the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class EditorVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // requireActivity throws IllegalStateException if the fragment is not yet attached.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(EditorVM::class.java)
    }
}
