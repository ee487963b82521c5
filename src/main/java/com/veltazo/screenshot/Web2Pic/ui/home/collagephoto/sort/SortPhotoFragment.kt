/*
 * Shows the photos passed in the arguments as a horizontal strip that the user reorders by
 * long-press drag, then reports the result to the parent fragment. The argument list is copied
 * once into photoList, which the adapter displays and the drag callback reorders in place. The
 * accept button hands photoList to the parent's IPhotoSort and the close button reports a cancel.
 * The listener is looked up in onAttach, so it is set before initViews runs from onViewCreated.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import com.veltazo.screenshot.Web2Pic.databinding.FragmentSortPhotoBinding
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment

import java.util.Collections

class SortPhotoFragment : BaseFragment<FragmentSortPhotoBinding>(
    FragmentSortPhotoBinding::inflate
) {

    companion object {
        const val KEY_PHOTO_LIST = "KEY_PHOTO_LIST"
    }

    /**
     * Stays null when the parent fragment does not implement IPhotoSort, and then both buttons do
     * nothing.
     */
    private var listener: IPhotoSort? = null
    private val adapter: SortPhotoAdapter = SortPhotoAdapter()
    /**
     * Holds the current order: the same list is submitted to the adapter, mutated by onMove and
     * returned on accept.
     */
    private val photoList: MutableList<GalleryPhoto> = mutableListOf()

    private fun initViews() {
        val items = arguments?.getParcelableArrayList<GalleryPhoto>(KEY_PHOTO_LIST)
        // A missing argument gives an empty list instead of a crash. A recreated view keeps the
        // list it has, with its order.
        if (photoList.isEmpty()) photoList.addAll(items.orEmpty())
        adapter.submitList(photoList)
        itemTouchHelper.attachToRecyclerView(binding.rvSort)
        binding.rvSort.adapter = adapter
        binding.rvSort.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        binding.ivClose.setOnClickListener {
            listener?.onPhotoSortCancelled()
        }
        binding.ivAccept.setOnClickListener {
            listener?.onPhotoSortCompleted(photoList)
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists, and attached to rvSort in
     * initViews.
     */
    private val itemTouchHelper = run {
        val simpleItemTouchCallback =
            object : ItemTouchHelper.Callback() {
                override fun isLongPressDragEnabled(): Boolean {
                    return true
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }

                // specify the directions of movement
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // drag left or right
                    val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    // swipe start or end, only when swiping is enabled
                    val swipeFlags = if (isItemViewSwipeEnabled()) ItemTouchHelper.START or ItemTouchHelper.END else 0
                    return makeMovementFlags(dragFlags, swipeFlags)
                }

                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // Moves the dragged item by adjacent swaps so the items in between shift by
                    // one: from 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(photoList, i, i + 1)
                        }
                    } else {
                        // Same in reverse: from 3 to 1 on [A,B,C,D] swaps (3,2) then (2,1), giving
                        // [A,D,B,C].
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(photoList, i, i - 1)
                        }
                    }
                    // Tells the RecyclerView to animate the move; photoList already holds the new
                    // order.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                // Left empty because swiping is disabled.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when there is no parent or it lacks the interface.
        listener = parentFragment as? IPhotoSort
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

}
