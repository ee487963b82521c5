/*
 * Base activity that builds its view binding from the inflate function passed to the constructor,
 * sets the binding's root as the content view, then calls subscribeVM before initUI, so subclasses
 * can observe ViewModels before setting up views.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import androidx.viewbinding.ViewBinding

typealias Inflate<T> = (LayoutInflater) -> T

abstract class BaseActivity<VB : ViewBinding>(private val inflate: Inflate<VB>) : DaggerAppCompatActivity() {
    internal lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate.invoke(layoutInflater)
        setContentView(binding.root)
        subscribeVM()
        initUI()
    }

    open fun subscribeVM() {}
    open fun initUI() {}
}
