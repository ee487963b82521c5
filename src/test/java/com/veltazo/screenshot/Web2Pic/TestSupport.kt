package com.veltazo.screenshot.Web2Pic

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Starts the app as a user does and lets the splash screen pass: Home is showing. Glide outlives a test (its
 * caches would hand this test the images of an earlier one, whose media ids repeat), so it starts afresh.
 */
fun launch(intent: android.content.Intent? = null): MainActivity {
    com.bumptech.glide.Glide.tearDown()
    launched = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    return launched.get()
}

private lateinit var launched: org.robolectric.android.controller.ActivityController<MainActivity>

/** The launched activity is recreated as on a rotation: its fragments come back from their saved state. */
fun recreate(): MainActivity {
    launched.recreate()
    settle()
    return launched.get()
}

val MainActivity.nav: NavController get() = findNavController(R.id.nav_host_fragment)

/** The screen (navigation destination fragment) now showing. */
val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

/** The editor, when it is the screen showing. */
val MainActivity.editor get() = screen as com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment

/** The first view under (or being) this one that [match]es, depth first. */
fun android.view.View.findView(match: (android.view.View) -> Boolean): android.view.View? {
    if (match(this)) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findView(match)?.let { return it }
    return null
}

/**
 * Test stand-in for the device's media store, which Robolectric does not have: image rows in SQLite, their bytes
 * in files. Register it with [FakeMediaStore.install]; [insertPhoto] adds a photo as the camera would.
 */
class FakeMediaStore : ContentProvider() {
    private val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT, " +
            "relative_path TEXT, date_added INTEGER, is_pending INTEGER DEFAULT 0)")
    }
    private val dir: File by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }
    private var clock = 1_000L

    private fun idOf(uri: Uri) = uri.lastPathSegment?.toLongOrNull()
    fun file(uri: Uri) = File(dir, idOf(uri).toString())

    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/*"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // No thumbnails are made here: like a device without one, the store answers with no row and Glide decodes the photo.
        if ("thumbnails" in uri.pathSegments) return android.database.MatrixCursor(projection ?: arrayOf())
        val id = idOf(uri)
        return if (id != null) db.query("images", projection, "_id = ?", arrayOf(id.toString()), null, null, sort)
        else db.query("images", projection, selection, args, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) row.put(MediaStore.MediaColumns.DATE_ADDED, clock++)
        return ContentUris.withAppendedId(uri, db.insert("images", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
        idOf(uri)?.let { db.update("images", values, "_id = ?", arrayOf(it.toString())) } ?: 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = idOf(uri) ?: return 0
        file(uri).delete()
        return db.delete("images", "_id = ?", arrayOf(id.toString()))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /** Adds a photo of the given size and colour, newer than every photo before it. */
    fun insertPhoto(width: Int, height: Int, color: Int): Uri {
        val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_$clock.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file(uri).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}

val appContext: android.content.Context get() = RuntimeEnvironment.getApplication()

/** Grants runtime permissions as the user would in the system dialog or the app's settings. */
fun grant(vararg permissions: String) =
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

/** Runs the main looper until [done] holds, giving background work (Glide, Dispatchers.IO) time; fails after 20 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Runs the main looper for a while, so that layout passes and posted work are done. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

/** Home ▸ FAB ▸ blank: the editor with a white canvas. */
fun openBlankEditor(): com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment {
    val activity = launch()
    (activity.screen as com.veltazo.screenshot.Web2Pic.ui.home.HomeFragment).binding.fabBlank.performClick()
    settle()
    return activity.editor
}

/** Taps the row at [position] of a list, scrolling it into view first. */
fun androidx.recyclerview.widget.RecyclerView.tapItem(position: Int) {
    // A user can only tap a list that is on screen: one laid out at 0×0 shows nothing.
    settle()
    org.junit.Assert.assertTrue("list is not on screen", getGlobalVisibleRect(android.graphics.Rect()))
    scrollToPosition(position)
    settle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    settle()
}

/** Taps the editor's tool menu entry for [action]. */
fun com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment.tapTool(action: com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction) {
    val menu = (binding.rvMenu.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
    binding.rvMenu.tapItem(menu.indexOfFirst { (it as com.veltazo.screenshot.Web2Pic.domain.models.editor.EditorMenu).action == action })
}

/**
 * A one-finger drag through [points] (view coordinates); a single point is a tap. With [longPress] the finger rests
 * first, as when a list's row is picked up, and each step gives the list's background diff time to land.
 */
fun android.view.View.drag(vararg points: android.graphics.PointF, longPress: Boolean = false) {
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, p: android.graphics.PointF) {
        val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, p.x, p.y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    send(android.view.MotionEvent.ACTION_DOWN, points.first())
    if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    points.drop(1).forEach {
        send(android.view.MotionEvent.ACTION_MOVE, it)
        if (longPress) repeat(20) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }
    send(android.view.MotionEvent.ACTION_UP, points.last())
    settle()
}

/** Records the canvas's selected entity on the way to the editor's own callback. */
fun com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment.watchSelection(): () -> com.veltazo.screenshot.Web2Pic.widget.entity.Entity? {
    var selected: com.veltazo.screenshot.Web2Pic.widget.entity.Entity? = null
    val real = binding.canvasView.canvasViewCallback!!
    binding.canvasView.canvasViewCallback = object : com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView.CanvasViewCallback by real {
        override fun onSelectedEntityChanged(selectedEntity: com.veltazo.screenshot.Web2Pic.widget.entity.Entity?) {
            selected = selectedEntity
            real.onSelectedEntityChanged(selectedEntity)
        }
    }
    return { selected }
}

/** How many pixels have exactly [color]. */
fun Bitmap.count(color: Int): Int {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    return pixels.count { it == color }
}

/** Moves the seek bar's thumb to [value] with a touch, as a user does. */
fun com.warkiz.widget.IndicatorSeekBar.seekTo(value: Float) {
    val inset = 8 * resources.displayMetrics.density
    val start = paddingLeft + inset
    val end = width - paddingRight - inset
    drag(android.graphics.PointF(start + (value - min) / (max - min) * (end - start), height / 2f))
}
