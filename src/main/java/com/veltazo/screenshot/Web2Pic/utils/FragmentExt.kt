package com.veltazo.screenshot.Web2Pic.utils

import androidx.fragment.app.Fragment

/**
 * True while the fragment is added and its view exists, so callbacks that outlive the view (a
 * WebView's page load, for example) can tell whether they may still touch it.
 */
fun Fragment.isViewInLayout(): Boolean = isAdded && view != null
