/*
 * Exposes FragmentEditorBinding.inflate as a three-argument function object. It takes the
 * inflater, an optional parent and the attach flag, and returns the inflated binding.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.view.LayoutInflater
import android.view.ViewGroup

import com.veltazo.screenshot.Web2Pic.databinding.FragmentEditorBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings describe the referenced inflate method and must stay in step with
 * its parameters.
 */
internal object EditorFragmentBindingInflater : FunctionReferenceImpl(3, FragmentEditorBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/veltazo/screenshot/Web2Pic/databinding/FragmentEditorBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentEditorBinding {
        return FragmentEditorBinding.inflate(p0, p1, p2)
    }
}
