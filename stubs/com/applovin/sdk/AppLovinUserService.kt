// Stand-in for the AppLovin consent service (an outside ad service): no dialog is shown; the listener is told it was dismissed.
package com.applovin.sdk

import android.app.Activity

class AppLovinUserService internal constructor() {

    fun interface OnConsentDialogDismissListener {
        fun onDismiss()
    }

    fun showConsentDialog(activity: Activity, listener: OnConsentDialogDismissListener) {
        listener.onDismiss()
    }
}
