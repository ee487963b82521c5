/*
 * Robolectric tests of MainActivity's Home screen, covering the gallery grid, opening and zooming
 * a photo, the floating-action entries and images or URLs shared into the app. Before every test,
 * photos() seeds a FakeMediaStore with two single-coloured photos. Each test then grants
 * permissions or answers the permission request, launches the activity and acts through clicks or
 * intents. Small extension helpers on MainActivity read the grid adapter's list, a cell's drawn
 * centre pixel and the current back stack entry's arguments. Each action is followed by idle() or
 * a waitUntil condition, and the tests assert only on navigation destinations and their arguments.
 */
package com.veltazo.screenshot.Web2Pic

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.home.HomeAdapter
import com.veltazo.screenshot.Web2Pic.ui.home.HomePhotoVH
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Home (jobs J2–J6): the gallery grid, opening and zooming a photo, the FAB entries, sharing into the app. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Assigned afresh before every test. tappingPhotoOpensEditorWithIt also inserts a third photo
     * through it after launch.
     */
    private lateinit var store: FakeMediaStore
    /**
     * The first photo inserted, so in the newest-first grid it sits at adapter position 1.
     */
    private lateinit var older: Uri
    private lateinit var newer: Uri

    @Before
    fun photos() {
        store = FakeMediaStore.install()
        older = store.insertPhoto(40, 30, Color.RED)
        // The second photo inserted, so newest-first ordering puts it at position 0 and the
        // expected list is listOf(newer, older).
        newer = store.insertPhoto(30, 40, Color.BLUE)
    }

    /**
     * A getter that runs findViewById on every access. A grid rebuilt after navigating back to
     * Home is therefore still the one read.
     */
    private val MainActivity.grid get() = findViewById<RecyclerView>(R.id.rv_photo)

    private fun MainActivity.photosShown(): List<Uri> {
        // Waits for both seeded photos. The cast below assumes every item is a GalleryPhoto, so
        // this helper fits only the two-photo state that photos() sets up.
        waitUntil { grid.adapter!!.itemCount == 2 }
        // Turns each adapter item into its url, giving the displayed order to compare with the
        // inserted Uris.
        return (grid.adapter as HomeAdapter).currentList.map { (it as GalleryPhoto).url }
    }

    /**
     * Reads an argument of the current back stack entry by name. Either !! throws, failing the
     * test, if there is no entry or it carries no arguments.
     */
    private fun MainActivity.arg(name: String) = nav.currentBackStackEntry!!.arguments!!.get(name)

    /** Waits until the grid's cell at [position] shows [color] in its centre. */
    private fun MainActivity.waitForCell(position: Int, color: Int) {
        // The holder at that position must already be laid out and bound. A missing holder or one
        // of another type fails the cast.
        val cell = (grid.findViewHolderForAdapterPosition(position) as HomePhotoVH).itemBinding.ivPhoto
        // One bitmap the size of the image view, drawn into again on every check.
        val drawn = Bitmap.createBitmap(cell.width, cell.height, Bitmap.Config.ARGB_8888)
        // Redraws the view on each check because the photo arrives after the cell is bound. The
        // seeded photos are single-coloured, so the centre pixel matches only once the photo has
        // replaced the placeholder.
        waitUntil { cell.draw(Canvas(drawn)); drawn.getPixel(cell.width / 2, cell.height / 2) == color }
    }

    /**
     * Clicks, then idles, so whatever the click triggers has been processed before the caller
     * asserts.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Native graphics mode makes View.draw paint real pixels, which waitForCell reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryListsPhotosNewestFirst() {
        // Granted before launch, so the grid can load without waiting on a permission answer.
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = launch()
        assertEquals(listOf(newer, older), activity.photosShown())
        // The newest cell shows its blue photo in place of the placeholder.
        activity.waitForCell(0, Color.BLUE)
    }

    @Test
    fun deniedGalleryLeadsToSettingsAndListsOnReturn() {
        // Built through the controller rather than launch(), so the same controller can be paused
        // and resumed later in this test.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Advances the main looper two seconds so delayed start-up work has run before the
        // permission request is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val activity = controller.get()
        // The request the activity made by itself during start-up; it must ask for
        // READ_MEDIA_IMAGES alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Answers that request as denied, passing back its own request code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // With the permission denied, the FAB menu is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fab_menu).visibility)
        // Empties the started-activity queue, so nextStartedActivity below returns the intent
        // fired by the dialog's positive button.
        shadowOf(activity).clearNextStartedActivities()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data is "package:" followed by the app's own package name, so the details screen
        // opens for this app.
        assertEquals("package:" + activity.packageName, settings.dataString)

        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // Granting and then cycling pause and resume plays the user's return from Settings. The
        // grid must then list the photos and the FAB menu show, without a relaunch.
        controller.pause().resume()
        assertEquals(listOf(newer, older), activity.photosShown())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab_menu).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappingPhotoOpensEditorWithIt() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = launch()
        activity.photosShown()
        // Position 1 holds older, so the editor must receive older's Uri string as bgUri.
        activity.grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        assertEquals(older.toString(), activity.arg("bgUri"))

        // Back on Home with a new photo on top: the rows moved down show, open and zoom their own photos.
        store.insertPhoto(20, 20, Color.GREEN)
        // Pops the editor, then waits until the grid lists all three photos and has bound position
        // 2. Without that wait, findViewHolderForAdapterPosition(2) below could return null.
        fun backHome() {
            activity.nav.popBackStack(); idle()
            waitUntil { activity.grid.adapter!!.itemCount == 3 && activity.grid.findViewHolderForAdapterPosition(2) != null }
        }
        backHome()
        // The green photo now takes position 0, pushing blue to 1. Waiting for blue checks that
        // the shifted row rebound its own image.
        activity.waitForCell(1, Color.BLUE)
        activity.grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The shifted row opens newer, not the photo that used to sit at position 1.
        assertEquals(newer.toString(), activity.arg("bgUri"))
        backHome()
        (activity.grid.findViewHolderForAdapterPosition(2) as HomePhotoVH).itemBinding.ivZoom.performClick()
        idle()
        // Zoom passes the adapter position as index, which for older is now 2.
        assertEquals(2, activity.arg("index"))
    }

    @Test
    fun zoomOpensTappedPhotoAndContinuesToEditor() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = launch()
        activity.photosShown()
        (activity.grid.findViewHolderForAdapterPosition(1) as HomePhotoVH).itemBinding.ivZoom.performClick()
        idle()
        assertEquals(R.id.zoomPhotoFragment, activity.nav.currentDestination?.id)
        // index is the tapped position: 1, older's row.
        assertEquals(1, activity.arg("index"))
        // Advances 200 ms so the zoom screen's delayed work has run before tv_apply is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        activity.click(R.id.tv_apply)
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        // Apply on the zoom screen opens the editor with the photo at that index.
        assertEquals(older.toString(), activity.arg("bgUri"))
    }

    @Test
    fun fabEntriesReachTheirScreens() {
        // Both permissions are granted up front, for the gallery grid and for the camera entry.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val activity = launch()
        val shadow = shadowOf(activity)

        activity.click(R.id.fab_blank)
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        assertEquals(true, activity.arg("emptyEdit"))
        // Each entry ends by popping back, so the next click happens on Home.
        activity.nav.popBackStack(); idle()

        activity.click(R.id.fab_camera)
        // The camera intent is started for a result, and its EXTRA_OUTPUT is where the picture is
        // to be written.
        val camera = shadow.nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION") val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output Uri comes from the app's own content provider authority.
        assertEquals("com.veltazo.screenshot.Web2Pic.provider", output.authority)
        // RESULT_OK with no data intent is enough, because the editor opens with the output Uri
        // that was handed to the camera.
        shadow.receiveResult(camera, Activity.RESULT_OK, null); idle()
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        assertEquals(output.toString(), activity.arg("bgUri"))
        activity.nav.popBackStack(); idle()

        activity.click(R.id.fab_gallery)
        val picker = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picker's result carries the chosen Uri as its data, and that Uri becomes bgUri.
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(older)); idle()
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        assertEquals(older.toString(), activity.arg("bgUri"))
        activity.nav.popBackStack(); idle()

        activity.click(R.id.fab_collage)
        assertEquals(R.id.selectPhotoFragment, activity.nav.currentDestination?.id)
        // The collage entry opens photo selection with a limit of 10.
        assertEquals(10, activity.arg("limitPhoto"))
        activity.nav.popBackStack(); idle()

        activity.click(R.id.fab_maps)
        assertEquals(R.id.mapCaptureFragment, activity.nav.currentDestination?.id)
        activity.nav.popBackStack(); idle()

        activity.click(R.id.fab_web_capture)
        assertEquals(R.id.webCaptureFragment, activity.nav.currentDestination?.id)
        activity.nav.popBackStack(); idle()

        // The activity is recreated while the camera runs: the photo still opens the editor.
        activity.click(R.id.fab_camera)
        // Kept for its request code, which is used to route the result after recreation.
        val started = shadow.nextStartedActivityForResult
        @Suppress("DEPRECATION") val shot = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val again = recreate()
        // The result is dispatched to the recreated activity's registry under the original request
        // code. bgUri can only equal shot if the pending output Uri outlived the recreation.
        again.activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK, null); idle()
        assertEquals(R.id.editorFragment, again.nav.currentDestination?.id)
        assertEquals(shot.toString(), again.arg("bgUri"))
    }

    @Test
    fun sharedImageOpensEditorAndSharedUrlOpensWebCrop() {
        // A shared PNG stream sends the activity straight to the editor with that Uri.
        val image = launch(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, older))
        assertEquals(R.id.editorFragment, image.nav.currentDestination?.id)
        assertEquals(older.toString(), image.arg("bgUri"))

        val url = "https://example.com/page"
        // Shared plain text holding a URL opens the web crop screen, with the text passed as
        // urlKey.
        val text = launch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url))
        assertEquals(R.id.webCropFragment, text.nav.currentDestination?.id)
        assertEquals(url, text.arg("urlKey"))
    }
}
