package com.veltazo.screenshot.Web2Pic.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The older preference store. PreferenceRepository reads only its in-app purchase flag from it.
 */
object PreferenceConfiguration {
    private const val PREF_NAME = "preference_configuration"
    private const val KEY_IN_APP_PRODUCT_PURCHASE = "in_app_product_purchase"

    fun getPref(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * False unless a purchase was stored under the flag.
     */
    fun getInAppProductPurchasePref(pref: SharedPreferences): Boolean =
        pref.getBoolean(KEY_IN_APP_PRODUCT_PURCHASE, false)
}
