package com.veltazo.screenshot.Web2Pic.ui.base

import androidx.lifecycle.ViewModel
import m3.a_2
import m3.b_2

/**
 * Collects disposables and releases them when the view model is cleared.
 */

open class BaseViewModel : ViewModel() {

    private val disposeOnClear = a_2()

    override fun onCleared() {
        super.onCleared()
        disposeOnClear.b()
    }

    /**
     * Registers the receiver for disposal in onCleared and returns it, so calls can chain.
     */
    fun b_2.untilCleared(): b_2 {
        disposeOnClear.a(this)
        return this
    }
}
