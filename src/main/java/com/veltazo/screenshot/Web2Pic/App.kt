/*
 * Sets up the application: builds the Dagger component for Android injection, forces an English
 * locale on the base context, starts the AppLovin SDK with MAX mediation and gets the Firebase
 * Analytics instance. shouldShowConsentDialog stays false until the SDK's asynchronous init
 * callback runs, so anything that reads it earlier sees false.
 */
package com.veltazo.screenshot.Web2Pic

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.veltazo.screenshot.Web2Pic.di.AppComponent
import com.veltazo.screenshot.Web2Pic.di.DaggerAppComponent
import com.veltazo.screenshot.Web2Pic.utils.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import logging.DebugLog

class App : DaggerApplication() {
    /**
     * Built while the object is being constructed, before attachBaseContext and onCreate run, with
     * this application as its context.
     */
    private val applicationInjector: AppComponent = DaggerAppComponent.builder().context(this).build()

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = applicationInjector as AndroidInjector<out DaggerApplication>

    var shouldShowConsentDialog = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onCreate(base, "en"))
    }

    override fun onCreate() {
        super.onCreate()
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.initializeSdk(
            this
        ) { configuration: AppLovinSdkConfiguration ->
            DebugLog.log("initializeSdk $configuration")
            // Only the APPLIES state sets it to true.
            shouldShowConsentDialog =
                configuration.consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES
        }
        firebaseAnalytics = Firebase.analytics
        LocaleHelper.onCreate(this, "en")
    }
}
