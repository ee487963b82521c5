/*
 * Resolves the PhotoConfigVM lazily from a ViewModelProvider owned by the hosting activity and
 * built with the editor's vmFactory.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigVM

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PhotoConfigVmLookup(private val fragment: Fragment, private val editor: EditorFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Each fragment in the activity that asks for PhotoConfigVM gets the same instance;
        // requireActivity throws while the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), editor.vmFactory).get(PhotoConfigVM::class.java)
    }
}
