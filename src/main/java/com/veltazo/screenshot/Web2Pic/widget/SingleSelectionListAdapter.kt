/*
 * Adds single selection to a ListAdapter by keeping one selected position. toggleSelection is the
 * only path that changes it: it refreshes the old and new rows and, only when asked, reports the
 * tapped item and the new selection. selectItem and selectNothing go through it without firing
 * callbacks.
 */
package com.veltazo.screenshot.Web2Pic.widget

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class SingleSelectionListAdapter<T, VH : RecyclerView.ViewHolder>(
    itemCallback: DiffUtil.ItemCallback<T>, private val revokeSelectionOnSame: Boolean = false
) : ListAdapter<T, VH>(itemCallback) {

    var selectedPos = RecyclerView.NO_POSITION

    private var onItemTapInvoker: ((T) -> Unit)? = null

    fun setOnItemTapInvoker(invoker: ((T) -> Unit)?) {
        onItemTapInvoker = invoker
    }

    var onSelectedChangedInvoker: ((T?) -> Unit)? = null

    private val selectedItem: T?
        get() = if (selectedPos == RecyclerView.NO_POSITION) {
            null
        } else {
            getItem(selectedPos)
        }

    fun selectItem(item: T) {
        // An item that is not in the list gives indexOf -1, which equals NO_POSITION, so the
        // selection is cleared.
        val pos = this.currentList.indexOf(item)
        toggleSelection(pos, false)
    }

    fun selectNothing() {
        toggleSelection(RecyclerView.NO_POSITION, false)
    }

    fun toggleSelection(position: Int, invokeCallback: Boolean = true) {
        if (selectedPos >= 0) {
            notifyItemChanged(selectedPos)
        }
        // Toggling the already selected position clears it when revokeSelectionOnSame is set. For
        // example, with 3 selected, tapping 3 passes item 3 to the tap invoker and null to the
        // change invoker.
        selectedPos = if (selectedPos == position && revokeSelectionOnSame) {
            RecyclerView.NO_POSITION
        } else {
            position
        }
        notifyItemChanged(selectedPos)
        if (invokeCallback) {
            if (position != RecyclerView.NO_POSITION) {
                onItemTapInvoker?.invoke(this.getItem(position))
            }
            onSelectedChangedInvoker?.invoke(selectedItem)
        }
    }
}
