/*
 * Robolectric tests of Settings, opened from Home's options menu, and of the save folder, tools
 * order and privacy screens it leads to. pref finds a preference through the nav host's primary
 * navigation fragment. choose, type and tap open a preference row and drive the latest dialog it
 * shows. After each step the tests check three things: what the repository stored, the summary
 * shown and the intents started. The shadow's queue of started intents is drained by
 * startedIntents and next, so each intent is seen once and draining clears it for later checks.
 */
package com.veltazo.screenshot.Web2Pic

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PointF
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.ListAdapter
import com.veltazo.screenshot.Web2Pic.domain.models.editor.EditorMenu
import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportSize
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.home.HomeFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.PrivacyFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.ScreenOrientation
import com.veltazo.screenshot.Web2Pic.ui.setting.SettingsFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderAdapter
import com.veltazo.screenshot.Web2Pic.ui.setting.savefolder.SaveFolderFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrder
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrderFragment
import com.veltazo.screenshot.Web2Pic.utils.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** J20–J23: Settings, the save folder chooser, the tools order and the privacy page, reached from Home's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Returns the same activity, so calls chain as launch().openSettings().
     */
    private fun MainActivity.openSettings(): MainActivity = apply {
        shadowOf(this).clickMenuItem(R.id.action_setting)
        idle()
    }

    /**
     * The cast fails if a screen other than SettingsFragment is showing, and the !! fails for an
     * unknown key.
     */
    private fun MainActivity.pref(key: String): Preference =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            as SettingsFragment).findPreference<Preference>(key)!!

    /** Every intent started so far, most recent first. */
    private fun MainActivity.startedIntents(): List<Intent> =
        generateSequence { shadowOf(this).nextStartedActivity }.toList()

    /** Taps the row, then the entry with this value in the list dialog. */
    private fun MainActivity.choose(key: String, value: String) {
        pref(key).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // findIndexOfValue turns the stored value into its row in the dialog list, and the item
        // click selects that row the way a tap would.
        dialog.listView.performItemClick(null, (pref(key) as ListPreference).findIndexOfValue(value), 0)
        idle()
    }

    /** Taps the row, types the text into the dialog and presses OK. */
    private fun MainActivity.type(key: String, text: String) {
        pref(key).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // android.R.id.edit is the text field of the preference's edit dialog.
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * A plain tap, used for switches and for rows that open screens or start intents.
     */
    private fun MainActivity.tap(key: String) {
        pref(key).performClick()
        idle()
    }

    @Test
    fun settingsStoreTheChoicesAndShowThem() {
        val activity = launch().openSettings()
        // A fresh install shows the basic membership summary.
        assertEquals(activity.getString(R.string.setting_general_membership_basic), activity.pref("pref_membership").summary)
        assertEquals("1.13", activity.pref("pref_version").summary)

        activity.choose("pref_list_image_format", "PNG")
        activity.choose("pref_list_image_quality", "80")
        activity.choose("pref_list_image_size", "1080p")
        val param = activity.repo.getExportImageParam()
        // Each choice is stored as its typed value: format PNG, quality 80 and size S_1080P.
        assertEquals(listOf(ExportFormat.PNG, 80, ExportSize.S_1080P), listOf(param.exportFormat, param.quality, param.exportSize))
        assertEquals("1080p", activity.pref("pref_list_image_size").summary)

        activity.type("pref_filename_prefix", "Trip")
        // An empty prefix typed after Trip leaves Trip both stored and shown.
        activity.type("pref_filename_prefix", "")
        assertEquals("Trip", activity.repo.getPrefixFileName())
        assertEquals("Trip", activity.pref("pref_filename_prefix").summary)

        // One tap on the auto-save switch turns saving to the gallery off.
        activity.tap("pref_sw_auto_save")
        assertEquals(false, activity.repo.getShouldSaveToGallery())

        // Portrait is requested by default. Turning on landscape stores LANDSCAPE and sets the
        // requested orientation to UNSPECIFIED.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        activity.tap("pref_sw_landscape")
        assertEquals(ScreenOrientation.LANDSCAPE, activity.repo.getScreenOrientation())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun settingsLinksStartTheirIntents() {
        val activity = launch().openSettings()
        val started = shadowOf(activity)
        // Each call takes one started intent off the shadow's queue.
        fun next() = started.nextStartedActivity

        activity.tap("pref_share")
        val share = next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Sharing goes through a chooser whose wrapped intent carries text containing the app id.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("id=com.veltazo.screenshot.Web2Pic"))

        activity.tap("pref_how_to_use")
        assertEquals("vnd.youtube:7Ssqr4tnb-E", next().dataString)

        // Play review cannot reach the store service here, so the app falls back to the store page.
        activity.tap("pref_rate")
        // One second of looper time lets the review request fail and the fallback start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("market://details?id=${activity.packageName}", next().dataString)

        activity.tap("pref_more_app")
        // More apps opens a store search by publisher.
        assertTrue(next().dataString!!.startsWith("market://search?q=pub:"))

        activity.type("pref_feedback", "Love it")
        val mail = next()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The typed feedback opens the email body on its own line, followed by device details
        // including the API level.
        assertTrue(body, body.startsWith("Love it\n") && body.contains("OS API Level: "))

        // Leaving before the review request answers: no store page opens and nothing breaks.
        activity.pref("pref_rate").performClick()
        // Back is pressed straight after the rate tap, before any looper time has passed.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.screen is HomeFragment)
        // Drains every remaining intent and checks that none opens a market link.
        assertTrue(generateSequence { next() }.none { it.dataString.orEmpty().startsWith("market:") })
    }

    @Test
    fun languageIsAppliedAndRestartsTheAppOnce() {
        val activity = launch().openSettings()
        // Drains the intents started so far, so only those after the language change are counted.
        activity.startedIntents()

        activity.choose("pref_lang", "pt_BR")
        assertEquals("pt_BR", activity.repo.getCurrentLanguage())
        assertEquals("pt_BR", LocaleHelper.getFullLanguage(activity))
        assertEquals("Português (Brasil)", activity.pref("pref_lang").summary)
        val restarts = activity.startedIntents().filter { it.component?.className == MainActivity::class.java.name }
        // The language choice restarts MainActivity exactly once.
        assertEquals(1, restarts.size)
        // A fresh task replaces the old one: no second MainActivity on top of the first.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, restarts[0].flags and flags)

        // A fresh launch keeps the stored language and does not restart again.
        val restarted = launch().openSettings()
        assertTrue(restarted.startedIntents().none { it.component?.className == MainActivity::class.java.name })
        // Resets the JVM default locale to US for the tests that follow.
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    @Test
    fun saveFolderHandsTheChosenFolderToSettings() {
        val root = Environment.getExternalStoragePublicDirectory("")
        File(root, "Pictures/Trips").mkdirs()
        File(root, "DCIM").mkdirs()
        // Creates two visible folders and a hidden one. The chooser is expected to list only DCIM
        // and Pictures at the root.
        File(root, ".thumbs").mkdirs()
        // Built through the controller so the activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.get().openSettings().tap("pref_save_path")

        fun folder() = controller.get().screen as SaveFolderFragment
        fun rows() = (folder().binding.rvSavePath.adapter as SaveFolderAdapter).currentList.map { it.displayName }
        fun open(name: String) {
            folder().binding.rvSavePath.tapItem(rows().indexOf(name))
        }
        // Sorted, because only which folders appear is checked, not their order.
        assertEquals(listOf("DCIM", "Pictures"), rows().sorted())

        // The screen is built again (e.g. on rotation): the rows are not listed twice.
        controller.recreate()
        idle()
        assertEquals(listOf("DCIM", "Pictures"), rows().sorted())

        open("Pictures")
        // Inside a folder, the parent entry comes first, followed by the subfolders.
        assertEquals(listOf("..Parent directory", "Trips"), rows())
        // Back moves up one folder instead of leaving the chooser.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf("DCIM", "Pictures"), rows().sorted())

        open("Pictures")
        // OK takes the folder currently open, Pictures. Its absolute path must then appear both in
        // the repository and in the Settings summary.
        folder().binding.btnOk.performClick()
        idle()
        val path = File(root, "Pictures").absolutePath
        assertEquals(path, controller.get().repo.getImageSavedPath())
        assertEquals(path, controller.get().pref("pref_save_path").summary)
    }

    @Test
    fun toolsOrderDragAndSwitchesShapeTheEditorMenu() {
        val activity = launch().openSettings()
        activity.tap("pref_tool_order")
        val rv = (activity.screen as ToolsOrderFragment).binding.rvToolOrder
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

        // Long-press the first row (NEW) and drag it below the second (DRAW).
        val x = row(0).width / 2f
        val y = row(0).top + row(0).height / 2f
        val step = row(0).height / 4f
        // Six points starting at row 0's centre, each a quarter row lower, travel 5 × 0.25 = 1.25
        // rows. That passes the middle of row 1, so the first two rows swap.
        rv.drag(*Array(6) { PointF(x, y + it * step) }, longPress = true)
        // The stored order now begins DRAW, NEW, TEXT.
        assertEquals(listOf(MenuAction.DRAW, MenuAction.NEW, MenuAction.TEXT), activity.repo.getListTools().map { it.tool }.take(3))

        // The moved row's switch turns its own tool off.
        rv.children.first { it.findViewById<TextView>(R.id.tv_tool_name).text == "NEW" }
            .findViewById<SwitchCompat>(R.id.sw_tool).performClick()
        // The switch belongs to NEW, now second, so the first two stored tools are DRAW on and NEW
        // off.
        assertEquals(listOf(true, false), activity.repo.getListTools().take(2).map { it.isEnable })

        // Rows bound again, as after scrolling, show the adapter's list: the stored order.
        val rows = (rv.adapter as ListAdapter<*, *>).currentList.map { (it as ToolsOrder).tool }
        // The adapter's list matches the stored order, so rebound rows show the moved order.
        assertEquals(listOf(MenuAction.DRAW, MenuAction.NEW), rows.take(2))

        activity.onBackPressedDispatcher.onBackPressed()
        // The first back returns from tools order to Settings, the second from Settings to Home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (activity.screen as HomeFragment).binding.fabBlank.performClick()
        idle()
        val menu = ((activity.screen as EditorFragment).binding.rvMenu.adapter as ListAdapter<*, *>).currentList
        // The editor menu leaves out the disabled NEW, starting DRAW then TEXT.
        assertEquals(listOf(MenuAction.DRAW, MenuAction.TEXT), menu.map { (it as EditorMenu).action }.take(2))
        // Seven entries remain in the editor menu.
        assertEquals(7, menu.size)
    }

    @Test
    fun privacyPageOpensThePolicy() {
        val activity = launch().openSettings()
        activity.tap("pref_privacy")
        val web = (activity.screen as PrivacyFragment).binding.wvPrivacy
        // The WebView's last loaded URL must be the policy page.
        assertEquals("http://policy.example/privacy-policy.html", shadowOf(web).lastLoadedUrl)
    }
}
