package com.veltazo.screenshot.Web2Pic.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.veltazo.screenshot.Web2Pic.R

object LoadingDialog {

    /**
     * Only the latest dialog is kept, so after two show() calls the earlier one is out of
     * dismiss() reach.
     */
    private var alertDialog: AlertDialog? = null

    fun dismiss() {
        alertDialog?.dismiss()
    }

    fun show(activity: FragmentActivity) {
        alertDialog = AlertDialog.Builder(activity)
            .setView(R.layout.dialog_loading)
            .create()
        alertDialog?.show()
    }
}
