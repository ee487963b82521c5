package com.veltazo.screenshot.Web2Pic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.ExitConfirmationDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.dialog.NewMenuDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.photo.PhotoCropDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.sticker.StickerFragment
import com.veltazo.screenshot.Web2Pic.ui.setting.toolorder.ToolsOrder
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import com.veltazo.screenshot.Web2Pic.widget.entity.BorderActionPos
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.BitmapEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Issue 5: the editor's canvas, opening, stickers, photos, the New menu, undo/redo and back (J10, J14, J17, J18). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {

    /** J10: Home ▸ blank edit opens the editor on a white canvas; the tool menu follows Settings ▸ Tools order. */
    @Test
    fun blankEditOpensWithToolsInSavedOrder() {
        val activity = launch()
        activity.repo.setListTools(listOf(
            ToolsOrder(MenuAction.STICKER, true), ToolsOrder(MenuAction.CROP, false), ToolsOrder(MenuAction.NEW, true)))
        val canvas = openBlankEditor(activity)

        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)
        val background = canvas.backgroundBitmap!!
        assertEquals(canvas.width, background.width)
        assertEquals(canvas.height, background.height)
        assertEquals(Color.WHITE, background.getPixel(0, 0))
        val menu = activity.findViewById<RecyclerView>(R.id.rv_menu).adapter as EditorAdapter
        assertEquals(listOf(MenuAction.STICKER, MenuAction.NEW), menu.currentList.map { it.action })
    }

    /** J14: a sticker from the panel lands on the canvas, moves with a drag, and ✓ merges it into the background. */
    @Test
    fun stickerIsPlacedMovedAndApplied() {
        val activity = launch()
        val canvas = openBlankEditor(activity)
        activity.editor.tapTool(MenuAction.STICKER)
        val panel = activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom) as StickerFragment
        assertEquals(3, panel.binding.tabLayout.tabCount)

        clickItem(panel.binding.vpSticker, R.id.rv_sticker, 0)
        val sticker = selected!!
        val centre = PointF2(canvas.width / 2f, canvas.height / 2f)
        assertTrue(sticker.isPointOnEntity(centre.point()))
        drag(canvas, centre.x, centre.y, centre.x + 80f, centre.y + 60f)
        assertFalse(sticker.isPointOnEntity(centre.point()))
        assertTrue(sticker.isPointOnEntity(PointF2(centre.x + 80f, centre.y + 60f).point()))

        panel.binding.ivAccept.performClick()
        idle()
        assertFalse(canvas.hasAnyInEditingEntitiesLeft())
        assertNull(activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom))
        // The panel made the canvas smaller, so the background is shown scaled: the sticker is merged right of and
        // below the background's centre, and the centre is left white.
        val background = canvas.backgroundBitmap!!
        val marked = (0 until background.width step 2).flatMap { x -> (0 until background.height step 2).map { y -> x to y } }
            .filter { (x, y) -> background.getPixel(x, y) != Color.WHITE }
        assertTrue(marked.isNotEmpty())
        assertTrue(marked.all { (x, y) -> x > background.width / 2 && y > background.height / 2 })
    }

    /** J17: Photo opens the picker; the photo is added, flipped, faded and cropped by its crop dialog. */
    @Test
    fun photoIsAddedFlippedFadedAndCropped() {
        val store = FakeMediaStore.install()
        val uri = store.insertPhoto(200, 100, Color.RED)
        // Left half red, right half blue.
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in 100 until 200) for (y in 0 until 100) setPixel(x, y, Color.BLUE)
        }.let { b -> store.file(uri).outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val activity = launch()
        val canvas = openBlankEditor(activity)
        activity.editor.tapTool(MenuAction.PHOTO)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()

        val panel = activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom) as PhotoConfigFragment
        val photo = selected as BitmapEntity
        // The photo is centred and a fifth of the background's width.
        val cx = canvas.backgroundBitmap!!.width / 2
        val cy = canvas.backgroundBitmap!!.height / 2
        val left = cx - canvas.backgroundBitmap!!.width / 20
        assertEquals(Color.RED, canvas.exportBitmap!!.getPixel(left, cy))
        panel.binding.ivPhotoMenuHorizontalFlip.performClick()
        idle()
        assertEquals(Color.BLUE, canvas.exportBitmap!!.getPixel(left, cy))

        // The crop dialog: drag the frame's left edge to the middle, so only the blue half stays.
        panel.binding.ivPhotoMenuCrop.performClick()
        settle()
        val dialog = activity.editor.childFragmentManager.findFragmentByTag("PhotoCropDialogFragment") as PhotoCropDialogFragment
        val cropper = dialog.binding.ivCropImage
        val margin = 16 * cropper.resources.displayMetrics.density
        val scale = minOf((cropper.width - 2 * margin) / 200f, (cropper.height - 2 * margin) / 100f)
        val x0 = (cropper.width - 200 * scale) / 2
        val y0 = (cropper.height - 100 * scale) / 2
        drag(cropper, x0, y0, x0 + 100 * scale, y0)
        dialog.binding.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        settle()
        assertSameEntity(photo)
        assertEquals(100, canvas.selectedEntityBitmap!!.width)
        val export = canvas.exportBitmap!!
        assertEquals(Color.BLUE, export.getPixel(cx, cy))
        assertFalse((0 until export.width step 4).any { x -> export.getPixel(x, cy) == Color.RED })

        panel.binding.ivPhotoMenuOpacity.performClick()
        settle()
        val opacity = panel.binding.sbOpacity
        drag(opacity, opacity.width - 1f, opacity.height / 2f, 0f, opacity.height / 2f)
        assertEquals(Color.WHITE, canvas.exportBitmap!!.getPixel(cx, cy))

        // A rotation with the crop dialog open closes it, as it has no photo to crop any more.
        panel.binding.ivPhotoMenuCrop.performClick()
        settle()
        assertNull(recreate().editor.childFragmentManager.findFragmentByTag("PhotoCropDialogFragment"))
    }

    /** J18: New ▸ Empty starts over; global undo/redo step through applied changes; back closes the panel, then asks, then leaves. */
    @Test
    fun newMenuUndoRedoAndBack() {
        val store = FakeMediaStore.install()
        val uri = store.insertPhoto(300, 200, Color.GREEN)
        val activity = launch()
        val canvas = openBlankEditor(activity)
        val undo = activity.findViewById<View>(R.id.iv_global_undo)
        val redo = activity.findViewById<View>(R.id.iv_global_redo)
        activity.editor.tapTool(MenuAction.STICKER)
        val panel = activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom) as StickerFragment
        clickItem(panel.binding.vpSticker, R.id.rv_sticker, 0)
        panel.binding.ivAccept.performClick()
        idle()
        val stickered = canvas.backgroundBitmap
        undo.performClick()
        assertEquals(Color.WHITE, canvas.backgroundBitmap!!.getPixel(canvas.width / 2, canvas.height / 2))
        redo.performClick()
        assertEquals(stickered, canvas.backgroundBitmap)

        activity.editor.tapTool(MenuAction.NEW)
        newMenuOption(activity, 5) // Empty
        assertEquals(Color.WHITE, canvas.backgroundBitmap!!.getPixel(canvas.width / 2, canvas.height / 2))
        assertFalse(undo.isSelected)

        // New ▸ Photo asks for the gallery permission, opens the picker, and the picked photo becomes the background.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.editor.tapTool(MenuAction.NEW)
        newMenuOption(activity, 0)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { canvas.backgroundBitmap!!.width == 300 }
        assertEquals(Color.GREEN, canvas.backgroundBitmap!!.getPixel(150, 100))

        // Back with a panel open closes only the panel.
        activity.editor.tapTool(MenuAction.STICKER)
        clickItem(activity.findViewById(R.id.fl_bottom), R.id.rv_sticker, 0)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom))
        assertFalse(canvas.hasAnyInEditingEntitiesLeft())
        assertEquals(R.id.editorFragment, activity.nav.currentDestination?.id)

        // Then it asks; Exit leaves the editor.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val exit = activity.editor.childFragmentManager.findFragmentByTag("ExitConfirmationDialogFragment") as ExitConfirmationDialogFragment
        exit.binding.buttonExit.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)

        // New ▸ Web goes to the web capture; with the confirmation switched off, back leaves at once.
        openBlankEditor(activity)
        activity.editor.tapTool(MenuAction.NEW)
        newMenuOption(activity, 4) // Web
        assertEquals(R.id.webCaptureFragment, activity.nav.currentDestination?.id)
        activity.nav.popBackStack()
        settle()
        activity.repo.setShouldShowConfirmDialog(false)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)
    }

    /** J18, J19: the new menu, the exit question and the export dialog close on a rotation, which their callbacks don't outlive. */
    @Test
    fun callbackDialogsCloseOnRotation() {
        var activity = launch()
        openBlankEditor(activity)
        for ((tag, open) in listOf<Pair<String, (MainActivity) -> Unit>>(
            "NewMenuDialogFragment" to { it.editor.tapTool(MenuAction.NEW) },
            "ExportPhotoDialogFragment" to { shadowOf(it).clickMenuItem(R.id.action_export); idle() },
            "ExitConfirmationDialogFragment" to { it.onBackPressedDispatcher.onBackPressed(); idle() })) {
            open(activity)
            assertNotNull(tag, activity.editor.childFragmentManager.findFragmentByTag(tag))
            activity = recreate()
            assertNull(tag, activity.editor.childFragmentManager.findFragmentByTag(tag))
        }
    }

    // ---- CanvasView's rules ----

    /** A tap selects the topmost entity and a tap on nothing clears it; the handles delete and resize. */
    @Test
    fun selectionAndHandles() {
        val activity = launch()
        val canvas = openBlankEditor(activity)
        canvas.mode = CanvasView.EditingMode.PHOTO
        canvas.addImageEntity(solid(100, 100, Color.RED))
        canvas.addImageEntity(solid(100, 100, Color.BLUE))
        val top = selected!!
        drag(canvas, 5f, 5f)
        assertNull(selected)
        drag(canvas, canvas.width / 2f, canvas.height / 2f)
        assertEquals(top, selected)

        val corner = top.handle(BorderActionPos.BOTTOM_RIGHT)
        val before = (top as BitmapEntity).scale
        drag(canvas, corner.x, corner.y, corner.x + 30f, corner.y + 30f)
        assertTrue(top.scale > before)

        val delete = top.handle(BorderActionPos.TOP_LEFT)
        drag(canvas, delete.x, delete.y)
        assertNull(selected)
        // The red one is left.
        assertEquals(Color.RED, canvas.exportBitmap!!.getPixel(canvas.width / 2, canvas.height / 2))
        assertTrue(canvas.hasAnyInEditingEntitiesLeft())
    }

    /** Discard drops only what the panel made; apply makes one undo step, and a new apply drops the redo. */
    @Test
    fun applyDiscardAndHistory() {
        val activity = launch()
        val canvas = openBlankEditor(activity)
        val first = canvas.backgroundBitmap!!
        canvas.addImageEntity(solid(100, 100, Color.RED))
        canvas.discardEntities()
        assertFalse(canvas.hasAnyInEditingEntitiesLeft())
        assertEquals(first, canvas.backgroundBitmap)

        canvas.addImageEntity(solid(100, 100, Color.RED))
        canvas.applyEntities()
        val second = canvas.backgroundBitmap!!
        assertNotEquals(first, second)
        canvas.addImageEntity(solid(100, 100, Color.BLUE))
        canvas.applyEntities()
        canvas.globalUndo()
        assertEquals(second, canvas.backgroundBitmap)
        canvas.addImageEntity(solid(100, 100, Color.GREEN))
        canvas.applyEntities()
        assertFalse(activity.findViewById<View>(R.id.iv_global_redo).isSelected)
        canvas.globalUndo()
        canvas.globalUndo()
        assertEquals(first, canvas.backgroundBitmap)
        assertFalse(activity.findViewById<View>(R.id.iv_global_undo).isSelected)
        // The export is a fresh copy, so the bitmap store that receives it may recycle it.
        val export = canvas.exportBitmap!!
        assertTrue(export !== canvas.backgroundBitmap)
        export.recycle()
        assertFalse(canvas.backgroundBitmap!!.isRecycled)
    }

    // ---- helpers ----

    private class PointF2(val x: Float, val y: Float) {
        fun point() = android.graphics.PointF(x, y)
    }

    private lateinit var selection: () -> Entity?
    private val selected get() = selection()


    /** Home ▸ FAB ▸ blank; the canvas is laid out and has its background. Selection changes are recorded in [selected]. */
    private fun openBlankEditor(activity: MainActivity): CanvasView {
        activity.findViewById<View>(R.id.fab_blank).performClick()
        settle()
        selection = activity.editor.watchSelection()
        return activity.editor.binding.canvasView
    }

    private fun newMenuOption(activity: MainActivity, position: Int) {
        val sheet = activity.editor.childFragmentManager.findFragmentByTag("NewMenuDialogFragment") as NewMenuDialogFragment
        sheet.binding.rvNewMenuOpt.findViewHolderForAdapterPosition(position)!!.itemView.findView { it.id == R.id.ll_item_clickable }!!.performClick()
        settle()
    }

    private fun solid(w: Int, h: Int, color: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun Entity.handle(pos: BorderActionPos) = run {
        transformCoordinate()
        mapActionPosToPointF(pos, 0)!!
    }

    private fun assertSameEntity(entity: Entity) = assertEquals(entity, selected)

    private var time = 10_000L

    /** A touch at (x0, y0) moved to (x1, y1) in a few steps; no move when both are the same. */
    private fun drag(view: View, x0: Float, y0: Float, x1: Float = x0, y1: Float = y0) {
        val down = time
        fun send(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            time += 20
        }
        send(MotionEvent.ACTION_DOWN, x0, y0)
        if (x0 != x1 || y0 != y1) for (i in 1..4) send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4)
        send(MotionEvent.ACTION_UP, x1, y1)
        time += 1_000
        idle()
    }

    /** Clicks the item at [position] of the first shown list with [listId] under [root]. */
    private fun clickItem(root: View, listId: Int, position: Int) {
        settle()
        (root.findView { it.id == listId && it.isShown && it is RecyclerView && it.childCount > 0 } as RecyclerView).tapItem(position)
    }
}
