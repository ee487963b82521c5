/*
 * Resolves the FeatureFlagVM lazily through the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FeatureFlagVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Unlike the other lookups, the owner is the fragment itself, so each fragment instance
        // gets its own FeatureFlagVM, cleared with that fragment.
        return ViewModelProvider(fragment, editor.vmFactory).get(FeatureFlagVM::class.java)
    }
}
