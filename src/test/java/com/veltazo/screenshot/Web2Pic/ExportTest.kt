/*
 * Robolectric tests of exporting and of the Save & share screen, with a fake media store installed
 * before each test. Tests put keys into the "snap_markup" preferences before launching, then check
 * the outcome by querying MediaStore rows and decoding only image headers. openSaveAndShare skips
 * the editor, handing a bitmap over through ArgumentsVM and navigating with the returned key.
 * written() is polled until the loading bar is gone, since saving completes after the click
 * returns.
 */
package com.veltazo.screenshot.Web2Pic

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.domain.models.ExportFormat
import com.veltazo.screenshot.Web2Pic.domain.models.ExportImageParam
import com.veltazo.screenshot.Web2Pic.domain.models.ExportSize
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.ExportPhotoDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.PhotoViewDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment
import com.veltazo.screenshot.Web2Pic.ui.home.HomeFragmentDirections
import com.veltazo.screenshot.Web2Pic.utils.compressBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** J19: export dialog → Save & share: the file written, the temporary file, sizes, sharing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportTest {
    private lateinit var store: FakeMediaStore
    /**
     * A getter, so each use fetches the preferences again; values put here before launch() are
     * what the export is expected to read.
     */
    private val prefs get() = appContext.getSharedPreferences("snap_markup", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        store = FakeMediaStore.install()
    }

    /**
     * Excludes names matching photo_%; in LIKE the underscore matches any one character, so a name
     * such as "photos1" is left out as well.
     */
    private fun savedRows(): List<Pair<String, String?>> =
        appContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf("_id", "_display_name", "relative_path"), "_display_name NOT LIKE 'photo_%'", null, null)!!.use {
            // Pairs column 1, the display name, with column 2, the relative path; the sequence
            // ends at the first null, when moveToNext finds no further row.
            generateSequence { if (it.moveToNext()) it.getString(1) to it.getString(2) else null }.toList()
        }

    /**
     * With inJustDecodeBounds only the header is read, filling outWidth, outHeight and outMimeType
     * without decoding pixels; the options object itself is returned.
     */
    private fun bounds(uri: Uri) = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        appContext.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, this) }
    }

    private fun uriOf(name: String): Uri =
        appContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"),
            "_display_name = ?", arrayOf(name), null)!!.use {
            // The result of moveToFirst is not checked, so the name is expected to exist.
            it.moveToFirst()
            // Appends the row's _id to the images collection to form its content URI.
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString())
        }

    /** Save & share has finished writing (or failed to). */
    private fun MainActivity.written() = (screen as? SaveAndShareFragment)?.binding?.pbLoading?.visibility == View.GONE

    /** Opens Save & share with a 100 × 50 bitmap handed over as the editor does. */
    private fun openSaveAndShare(): Pair<MainActivity, SaveAndShareFragment> {
        val activity = launch()
        // putArg returns the key under which the bitmap is kept; navigation passes only that key,
        // as bitmapKey.
        val key = ViewModelProvider(activity)[ArgumentsVM::class.java]
            .putArg(SaveAndShareFragment::class, "exported_bitmap", Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        activity.nav.navigate(R.id.saveAndShareFragment, bundleOf("bitmapKey" to key))
        idle()
        return activity to activity.screen as SaveAndShareFragment
    }

    @Test
    fun exportFromEditorSavesFileWithPrefixFormatAndSize() {
        val photo = store.insertPhoto(400, 300, Color.RED)
        prefs.edit().putString("prefix_file_name", "Shot").apply()
        val activity = launch()
        activity.nav.navigate(HomeFragmentDirections.actionFragmentHomeToEditorFragment(photo.toString(), null, false))
        idle()
        val editor = activity.screen as EditorFragment
        // The background arrives after navigation, so the export menu is used only once it is set.
        waitUntil { editor.binding.canvasView.backgroundBitmap != null }

        shadowOf(activity).clickMenuItem(R.id.action_export)
        idle()
        val dialog = editor.childFragmentManager.fragments.filterIsInstance<ExportPhotoDialogFragment>().single()
        // Selection by ordinal assumes the spinner lists the enum's values in declaration order.
        dialog.binding.spFormat.setSelection(ExportFormat.PNG.ordinal)
        dialog.binding.spSize.setSelection(ExportSize.S_720P.ordinal)
        dialog.binding.cbNotShowAgain.performClick()
        idle()
        dialog.binding.btnOk.performClick()
        waitUntil { activity.written() }

        assertTrue(activity.screen is SaveAndShareFragment)
        val (name, folder) = savedRows().single()
        // The prefix, an 8-digit and a 6-digit group, then the png extension chosen above.
        assertTrue(name, name.matches(Regex("Shot_\\d{8}_\\d{6}\\.png")))
        assertEquals("Pictures/Web2Pics/", folder)
        val saved = bounds(uriOf(name))
        assertEquals("image/png", saved.outMimeType)
        assertEquals(720, saved.outWidth)
        // 720 wide keeps the photo's 4:3 shape: 300 × 720 / 400 = 540.
        assertEquals(540, saved.outHeight)
        assertTrue(prefs.getString("save_param", "")!!.contains("S_720P"))
        assertFalse(prefs.getBoolean("show_save_dialog", true))
    }

    @Test
    fun autoSaveOffKeepsATemporaryImageUntilHomeIsChosen() {
        prefs.edit().putBoolean("save_to_gallery", false).apply()
        val (activity, _) = openSaveAndShare()
        waitUntil { activity.written() }
        // With gallery saving off, one temporary row still exists while the screen is open;
        // leaving for home must remove it.
        assertEquals(1, savedRows().size)

        shadowOf(activity).clickMenuItem(R.id.action_home)
        idle()
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)
        assertTrue(savedRows().isEmpty())
    }

    @Test
    fun writeErrorShowsTheFailure() {
        // An empty file named blocker; a folder beneath it cannot be created, so writing the
        // export fails.
        val blocker = File(Environment.getExternalStorageDirectory(), "blocker").apply { parentFile!!.mkdirs(); writeText("") }
        prefs.edit().putString("KEY_SAVED_PATH", File(blocker, "in").absolutePath).apply()
        val (activity, screen) = openSaveAndShare()
        waitUntil { activity.written() }
        assertEquals(View.VISIBLE, screen.binding.tvFail.visibility)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun eachSizeSetsTheWidthAndAnAbsoluteFolderGetsTheFile() {
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        for (size in ExportSize.values()) {
            val uri = appContext.compressBitmap(bitmap, ExportImageParam(size, 90, ExportFormat.JPG), "Pictures/Web2Pics", "p", false)
            val saved = bounds(uri)
            // A null size keeps the source width of 400; otherwise the width is the size and the
            // height stays half of it, e.g. 720 × 360.
            assertEquals(size.toString(), size.size ?: 400, saved.outWidth)
            assertEquals(size.toString(), saved.outWidth / 2, saved.outHeight)
        }
        val dir = File(Environment.getExternalStorageDirectory(), "Custom/Shots")
        // An absolute path instead of a relative one; with default params the file is expected
        // directly in that folder, named with the p_ prefix, at the source width.
        val uri = appContext.compressBitmap(bitmap, ExportImageParam(), dir.absolutePath, "p")
        assertTrue(dir.listFiles()!!.single().name.startsWith("p_"))
        assertEquals(400, bounds(uri).outWidth)
    }

    @Test
    fun shareOptionsStartSendIntentsAndTheResultOpensFullScreen() {
        val (activity, screen) = openSaveAndShare()
        waitUntil { activity.written() }
        val saved = uriOf(savedRows().single().first)
        val rv: RecyclerView = screen.binding.rvShareOpts
        val app = shadowOf(activity.application)
        // Clears earlier starts so each nextStartedActivity read below is the one from its tap.
        app.clearNextStartedActivities()

        rv.tapItem(1) // share
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT; its stream must be the saved row's
        // URI.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(saved, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // This item targets one app directly by package, with the same stream.
        rv.tapItem(6) // WhatsApp
        val direct = app.nextStartedActivity
        assertEquals("com.whatsapp", direct.`package`)
        assertEquals(saved, direct.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        screen.binding.ivResultImage.performClick()
        idle()
        assertTrue(screen.childFragmentManager.fragments.any { it is PhotoViewDialogFragment })

        // After a rotation the full-screen view shows the picture again.
        val view = recreate().screen.childFragmentManager.fragments.filterIsInstance<PhotoViewDialogFragment>().single()
        waitUntil { view.binding.pvExportImage.drawable != null }
    }
}
