package com.veltazo.screenshot.Web2Pic.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Collects disposables and releases them when the view model is cleared.
 */

open class BaseViewModel : ViewModel() {

    private val disposeOnClear = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposeOnClear.clear()
    }

    /**
     * Registers the receiver for disposal in onCleared and returns it, so calls can chain.
     */
    fun Disposable.untilCleared(): Disposable {
        disposeOnClear.add(this)
        return this
    }
}
