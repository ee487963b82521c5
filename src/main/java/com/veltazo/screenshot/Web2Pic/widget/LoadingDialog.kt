package com.veltazo.screenshot.Web2Pic.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.veltazo.screenshot.Web2Pic.R

object LoadingDialog {

    /**
     * Only the latest dialog is kept: show() dismisses an earlier one first, and dismiss() lets go
     * of it, so no finished activity stays referenced.
     */
    private var alertDialog: AlertDialog? = null

    fun dismiss() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    fun show(activity: FragmentActivity) {
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(activity)
            .setView(R.layout.dialog_loading)
            .create()
        alertDialog?.show()
    }
}
