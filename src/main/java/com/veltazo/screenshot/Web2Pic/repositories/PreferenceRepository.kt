/*
 * Stores editor and app settings in a private SharedPreferences file named "snap_markup". Config
 * objects are saved as Gson JSON strings, flags as booleans, and paths, prefixes and language as
 * plain strings. Each getter returns a fixed default when its key is absent, so callers never
 * receive null. Every setter writes with apply(), which changes memory at once and writes to disk
 * in the background. The pro status also reads an older preference store through
 * PreferenceConfiguration.
 */
package com.veltazo.screenshot.Web2Pic.repositories

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment

import com.veltazo.screenshot.Web2Pic.domain.models.DrawConfig
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.domain.models.SpotlightConfig
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.ui.setting.ScreenOrientation
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrder
import com.veltazo.screenshot.Web2Pic.utils.PreferenceConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.reflect.Type

class PreferenceRepository(context: Context) {

    private val gson = Gson()
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("snap_markup", Context.MODE_PRIVATE)
    /**
     * Read only by isProAccount; nothing in this class writes to it or clears it.
     */
    private val oldSharedPreferences = PreferenceConfiguration.getPref(context)

    /**
     * Recomputed on each access. On API 29 and above it is the relative path "Pictures/Web2Pics";
     * below that it is an absolute path under public external storage, so the format depends on
     * the device's API level.
     */
    private val defaultSavedPath: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_PICTURES + File.separator + "Web2Pics"
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Web2Pics").absolutePath
        }

    /**
     * A new list on each access, with all eight tools enabled in this order; it is used only while
     * no tool list has been saved.
     */
    private val defaultTools: List<ToolsOrder>
        get() = listOf(
            ToolsOrder(MenuAction.NEW, true),
            ToolsOrder(MenuAction.DRAW, true),
            ToolsOrder(MenuAction.TEXT, true),
            ToolsOrder(MenuAction.CROP, true),
            ToolsOrder(MenuAction.STICKER, true),
            ToolsOrder(MenuAction.SPOTLIGHT, true),
            ToolsOrder(MenuAction.MOSAIC, true),
            ToolsOrder(MenuAction.PHOTO, true)
        )

    /**
     * Wipes only the "snap_markup" file; the older store is left alone, so isProAccount can still
     * return true afterwards.
     */
    fun clear() = sharedPreferences.edit().clear().apply()

    fun setDrawConfig(drawConfig: DrawConfig) =
        sharedPreferences.edit().putString(KEY_DRAW_CONFIG, gson.toJson(drawConfig)).apply()

    /**
     * A missing key yields DrawConfig() defaults; a stored string is parsed by Gson with no catch
     * here, unlike getScreenOrientation.
     */
    fun getDrawConfig(): DrawConfig {
        val drawConfigJson = sharedPreferences.getString(KEY_DRAW_CONFIG, null)
        return if (drawConfigJson != null) {
            gson.fromJson(drawConfigJson, DrawConfig::class.java)
        } else {
            DrawConfig()
        }
    }

    fun setExportImageParam(saveParam: ExportImageParam) =
        sharedPreferences.edit().putString(KEY_SAVE_PARAM, gson.toJson(saveParam)).apply()

    fun getExportImageParam(): ExportImageParam {
        val saveParamJson = sharedPreferences.getString(KEY_SAVE_PARAM, null)
        return if (saveParamJson != null) {
            gson.fromJson(saveParamJson, ExportImageParam::class.java)
        } else {
            ExportImageParam()
        }
    }

    fun setImageSavedPath(savedPath: String) =
        sharedPreferences.edit().putString(KEY_SAVED_PATH, savedPath).apply()

    /**
     * After any value has been saved, the saved value always wins over defaultSavedPath.
     */
    fun getImageSavedPath() =
        sharedPreferences.getString(KEY_SAVED_PATH, null) ?: defaultSavedPath

    fun setListTools(listTool: List<ToolsOrder>) =
        sharedPreferences.edit().putString(KEY_LIST_TOOL, gson.toJson(listTool)).apply()

    fun getListTools(): List<ToolsOrder> {
        val toolsJson = sharedPreferences.getString(KEY_LIST_TOOL, null)
        return if (toolsJson != null) {
            // The TypeToken keeps the List<ToolsOrder> element type at runtime; with a raw List,
            // Gson would produce maps instead of ToolsOrder objects.
            val type: Type = object : TypeToken<List<ToolsOrder>>() {}.type
            gson.fromJson(toolsJson, type)
        } else {
            // A saved list fully replaces the defaults, so an action later added to defaultTools
            // does not appear for a user who already saved a list.
            defaultTools
        }
    }

    fun setMosaicConfig(mosaicConfig: MosaicConfig) =
        sharedPreferences.edit().putString(KEY_MOSAIC_CONFIG, gson.toJson(mosaicConfig)).apply()

    fun getMosaicConfig(): MosaicConfig {
        val mosaicConfigJson = sharedPreferences.getString(KEY_MOSAIC_CONFIG, null)
        return if (mosaicConfigJson != null) {
            gson.fromJson(mosaicConfigJson, MosaicConfig::class.java)
        } else {
            MosaicConfig()
        }
    }

    fun setPrefixFileName(prefix: String) =
        sharedPreferences.edit().putString(KEY_PREFIX_FILE_NAME, prefix).apply()

    /**
     * The elvis default satisfies Kotlin's nullable return type from getString; normally the
     * "Web2Pics" default passed to getString already covers a missing key.
     */
    fun getPrefixFileName(): String =
        sharedPreferences.getString(KEY_PREFIX_FILE_NAME, "Web2Pics") ?: "Web2Pics"

    /**
     * Stored as the value's toString text, which getScreenOrientation reads back with valueOf, so
     * that text has to match a constant name.
     */
    fun setScreenOrientation(screenOrientation: ScreenOrientation) =
        sharedPreferences.edit().putString(KEY_SCREEN_ORIENTATION, screenOrientation.toString())
            .apply()

    fun getScreenOrientation(): ScreenOrientation {
        val prefName = sharedPreferences.getString(KEY_SCREEN_ORIENTATION, null)
            ?: ScreenOrientation.PORTRAIT.toString()
        // valueOf throws for text that matches no constant, and the catch turns that into
        // PORTRAIT; a missing key also gives PORTRAIT.
        return try {
            ScreenOrientation.valueOf(prefName)
        } catch (e: Exception) {
            ScreenOrientation.PORTRAIT
        }
    }

    fun setShouldSaveToGallery(setting: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_SHOW_SAVE_TO_GALLERY, setting).apply()

    /**
     * This flag and the three dialog and review flags below default to true until a value is
     * saved.
     */
    fun getShouldSaveToGallery() = sharedPreferences.getBoolean(KEY_SHOW_SAVE_TO_GALLERY, true)

    fun setShouldShowConfirmDialog(setting: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_SHOW_CONFIRM_DIALOG, setting).apply()

    fun getShouldShowConfirmDialog() = sharedPreferences.getBoolean(KEY_SHOW_CONFIRM_DIALOG, true)

    fun setShouldShowInAppReview(setting: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_SHOW_IN_APP_REVIEW, setting).apply()

    fun getShouldShowInAppReview() = sharedPreferences.getBoolean(KEY_SHOW_IN_APP_REVIEW, true)

    fun setShouldShowSaveDialog(setting: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_SHOW_SAVE_DIALOG, setting).apply()

    fun getShouldShowSaveDialog() = sharedPreferences.getBoolean(KEY_SHOW_SAVE_DIALOG, true)

    fun setCurrentLanguage(language: String) =
        sharedPreferences.edit().putString(KEY_LANGUAGE, language).apply()

    /**
     * Falls back to "en" when no language has been saved.
     */
    fun getCurrentLanguage(): String = sharedPreferences.getString(KEY_LANGUAGE, "en") ?: "en"

    fun setSpotlightConfig(spotlightConfig: SpotlightConfig) =
        sharedPreferences.edit().putString(KEY_SPOTLIGHT_CONFIG, gson.toJson(spotlightConfig))
            .apply()

    fun getSpotlightConfig(): SpotlightConfig {
        val spotlightConfigJson = sharedPreferences.getString(KEY_SPOTLIGHT_CONFIG, null)
        return if (spotlightConfigJson != null) {
            gson.fromJson(spotlightConfigJson, SpotlightConfig::class.java)
        } else {
            SpotlightConfig()
        }
    }

    fun setTextConfig(textConfig: TextConfig) =
        sharedPreferences.edit().putString(KEY_TEXT_CONFIG, gson.toJson(textConfig)).apply()

    fun getTextConfig(): TextConfig {
        val textConfigJson = sharedPreferences.getString(KEY_TEXT_CONFIG, null)
        return if (textConfigJson != null) {
            gson.fromJson(textConfigJson, TextConfig::class.java)
        } else {
            TextConfig()
        }
    }

    fun setProAccount(status: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_PRO_ACCOUNT, status).apply()

    /**
     * True if either the new flag or the older purchase preference is set, so setProAccount(false)
     * cannot turn off a purchase recorded in the older store.
     */
    fun isProAccount() = sharedPreferences.getBoolean(KEY_PRO_ACCOUNT, false)
            || PreferenceConfiguration.getInAppProductPurchasePref(oldSharedPreferences)

    /**
     * These strings are the keys on disk; renaming one makes its getter ignore the value already
     * saved and return the default.
     */
    companion object {
        private const val KEY_DRAW_CONFIG = "draw_config"
        private const val KEY_MOSAIC_CONFIG = "mosaic_config"
        private const val KEY_SAVE_PARAM = "save_param"
        private const val KEY_SPOTLIGHT_CONFIG = "spotlight_config"
        private const val KEY_TEXT_CONFIG = "text_config"
        private const val KEY_SAVED_PATH = "KEY_SAVED_PATH"
        private const val KEY_LIST_TOOL = "KEY_LIST_TOOL"
        private const val KEY_PRO_ACCOUNT = "KEY_PRO_ACCOUNT"
        private const val KEY_SCREEN_ORIENTATION = "KEY_SCREEN_ORIENTATION"
        private const val KEY_PREFIX_FILE_NAME = "prefix_file_name"
        private const val KEY_SHOW_SAVE_TO_GALLERY = "save_to_gallery"
        private const val KEY_SHOW_CONFIRM_DIALOG = "show_confirm_dialog"
        private const val KEY_SHOW_IN_APP_REVIEW = "show_in_app_review"
        private const val KEY_SHOW_SAVE_DIALOG = "show_save_dialog"
        private const val KEY_LANGUAGE = "language"
    }
}
