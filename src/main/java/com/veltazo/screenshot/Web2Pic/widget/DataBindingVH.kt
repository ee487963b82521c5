package com.veltazo.screenshot.Web2Pic.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ViewHolder that keeps the binding of its item view.
 */
open class DataBindingVH<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
