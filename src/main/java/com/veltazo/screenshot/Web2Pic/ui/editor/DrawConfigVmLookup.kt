/*
 * Resolves the DrawConfigVM lazily from an activity-scoped ViewModelProvider that uses the
 * editor's vmFactory to create it.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DrawConfigVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The activity owner means draw settings stay shared across fragments there; calling this
        // before the fragment is attached makes requireActivity throw.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(DrawConfigVM::class.java)
    }
}
