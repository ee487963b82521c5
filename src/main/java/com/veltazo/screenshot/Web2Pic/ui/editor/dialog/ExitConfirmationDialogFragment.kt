/*
 * Asks the user to confirm leaving and runs a callback only when they pick exit. The companion
 * show() builds the fragment, hands it the callback and shows it under a fixed tag. Exit runs the
 * callback and then closes, cancel only closes, and the checkbox writes an opt-out flag to a
 * ViewModel.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentExitConfirmationBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.base.FeatureFlagVM

class ExitConfirmationDialogFragment : BaseDialogFragment<FragmentExitConfirmationBinding>() {
  companion object {
    private const val TAG = "ExitConfirmationDialogFragment"

    fun show(fm: FragmentManager, onConfirmed: (() -> Unit)) {
      val fragment = fm.findFragmentByTag(TAG)

      // A new dialog is shown only when no added, visible instance holds the tag; otherwise the
      // call is dropped and the open dialog keeps its earlier callback.
      if (fragment !is ExitConfirmationDialogFragment || !fragment.isAdded || !fragment.isVisible) {
        val exitConfirmationDialogFragment = ExitConfirmationDialogFragment().apply {
          this.onConfirmed = onConfirmed
        }
        exitConfirmationDialogFragment.show(fm, TAG)
      }
    }
  }

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentExitConfirmationBinding.inflate(inflater, container, false)

  /**
   * This lives only in memory, not in arguments. A recreated instance has null here, so it closes.
   */
  private var onConfirmed: (() -> Unit)? = null
  /**
   * Lazy, so the ViewModel is first built from vmFactory on the first checkbox click.
   */
  private val featureFlagVM by lazy { ViewModelProvider(this, vmFactory)[FeatureFlagVM::class.java] }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (onConfirmed == null) return dismiss()

    binding.buttonExit.setOnClickListener {
      onConfirmed?.invoke()
      dismiss()
    }

    binding.buttonCancel.setOnClickListener {
      dismiss()
    }

    binding.cbNotShowAgain.setOnClickListener {
      // Checked gives false and unchecked gives true; the flag is written on each click, before
      // exit or cancel is pressed.
      featureFlagVM.shouldShowConfirmDialog = !binding.cbNotShowAgain.isChecked
    }
  }
}
