package com.veltazo.screenshot.Web2Pic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatDialogFragment

/**
 * Dialog counterpart of BaseFragment: subclasses supply the binding through inflateViewBinding.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DaggerAppCompatDialogFragment() {
    /**
     * Set by BaseDialogFragment_MembersInjector, which writes the field directly.
     */
    internal lateinit var vmFactory: ViewModelProvider.Factory
    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
