/*
 * Shows a full-screen dialog where the user types or edits one piece of text and hands the trimmed
 * result to a caller's callback. Callers go through the companion show, which sets the starting
 * text and callback on a new instance and then adds it under a fixed tag. It opens the keyboard,
 * fills and focuses the field, and closes on close or on a non-empty done.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.text

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentTextInputDialogBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseDialogFragment

class TextInputDialogFragment :
    BaseDialogFragment<FragmentTextInputDialogBinding>() {
    /**
     * Kept only in memory and set by show before the fragment is added, so it is null in any
     * instance the system rebuilds.
     */
    private var onSubmitted: ((String) -> Unit)? = null
    private var initText: String = ""
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTextInputDialogBinding {
        return FragmentTextInputDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set here, because onCreateDialog runs after onCreate and builds the
        // window from it.
        setStyle(STYLE_NORMAL, R.style.Dialog_App_FullActivity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens the keyboard along with the dialog, and the field takes focus in onViewCreated, so
        // typing can start at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has lost the callback that takes the text, so it
        // closes instead of dropping what is typed on done.
        if (onSubmitted == null) return dismiss()
        binding.apply {
            ivActionClose.setOnClickListener {
                edtInput.clearFocus()
                dismiss()
            }
            ivActionDone.setOnClickListener {
                // Whitespace-only input trims to empty, so done does nothing and the dialog stays
                // open; "  hi " is passed on as "hi".
                val input = edtInput.text.toString().trim()
                if (input.isNotEmpty()) {
                    edtInput.clearFocus()
                    onSubmitted?.invoke(input)
                    dismiss()
                }
            }
            edtInput.setText(initText)
            // Puts the cursor after the starting text, so for "abc" it sits at index 3.
            edtInput.setSelection(edtInput.text.length)
            edtInput.requestFocus()
        }

    }

    companion object {

        fun show(
            fm: FragmentManager,
            initTxt: String = "",
            onSubmitted: ((String) -> Unit)? = null
        ) {
            val curInstance = fm.findFragmentByTag("TextInputFragment") as? TextInputDialogFragment
            // Only an instance that is both added and visible stops a new one; in any other case a
            // fresh dialog is shown under the same tag.
            if (curInstance != null && curInstance.isAdded && curInstance.isVisible) return

            TextInputDialogFragment().apply {
                this.initText = initTxt
                this.onSubmitted = onSubmitted

            }.show(
                fm, "TextInputFragment"
            )
        }
    }
}
