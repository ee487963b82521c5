/*
 * Drives the collage flow end to end under Robolectric with native graphics. Two photos are seeded
 * in a fake media store, picked on the selection grid, laid out on the collage screen and exported
 * through Save & share. Each test reaches a screen through select or openCollage, then acts
 * through clicks, menu items and drags. Grids, image loading and export finish asynchronously, so
 * checks on them wait through idle or waitUntil first. Results are checked as the exported file's
 * pixel size and as the colours and sizes of the shown photos.
 */
package com.veltazo.screenshot.Web2Pic

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.veltazo.screenshot.Web2Pic.databinding.LayoutCropToolBinding
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.editor.export.SaveAndShareFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.CollagePhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.SelectPhotoFragment
import com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort.SortPhotoFragment
import com.veltazo.screenshot.Web2Pic.widget.collage.AutoCropImageView
import com.veltazo.screenshot.Web2Pic.widget.collage.CropToolView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J9: Home → select photos → collage → Save & share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        store = FakeMediaStore.install()
        // Red is 2:1 and blue is 1:1; these ratios give the 5000 by 3333 export and the 2:1 width
        // split checked below.
        store.insertPhoto(200, 100, Color.RED)   // shown second (older)
        store.insertPhoto(200, 200, Color.BLUE)  // shown first
    }

    /** Home → FAB collage, then the grid's photos are tapped in the given order. */
    private fun select(vararg positions: Int): Pair<MainActivity, SelectPhotoFragment> {
        val activity = launch()
        activity.findViewById<View>(R.id.fab_collage).performClick()
        idle()
        val select = activity.screen as SelectPhotoFragment
        // Waiting for a view holder at position 1 means both seeded photos are bound, so the taps
        // that follow land on real items.
        waitUntil { select.binding.rvPhoto.findViewHolderForAdapterPosition(1) != null }
        positions.forEach { select.binding.rvPhoto.tapItem(it) }
        return activity to select
    }

    private fun photos(collage: CollagePhotoFragment) =
        collage.binding.lnPhoto.children.filterIsInstance<AutoCropImageView>().toList()

    /** Both photos selected and applied: the collage screen with its photos laid out. */
    private fun openCollage(): Pair<MainActivity, CollagePhotoFragment> {
        // Taps position 1 (red) and then 0 (blue), and the tests expect the collage to follow that
        // order, with red above blue.
        val (activity, select) = select(1, 0)
        select.binding.tvApply.performClick()
        idle()
        val collage = activity.screen as CollagePhotoFragment
        // Waits until the layout holds two children and photos() finds two AutoCropImageView among
        // them.
        waitUntil { collage.binding.lnPhoto.childCount == 2 && photos(collage).size == 2 }
        return activity to collage
    }

    /** Waits for Save & share to write the collage and reads the saved image's size. */
    private fun savedImage(activity: MainActivity): BitmapFactory.Options {
        // The loading bar going GONE is taken as the end of the export; the safe cast keeps
        // polling while another screen is still shown.
        waitUntil { (activity.screen as? SaveAndShareFragment)?.binding?.pbLoading?.visibility == View.GONE }
        // Reads the first row whose display name doesn't match 'photo_%' as the exported collage,
        // which sets it apart from the seeded photos.
        val id = appContext.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"),
            "_display_name NOT LIKE 'photo_%'", null, null)!!.use { it.moveToFirst(); it.getLong(0) }
        return BitmapFactory.Options().apply {
            // Decoding bounds only fills outWidth and outHeight without allocating pixels, so only
            // the file's size is checked.
            inJustDecodeBounds = true
            appContext.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))
                .use { BitmapFactory.decodeStream(it, null, this) }
        }
    }

    @Test
    fun doneStacksThePhotosIntoSaveAndShareAndKeepsThemDrawable() {
        val (activity, collage) = openCollage()
        // Red 2:1 above blue 1:1, both as wide as the row: the collage is 2 : 3 with its stacked side at 5000 px.
        assertEquals(listOf(Color.RED, Color.BLUE), photos(collage).map { it.bgBitmap!!.getPixel(0, 0) })

        val shown = photos(collage)
        shadowOf(activity).clickMenuItem(R.id.action_done)
        val saved = savedImage(activity)
        assertTrue(activity.screen is SaveAndShareFragment)
        assertEquals(5000, saved.outHeight)
        // At 2:3 with a 5000 px height, the width is 5000 × 2 / 3 ≈ 3333.3; the delta of 3 absorbs
        // rounding in the export.
        assertEquals(3333.0, saved.outWidth.toDouble(), 3.0)
        // Exporting must not recycle the bitmaps still shown on the collage screen.
        shown.forEach { assertFalse(it.bgBitmap!!.isRecycled) }

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val back = activity.screen as CollagePhotoFragment
        waitUntil { photos(back).size == 2 }
        // Drawing a layout that holds a recycled bitmap throws, so this draw fails if the screen
        // comes back with freed bitmaps.
        back.binding.lnPhoto.draw(Canvas(Bitmap.createBitmap(back.binding.lnPhoto.width, back.binding.lnPhoto.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun selectionKeepsToTheLimitAndTheMinimum() {
        // Only one photo is picked, below the minimum, so Apply shows the minimum toast and the
        // grid stays open.
        val (activity, select) = select(0)
        select.binding.tvApply.performClick()
        idle()
        assertEquals(activity.getString(R.string.collage_photo_minimum_error), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.screen is SelectPhotoFragment)

        activity.nav.navigateUp()
        idle()
        // The argument 1 caps the selection at one photo, as the limit toast with "1" below
        // expects.
        activity.nav.navigate(MobileNavigationDirections.actionGlobalSelectPhotoFragment(1))
        idle()
        val limited = activity.screen as SelectPhotoFragment
        waitUntil { limited.binding.rvPhoto.findViewHolderForAdapterPosition(1) != null }
        limited.binding.rvPhoto.tapItem(0)
        // The second tap goes over the cap of one, so it is refused with the limit toast and the
        // strip keeps a single item.
        limited.binding.rvPhoto.tapItem(1)
        assertEquals(activity.getString(R.string.collage_photo_limit_error, "1"), ShadowToast.getTextOfLatestToast())
        // The strip's list adapter diffs off the main thread, so its count is waited for.
        waitUntil { limited.binding.rvPhotoSelect.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, limited.binding.rvPhotoSelect.adapter!!.itemCount)
        // Tapping the strip's only item deselects it, so the strip empties.
        limited.binding.rvPhotoSelect.tapItem(0)
        waitUntil { limited.binding.rvPhotoSelect.adapter!!.itemCount == 0 }
    }

    @Test
    fun seamCropTrimsThePairAndUndoRestoresIt() {
        val (_, collage) = openCollage()
        val lower = photos(collage)[1]
        val height = lower.height
        val tool = LayoutCropToolBinding.bind(collage.binding.flCropTool.getChildAt(0) as CropToolView)
        tool.imvCrop.performClick()
        // The drag runs from y 10 to y 70 on the lower photo, a band of 70 − 10 = 60 px, which is
        // why its height drops by exactly 60.
        lower.drag(PointF(lower.width / 2f, 10f), PointF(lower.width / 2f, 40f), PointF(lower.width / 2f, 70f))
        // The first click turns seam cropping on, and this second one applies the marked band.
        tool.imvCrop.performClick()
        idle()
        assertEquals(height - 60, lower.height)

        tool.imvUndo.performClick()
        idle()
        assertEquals(height, lower.height)
    }

    @Test
    fun sortDragReordersTheCollage() {
        val (activity, collage) = openCollage()
        collage.binding.lnSort.performClick()
        idle()
        val sort = collage.childFragmentManager.findFragmentById(R.id.fl_sort_container) as SortPhotoFragment
        val strip = sort.binding.rvSort
        waitUntil { strip.childCount > 0 }
        assertEquals("both photos show in the strip", 2, strip.childCount)
        // A long press picks up the first photo; a drag past the second, inside the strip, puts it second.
        val width = strip.getChildAt(0).width
        // Every point has y = width / 2, so the drag stays horizontal; it starts in the middle of
        // the first item and ends at 1.8 widths, inside the second.
        strip.drag(*listOf(0.5f, 0.8f, 1.2f, 1.6f, 1.8f).map { PointF(width * it, width / 2f) }.toTypedArray(), longPress = true)
        sort.binding.ivAccept.performClick()
        idle()
        waitUntil { photos(collage).size == 2 }
        // After accepting, blue is first and red second, the reverse of openCollage's order.
        assertEquals(listOf(Color.BLUE, Color.RED), photos(collage).map { it.bgBitmap!!.getPixel(0, 0) })

        // Away with the strip open and back: it still holds the two photos, once each.
        collage.binding.lnSort.performClick()
        idle()
        shadowOf(activity).clickMenuItem(R.id.action_done)
        savedImage(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val back = (activity.screen as CollagePhotoFragment).childFragmentManager.findFragmentById(R.id.fl_sort_container) as SortPhotoFragment
        // Two items means the recreated strip did not add the photos a second time.
        assertEquals(2, back.binding.rvSort.adapter!!.itemCount)
    }

    @Test
    fun doneWhileThePhotosLoadWaitsForThem() {
        val (activity, select) = select(1, 0)
        select.binding.tvApply.performClick()
        idle()
        // Done is clicked right after Apply, before the photos are laid out, yet the export must
        // come out at the same size as when they were ready.
        shadowOf(activity).clickMenuItem(R.id.action_done)
        val saved = savedImage(activity)
        assertEquals(5000, saved.outHeight)
        assertEquals(3333.0, saved.outWidth.toDouble(), 3.0)
    }

    @Test
    fun directionStacksThePhotosSideBySide() {
        val (_, collage) = openCollage()
        collage.binding.lnDirection.performClick()
        idle()
        waitUntil { collage.binding.lnPhoto.childCount == 2 && photos(collage).size == 2 }
        assertEquals(LinearLayout.HORIZONTAL, collage.binding.lnPhoto.orientation)
        val (red, blue) = photos(collage)
        // Side by side, both photos share one height, so their widths follow the aspect ratios:
        // red at 2:1 against blue at 1:1 gives a width ratio of 2, within 0.05.
        assertEquals(red.height, blue.height)
        assertEquals(2.0, red.width.toDouble() / blue.width, 0.05)
    }
}
