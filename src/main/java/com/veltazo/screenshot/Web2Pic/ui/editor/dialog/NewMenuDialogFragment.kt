/*
 * Shows a bottom sheet listing six new-item options and passes the picked one to a caller-given
 * callback. show() either opens the sheet with that callback or, if one is already visible, swaps
 * the callback on it. On view creation the sheet wires its list adapter, whose click handler
 * closes the sheet and then forwards the option. It then submits a fixed list built from string
 * resources.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentNewMenuDialogBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseBottomSheetDialogFragment

class NewMenuDialogFragment : BaseBottomSheetDialogFragment<FragmentNewMenuDialogBinding>() {
  companion object {
    private const val TAG = "NewMenuDialogFragment"

    fun show(fm: FragmentManager, menuItemClickInvoker: ((NewMenuOption) -> Unit)? = null) {
      val fragment = fm.findFragmentByTag(TAG)
      if (fragment !is NewMenuDialogFragment || !fragment.isAdded || !fragment.isVisible) {
        val newMenuDialogFragment = NewMenuDialogFragment().apply {
          this.menuItemClickInvoker = menuItemClickInvoker
        }
        newMenuDialogFragment.show(fm, TAG)
      } else {
        // With a visible sheet already open, only the callback is replaced, so no second copy is
        // stacked and the next click goes to the newest caller.
        fragment.menuItemClickInvoker = menuItemClickInvoker
      }
    }
  }

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewMenuDialogBinding {
    return FragmentNewMenuDialogBinding.inflate(inflater, container, false)
  }

  /**
   * Created with the fragment, so the same adapter is reused if the view is rebuilt.
   */
  private val menuAdapter = NewMenuOptionAdapter()
  /**
   * This is not saved in arguments. A recreated sheet has null here, so it closes.
   */
  var menuItemClickInvoker: ((NewMenuOption) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    if (menuItemClickInvoker == null) return dismiss()
    binding.rvNewMenuOpt.apply {
      adapter = menuAdapter
      setHasFixedSize(true)
    }

    // The fragment field is read at click time, not captured here, so a callback replaced through
    // show() still takes effect; dismiss() is called before it.
    menuAdapter.menuItemClickInvoker = {
      dismiss()
      this.menuItemClickInvoker?.invoke(it)
    }

    // configure menu
    menuAdapter.submitList(
      listOf(
        NewMenuOption(MenuTag.PHOTO, R.drawable.ic_new_menu_opt_photo, getString(R.string.menu_photo)),
        NewMenuOption(MenuTag.COLLAGE, R.drawable.ic_new_menu_opt_collage, getString(R.string.menu_collage)),
        NewMenuOption(MenuTag.CAMERA, R.drawable.ic_new_menu_opt_camera, getString(R.string.menu_camera)),
        NewMenuOption(MenuTag.MAP, R.drawable.ic_new_menu_opt_map, getString(R.string.menu_map)),
        NewMenuOption(MenuTag.WEB, R.drawable.ic_new_menu_opt_web, getString(R.string.menu_web)),
        NewMenuOption(MenuTag.EMPTY, R.drawable.ic_new_menu_opt_empty, getString(R.string.menu_empty))
      )
    )
  }
}
