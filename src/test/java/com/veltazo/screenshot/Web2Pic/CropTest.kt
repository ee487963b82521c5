package com.veltazo.screenshot.Web2Pic

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragmentDirections
import com.veltazo.screenshot.Web2Pic.ui.editor.crop.CropFragment
import com.veltazo.screenshot.Web2Pic.widget.canvasview.CanvasView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Issue 8: the crop tool (J13). Editor ▸ Crop: ratio, shape, rotation grids; ✓ applies, ✕ leaves the background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {
    private val ratioTab = 0
    private val shapeTab = 1
    private val rotationTab = 2

    /** 1:1 and the oval: the new background is a square with transparent corners and the image in the middle. */
    @Test
    fun cropToRatioAndShape() {
        val activity = launch()
        val canvas = openEditor(activity, quarters(300, 200))
        val panel = openCrop(activity)
        pick(panel, ratioTab, 1) // 1:1
        pick(panel, shapeTab, 1) // oval
        panel.binding.ivAccept.performClick()
        settle()

        val background = canvas.backgroundBitmap!!
        assertEquals(200, background.width)
        assertEquals(200, background.height)
        assertEquals(0, Color.alpha(background.getPixel(0, 0)))
        assertEquals(0, Color.alpha(background.getPixel(199, 199)))
        // The frame is centred: its left half is the red quarter's column, its right half the green one's.
        assertEquals(Color.RED, background.getPixel(60, 50))
        assertEquals(Color.GREEN, background.getPixel(140, 50))
        assertEquals(View.VISIBLE, canvas.visibility)
        assertNull(activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom))
    }

    /** Rotate right turns the image a quarter clockwise, the flips mirror it, and ✕ leaves the background as it was. */
    @Test
    fun rotationAndFlips() {
        val activity = launch()
        val canvas = openEditor(activity, quarters(300, 200))
        var panel = openCrop(activity)
        pick(panel, rotationTab, 1) // rotate right
        panel.binding.ivAccept.performClick()
        settle()
        var background = canvas.backgroundBitmap!!
        assertEquals(200, background.width)
        assertEquals(300, background.height)
        // The red top-left quarter is now top-right.
        assertEquals(Color.RED, background.getPixel(150, 10))

        panel = openCrop(activity)
        pick(panel, rotationTab, 2) // flip horizontally: red goes back to the left
        pick(panel, rotationTab, 3) // flip vertically: red goes to the bottom
        panel.binding.ivAccept.performClick()
        settle()
        background = canvas.backgroundBitmap!!
        assertEquals(Color.RED, background.getPixel(10, 290))

        panel = openCrop(activity)
        pick(panel, rotationTab, 0)
        panel.binding.ivClose.performClick()
        settle()
        assertSame(background, canvas.backgroundBitmap)
    }

    /** After leaving the editor and coming back, one rotation turns the image once: it is neither replayed nor doubled. */
    @Test
    fun rotationDoesNotReplayAfterComingBack() {
        val activity = launch()
        val canvas = openEditor(activity, quarters(300, 200))
        var panel = openCrop(activity)
        pick(panel, rotationTab, 1)
        panel.binding.ivClose.performClick()
        settle()

        activity.nav.navigate(R.id.action_global_web_capture_fragment)
        settle()
        activity.nav.popBackStack()
        settle()

        panel = openCrop(activity)
        pick(panel, rotationTab, 1)
        panel.binding.ivAccept.performClick()
        settle()
        assertEquals(200, canvas.backgroundBitmap!!.width)
        assertEquals(Color.RED, canvas.backgroundBitmap!!.getPixel(150, 10))
    }

    // ---- helpers ----


    /** Red, green / blue, yellow quarters. */
    private fun quarters(w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until w) for (y in 0 until h) {
            setPixel(x, y, if (y < h / 2) (if (x < w / 2) Color.RED else Color.GREEN) else (if (x < w / 2) Color.BLUE else Color.YELLOW))
        }
    }

    /** The editor opened on a photo, as a tap on Home's gallery opens it (bgUri). */
    private fun openEditor(activity: MainActivity, bitmap: Bitmap): CanvasView {
        val store = FakeMediaStore.install()
        val uri = store.insertPhoto(1, 1, Color.BLACK)
        store.file(uri).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.nav.navigate(EditorFragmentDirections.actionGlobalEditorFragment(uri.toString()))
        settle()
        val canvas = activity.findViewById<CanvasView>(R.id.canvas_view)
        // Glide decodes on its own threads.
        waitUntil { canvas.backgroundBitmap != null }
        return canvas
    }

    private fun openCrop(activity: MainActivity): CropFragment {
        activity.editor.tapTool(MenuAction.CROP)
        return activity.editor.childFragmentManager.findFragmentById(R.id.fl_bottom) as CropFragment
    }

    /** Selects the tab, then clicks the item in its grid. */
    private fun pick(panel: CropFragment, tab: Int, item: Int) {
        panel.binding.tabLayout.getTabAt(tab)!!.select()
        settle()
        val page = (panel.binding.vpCrop.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(tab)!!.itemView
        (page.findView { it.id == R.id.rv_crop_item } as RecyclerView).tapItem(item)
    }
}
