/*
 * Backs the settings screen: preferences inflated from XML are wired two ways to
 * SettingsViewModel. User edits go through change listeners into the view model, and LiveData
 * observers write values and summaries back onto the same preferences by key. Some entries
 * navigate to other destinations or hand off to helpers for sharing, email, store and video.
 * Language changes restart MainActivity, and orientation changes set the host activity's requested
 * orientation.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.base.BasePreferenceFragment
import com.veltazo.screenshot.Web2Pic.utils.LocaleHelper
import com.veltazo.screenshot.Web2Pic.utils.composeEmail
import com.veltazo.screenshot.Web2Pic.utils.gotoStore
import com.veltazo.screenshot.Web2Pic.utils.moreDevApps
import com.veltazo.screenshot.Web2Pic.utils.shareContent
import com.veltazo.screenshot.Web2Pic.utils.watchYoutubeVideo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import logging.DebugLog
import androidx.lifecycle.ViewModelProvider

class SettingsFragment : BasePreferenceFragment() {

    /**
     * Lazy, so the factory from the base class is only read once the fragment is attached and the
     * model is first used.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(SettingsViewModel::class.java)
    }
    /**
     * Lazy because requireContext() would throw while the fragment is being constructed.
     */
    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(requireContext()) }

    /**
     * Shows the label that matches a stored language code, falling back to the first entry when
     * the code is not a listed value.
     */
    private fun displayCurrentLang(savedLang: String) {
        val langPref = findPreference<ListPreference>("pref_lang")
        langPref?.let {
            // For example, a saved value missing from entryValues gives -1, which becomes 0, so
            // the summary shows entries[0].
            var index = langPref.entryValues.indexOf(savedLang)
            if (index == -1) {
                index = 0
            }
            langPref.summary = langPref.entries[index].toString()
        }
    }

    private fun initUI() {
        val perToolsOrder = findPreference<Preference>("pref_tool_order")
        perToolsOrder?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionFragmentSettingsToFragmentToolsOrder())
                true
            }
        }

        // Each list's new value is a string from the XML entry values. Here it must match an
        // ExportFormat constant name for valueOf to succeed.
        val perImageFormat = findPreference<ListPreference>("pref_list_image_format")
        perImageFormat?.setOnPreferenceChangeListener { _, newValue ->
            viewModel.setImageFormat(ExportFormat.valueOf(newValue.toString()))
            true
        }

        val perImageQuality = findPreference<ListPreference>("pref_list_image_quality")
        perImageQuality?.setOnPreferenceChangeListener { _, newValue ->
            viewModel.setImageQuality(newValue.toString().toInt())
            true
        }

        val perImageSize = findPreference<ListPreference>("pref_list_image_size")
        perImageSize?.setOnPreferenceChangeListener { _, newValue ->
            viewModel.setImageSize(newValue.toString())
            true
        }


        val perLang = findPreference<ListPreference>("pref_lang")
        perLang?.setOnPreferenceChangeListener { _, newValue ->
            viewModel.onLanguageChanged(newValue.toString())
            true
        }

        val perFileName = findPreference<EditTextPreference>("pref_filename_prefix")
        // Fills the dialog's field from the view model every time it opens, rather than from the
        // stored preference text.
        perFileName?.setOnBindEditTextListener { editText ->
            editText.setText(viewModel.fileNamePrefix)
        }
        perFileName?.setOnPreferenceChangeListener { preference, newValue ->
            viewModel.fileNamePrefix = newValue.toString()
            true
        }

        val perSwAutoSave = findPreference<SwitchPreferenceCompat>("pref_sw_auto_save")
        // The change listener runs before the switch updates its own state, so isChecked still
        // holds the old value and its negation is the new one.
        perSwAutoSave?.setOnPreferenceChangeListener { preference, newValue ->
            viewModel.shouldSaveToGallery = !perSwAutoSave.isChecked
            true
        }

        val perLandscape = findPreference<SwitchPreferenceCompat>("pref_sw_landscape")
        // isChecked is the old state here as well. Switching landscape off from checked yields
        // PORTRAIT, and switching it on yields LANDSCAPE.
        perLandscape?.setOnPreferenceChangeListener { _, _ ->
            val preferOrientation = if (perLandscape.isChecked) {
                ScreenOrientation.PORTRAIT
            } else {
                ScreenOrientation.LANDSCAPE
            }
            viewModel.currentOrientation = preferOrientation
            true
        }

        val perShare = findPreference<Preference>("pref_share")
        perShare?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                shareContent(
                    requireContext(),
                    String.format(SHARE_CONTENT, requireContext().packageName)
                )
                true
            }
        }

        val perSavePath = findPreference<Preference>("pref_save_path")
        perSavePath?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionFragmentSettingsToFragmentSaveFolder())
                true
            }
        }

        val perHowToUse = findPreference<Preference>("pref_how_to_use")
        perHowToUse?.apply {
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                watchYoutubeVideo(requireContext(), "7Ssqr4tnb-E")
                true
            }
        }

        val perRate = findPreference<Preference>("pref_rate")
        perRate?.setOnPreferenceClickListener {
            requestAndLaunchReviewFlow()
            true
        }

        val perMoreApp = findPreference<Preference>("pref_more_app")
        perMoreApp?.setOnPreferenceClickListener {
            moreDevApps(requireContext())
            true
        }

        val perFeedback = findPreference<EditTextPreference>("pref_feedback")
        // Uses the edit dialog as a feedback form. Submitting the text builds an email body with
        // device details appended, and returning true also stores the text as this preference's
        // value.
        perFeedback?.setOnPreferenceChangeListener { preference, newValue ->
            DebugLog.debug("newValue $newValue")

            val version = System.getProperty("os.version")
            val emailBody = newValue.toString() + "\n" +
                    "\nOS Version:  $version " + Build.VERSION.INCREMENTAL +
                    "\nOS API Level: " + Build.VERSION.SDK_INT +
                    "\nDevice: " + Build.DEVICE +
                    "\nModel (and Product): " + Build.MODEL + "  " + Build.PRODUCT
            composeEmail(requireContext(), emailBody)
            true
        }

        val perPrivacy = findPreference<Preference>("pref_privacy")
        perPrivacy?.setOnPreferenceClickListener {
            findNavController().navigate(SettingsFragmentDirections.actionFragmentSettingsToFragmentPrivacy())
            true
        }

        val perVersion = findPreference<Preference>("pref_version")
        perVersion?.summary = "1.13"
    }

    /**
     * Asks Play for a review token and launches the in-app review with it. If the request fails,
     * it opens the store listing instead.
     */
    private fun requestAndLaunchReviewFlow() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            // The request may complete after the user has left this screen.
            if (!isAdded) return@addOnCompleteListener
            if (task.isSuccessful) {
                val reviewInfo = task.result

                reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    .addOnCompleteListener { }
            } else {
                requireContext().gotoStore()
            }
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner because this runs from
     * onCreatePreferences, before any view exists.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun subscribeVM() {
        viewModel.imageFormatLiveData.observe(this) { imageParam ->
            findPreference<ListPreference>("pref_list_image_format")?.apply {
                // Setting value in code does not call the change listeners set in initUI, so this
                // write-back does not loop into the view model.
                value = imageParam.exportFormat.toString()
                summary = imageParam.exportFormat.toString()
            }

            findPreference<ListPreference>("pref_list_image_quality")?.apply {
                value = imageParam.quality.toString()
                summary = imageParam.quality.toString()
            }

            findPreference<ListPreference>("pref_list_image_size")?.apply {
                value = imageParam.exportSize.toString()
                summary = imageParam.exportSize.toString()
            }
        }

        viewModel.fileNamePrefixLiveData.observe(this) { filePrefix ->
            findPreference<EditTextPreference>("pref_filename_prefix")?.apply {
                summary = filePrefix
            }
        }

        // Read once when subscribing, not observed, so the summary only updates when the screen is
        // recreated.
        findPreference<Preference>("pref_membership")?.apply {
            summary = if (viewModel.isProAccount()) {
                getString(R.string.setting_general_membership_premium)
            } else {
                getString(R.string.setting_general_membership_basic)
            }
        }

        viewModel.savePathLiveData.observe(this) { path ->
            findPreference<Preference>("pref_save_path")?.apply {
                summary = path
            }
        }

        viewModel.saveToGalleryLiveData.observe(this) { visible ->
            findPreference<SwitchPreferenceCompat>("pref_sw_auto_save")?.apply {
                isChecked = visible
            }
        }

        // Also runs when observation starts, since LiveData delivers its current value.
        // updateAppLanguage's early return keeps that first delivery from restarting the app.
        viewModel.languageLiveData.observe(this) { language ->
            displayCurrentLang(language)
            updateAppLanguage(language)
        }

        // Only PORTRAIT locks the activity. Any other value releases it to UNSPECIFIED rather than
        // forcing landscape.
        viewModel.orientationLiveData.observe(this) { orientation ->
            if (orientation == ScreenOrientation.PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    /**
     * Splits entries of the form language_region. For example, "pt_BR" calls setLocale with "pt"
     * and "BR", while "en" uses the single-argument form.
     */
    private fun updateAppLanguage(languageEntry: String) {
        val languages = languageEntry.split("_")
        val language = languages.firstOrNull()

        // Skips the locale change and the restart when the entry already equals the current full
        // language. Without this, every language emission would relaunch MainActivity.
        if (LocaleHelper.getFullLanguage(requireContext()) == languageEntry) {
            return
        }

        if (languages.size > 1) {
            LocaleHelper.setLocale(requireContext(), languages[0], languages[1])
        } else {
            LocaleHelper.setLocale(requireContext(), language ?: "en")
        }

        // CLEAR_TASK with NEW_TASK replaces the whole task with a fresh MainActivity, so every
        // screen is rebuilt under the new locale.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Preferences must exist before subscribeVM and initUI look them up by key, otherwise
     * findPreference returns null and those steps are skipped.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting_preferences, rootKey)

        subscribeVM()
        initUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks up a string result placed under "KEY_PATH" in this entry's saved state handle, for
        // example by a destination popping back here. It is tied to the view lifecycle so the
        // observer is dropped with the view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("KEY_PATH")?.let {
            it.observe(viewLifecycleOwner, Observer {
                viewModel.savedPath = it
            })
        }
    }

    companion object {
        /**
         * Passed through String.format in the share handler along with the package name.
         */
        const val SHARE_CONTENT = "Web2Pics Universal app\n\n" +
                "Android app link\n\n" +
                "https://play.google.com/store/apps/details?id=com.veltazo.screenshot.Web2Pic&pli=1\n\n\n" +
                "iOS app link\n" +
                "https://apps.apple.com/us/app/web2pics-webpage-screenshots/id845013732\n"
    }
}
