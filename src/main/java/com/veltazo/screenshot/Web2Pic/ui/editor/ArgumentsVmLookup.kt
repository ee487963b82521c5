/*
 * Resolves the ArgumentsVM lazily, asking a ViewModelProvider scoped to the hosting activity and
 * built with the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ArgumentsVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Because the owner is the activity, fragments there asking for ArgumentsVM share one
        // instance; requireActivity throws when the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(ArgumentsVM::class.java)
    }
}
