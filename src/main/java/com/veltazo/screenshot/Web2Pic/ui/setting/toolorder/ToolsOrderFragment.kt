/*
 * Lets the user reorder tools by long-press dragging and switch each one on or off, saving every
 * change through the view model. The list comes from the view model once the view exists. The drag
 * callback and the switch callback each write the whole list back.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting.toolorder

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltazo.screenshot.Web2Pic.databinding.FragmentToolOrderBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment

import java.util.Collections

class ToolsOrderFragment : BaseFragment<FragmentToolOrderBinding>(
    FragmentToolOrderBinding::inflate
) {
    private val toolsOrderAdapter = ToolsOrderAdapter()
    /**
     * Created on first access, which happens in initViews after the view exists.
     */
    private val viewModel: ToolsOrderVM by lazy {
        ViewModelProvider(this, vmFactory).get(ToolsOrderVM::class.java)
    }

    private val itemTouchHelper = ItemTouchHelper(object :
        ItemTouchHelper.Callback() {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Collections.swap writes through List.set, so the adapter's rows are copied into a
            // list that allows it.
            val listTool = toolsOrderAdapter.currentList.toMutableList()

            val fromPos = viewHolder.adapterPosition
            val toPos = target.adapterPosition
            // Moving down, each adjacent swap carries the dragged row one step. For example, going
            // from 1 to 3 swaps (1,2) then (2,3), so the rows that were at 2 and 3 shift up to 1
            // and 2.
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(listTool, i, i + 1)
                }
            } else {
                // Moving up mirrors this: going from 3 to 1 swaps (3,2) then (2,1).
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(listTool, i, i - 1)
                }
            }
            // Every step of a drag stores the full order at once.
            viewModel.listTool = listTool
            // The new list is submitted to the adapter, whose diff announces the row move.
            toolsOrderAdapter.submitList(listTool)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled(): Boolean = true

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            // Swipe is disabled below, so the swipe flags come out as 0 and only vertical dragging
            // is allowed.
            val swipeFlags = if (isItemViewSwipeEnabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }
    })

    private fun initViews() {
        binding.rvToolOrder.apply {
            adapter = toolsOrderAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        itemTouchHelper.attachToRecyclerView(binding.rvToolOrder)
        toolsOrderAdapter.submitList(viewModel.listTool)

        // Flips the flag on the matching row object of the current list in place, then stores that
        // same list, so the saved order keeps any earlier drags.
        toolsOrderAdapter.switchClick = { item, isEnable ->
            val listTool = toolsOrderAdapter.currentList
            listTool.firstOrNull { it.tool == item.tool }?.isEnable = isEnable
            viewModel.listTool = listTool
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


}
