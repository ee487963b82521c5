package com.veltazo.screenshot.Web2Pic.utils

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * Keeps the chosen app language (and optional country) in the default shared preferences and
 * applies it to a context's resources.
 */
object LocaleHelper {
    private const val KEY_LANGUAGE = "locale_helper_language"
    private const val KEY_COUNTRY = "locale_helper_country"

    /**
     * Applies the stored language, or defaultLanguage when none is stored yet, and returns the
     * context it was applied to.
     */
    fun onCreate(context: Context, defaultLanguage: String): Context {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: defaultLanguage
        val country = prefs.getString(KEY_COUNTRY, null).orEmpty()
        return setLocale(context, language, country)
    }

    /**
     * The stored language with its country when there is one: "pt_BR", or "en".
     */
    fun getFullLanguage(context: Context): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language
        val country = prefs.getString(KEY_COUNTRY, null).orEmpty()
        return if (country.isEmpty()) language else "${language}_$country"
    }

    /**
     * A language without a country; a country stored earlier is cleared.
     */
    fun setLocale(context: Context, language: String): Context = setLocale(context, language, "")

    fun setLocale(context: Context, language: String, country: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_LANGUAGE, language)
            .putString(KEY_COUNTRY, country)
            .apply()

        val locale = if (country.isEmpty()) Locale(language) else Locale(language, country)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
