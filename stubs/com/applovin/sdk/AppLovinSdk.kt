// Stand-in for the AppLovin ad SDK (an outside ad service the build cannot reach): initialisation answers at once, no consent required.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {

    var mediationProvider: String? = null

    val userService: AppLovinUserService = AppLovinUserService()

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private var instance: AppLovinSdk? = null

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk =
            instance ?: AppLovinSdk().also { instance = it }

        @JvmStatic
        fun initializeSdk(context: Context, listener: SdkInitializationListener) {
            listener.onSdkInitialized(
                AppLovinSdkConfiguration(AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY)
            )
        }
    }
}
