/*
 * Supplies the fragment's arguments Bundle on demand as a no-argument function, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ArgumentsBundleProvider(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
