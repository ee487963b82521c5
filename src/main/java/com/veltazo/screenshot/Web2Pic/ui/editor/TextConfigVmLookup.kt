/*
 * Resolves the TextConfigVM lazily from a ViewModelProvider owned by the hosting activity and
 * built with the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TextConfigVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Sharing the activity as owner keeps text settings common to fragments there;
        // requireActivity throws when the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(TextConfigVM::class.java)
    }
}
