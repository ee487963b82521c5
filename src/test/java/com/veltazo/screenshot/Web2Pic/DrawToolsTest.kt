/*
 * Robolectric tests that work the editor's draw, spotlight and mosaic panels through their own
 * views, drag on the canvas, and judge each step by comparing pixel snapshots of the exported
 * picture. Each test first opens a blank editor, which sets the lateinit editor that canvas and
 * export read through. A snapshot taken before a drag makes the box or count of differing pixels
 * show only what that drag, undo, redo or apply changed. toBitmap maps drag points into background
 * pixels so those boxes can be set against where the finger went.
 */
package com.veltazo.screenshot.Web2Pic

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.veltazo.screenshot.Web2Pic.domain.models.MosaicConfig
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker.TemplateColorsAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.draw.DrawType
import com.veltazo.screenshot.Web2Pic.ui.editor.mosaic.MosaicConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.spotlight.SpotlightConfigFragment
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.MosaicRectEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.RectangleEntity
import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.SpotlightRectEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J12, J15, J16: the editor's draw, mosaic and spotlight tools, used with drags on the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawToolsTest {
    /**
     * The fourth sample colour, the index the brush colour list is tapped at, so the stored colour
     * and counted pixels can be matched to it.
     */
    private val red = TemplateColorsAdapter.SAMPLE_COLORS[3]
    /**
     * Assigned by each test or by openCutOutEditor before canvas or export is read; an earlier
     * read throws.
     */
    private lateinit var editor: EditorFragment
    private val canvas get() = editor.binding.canvasView
    /**
     * Every access calls exportBitmap again, so a val taken from it keeps the picture of that
     * moment for later comparison.
     */
    private val export get() = canvas.exportBitmap!!

    /** A point at fractions of the canvas view. */
    private fun at(fx: Float, fy: Float) = PointF(canvas.width * fx, canvas.height * fy)

    /** The background is fitted and centred in the view: a view rectangle in background pixels. */
    private fun toBitmap(a: PointF, b: PointF): RectF {
        // The smaller ratio lets the whole background fit: a 1000 × 800 view and a 500 × 500
        // background give min(2, 1.6) = 1.6, and the leftover width splits into dx = (1000 − 800)
        // / 2 = 100, dy = 0.
        val scale = minOf(canvas.width / export.width.toFloat(), canvas.height / export.height.toFloat())
        val dx = (canvas.width - export.width * scale) / 2
        val dy = (canvas.height - export.height * scale) / 2
        // The offset is removed before dividing, so view x 300 maps to (300 − 100) / 1.6 = 125; a
        // must lie above and left of b, as the rectangle is not sorted.
        return RectF((a.x - dx) / scale, (a.y - dy) / scale, (b.x - dx) / scale, (b.y - dy) / scale)
    }

    /** The bounds of the pixels where [after] differs from [before], or null where none does. */
    private fun changed(before: Bitmap, after: Bitmap = export): Rect? {
        var box: Rect? = null
        for (y in 0 until before.height) for (x in 0 until before.width) {
            // union(x, y) treats the point as inclusive, so right and bottom hold the last
            // differing pixel, not one past it: a single change at (5, 7) gives Rect(5, 7, 5, 7).
            if (before.getPixel(x, y) != after.getPixel(x, y)) box = (box ?: Rect(x, y, x, y)).apply { union(x, y) }
        }
        return box
    }

    private fun differing(before: Bitmap, after: Bitmap = export): Int {
        var n = 0
        for (y in 0 until before.height) for (x in 0 until before.width) if (before.getPixel(x, y) != after.getPixel(x, y)) n++
        return n
    }

    /** Pixels changed around the place of the drag from [a] to [b]. */
    private fun assertAround(box: Rect?, a: PointF, b: PointF) {
        val area = toBitmap(a, b)
        // Only the centres are compared, within 10 background pixels on each axis; a null box
        // fails.
        assertTrue("$box around $area", box != null &&
            Math.abs(box.exactCenterX() - area.centerX()) < 10 && Math.abs(box.exactCenterY() - area.centerY()) < 10)
    }

    /** Pixels changed only inside the place of the drag from [a] to [b]. */
    private fun assertInside(box: Rect?, a: PointF, b: PointF, margin: Float) {
        // A negative inset grows the area by margin on each side, so 2f turns 100..200 into
        // 98..202.
        val area = toBitmap(a, b).apply { inset(-margin, -margin) }
        // Every edge of the changed box must fall within the grown area; a null box fails.
        assertTrue("$box in $area", box != null && area.contains(RectF(box)))
    }

    private fun panelOf(action: MenuAction) = editor.run {
        tapTool(action)
        childFragmentManager.findFragmentById(R.id.fl_bottom)!!
    }

    @Test
    fun drawRectangleUndoTuneApply() {
        editor = openBlankEditor()
        val selected = editor.watchSelection()
        val panel = panelOf(MenuAction.DRAW) as DrawConfigFragment
        panel.binding.rvDrawMenu.tapItem(6)
        // The brush button is clicked twice: once to open its colour settings and, after the
        // colour is picked, once to close them.
        panel.binding.ivDrawToolBrush.performClick()
        panel.binding.layoutBrushConfig.rvTemplateColor.tapItem(3)
        panel.binding.ivDrawToolBrush.performClick(); settle()
        val stored = PreferenceRepository(appContext).getDrawConfig()
        assertTrue(stored.drawType == DrawType.RECTANGLE && stored.brush.color == red)
        val blank = export

        canvas.drag(at(.3f, .3f), at(.5f, .5f), at(.7f, .7f))
        assertAround(changed(blank), at(.3f, .3f), at(.7f, .7f))
        assertTrue(export.count(red) > 0)
        panel.binding.ivActionUndo.performClick(); settle()
        // Undo must restore every pixel of the blank picture, not merely remove most of the red.
        assertNull(changed(blank))
        panel.binding.ivActionRedo.performClick(); settle()
        val drawn = export.count(red)

        // A one-point drag acts as a tap, here on the rectangle's left side at x 0.3, where it was
        // drawn.
        canvas.drag(at(.3f, .5f))
        assertTrue(selected() is RectangleEntity)
        panel.binding.ivDrawToolTune.performClick()
        panel.binding.layoutDrawerTune.ivDrawToolDuplicate.performClick(); settle()
        panel.binding.layoutDrawerTune.ivDrawToolMoveRight.performClick(); settle()
        assertTrue(export.count(red) > drawn)

        panel.binding.ivAccept.performClick(); settle()
        assertFalse(canvas.hasAnyInEditingEntitiesLeft())
        assertTrue(canvas.backgroundBitmap!!.count(red) >= drawn)
    }

    @Test
    fun spotlightRectangleDimsAroundIt() {
        editor = openBlankEditor()
        val selected = editor.watchSelection()
        val panel = panelOf(MenuAction.SPOTLIGHT) as SpotlightConfigFragment
        panel.binding.ivRectSpotlight.performClick()
        panel.binding.ivSelectOpacity.performClick(); settle()
        panel.binding.layoutSpotlightOpacity.sbOpacity.seekTo(200f)
        panel.binding.ivSelectOpacity.performClick(); settle()
        assertEquals(200, PreferenceRepository(appContext).getSpotlightConfig().opacity)
        val blank = export
        // The blank picture is all white, so fewer than half white pixels means the spotlight
        // dimmed most of it.
        fun dimmed(bitmap: Bitmap) = bitmap.count(Color.WHITE) < bitmap.width * bitmap.height / 2

        canvas.drag(at(.3f, .3f), at(.5f, .5f), at(.7f, .7f))
        // An inner square, 0.35 to 0.65 of the view, lies inside the dragged 0.3 to 0.7, so its
        // centre stays clear of any border.
        val cutOut = toBitmap(at(.35f, .35f), at(.65f, .65f))
        assertEquals(Color.WHITE, export.getPixel(cutOut.centerX().toInt(), cutOut.centerY().toInt()))
        assertTrue(dimmed(export))
        panel.binding.ivActionUndo.performClick(); settle()
        assertNull(changed(blank))
        panel.binding.ivActionRedo.performClick(); settle()
        canvas.drag(at(.5f, .5f))
        assertTrue(selected() is SpotlightRectEntity)

        panel.binding.ivAccept.performClick(); settle()
        val background = canvas.backgroundBitmap!!
        assertEquals(Color.WHITE, background.getPixel(cutOut.centerX().toInt(), cutOut.centerY().toInt()))
        assertTrue(dimmed(background))
    }

    /** A blank canvas with a spotlight cut-out applied: a white square in a dimmed picture. */
    private fun openCutOutEditor(): Bitmap {
        editor = openBlankEditor()
        val spotlight = panelOf(MenuAction.SPOTLIGHT) as SpotlightConfigFragment
        canvas.drag(at(.3f, .3f), at(.5f, .5f), at(.7f, .7f))
        spotlight.binding.ivAccept.performClick(); settle()
        // copy gives a separate, immutable ARGB_8888 bitmap, so later mosaic work on the canvas
        // leaves this baseline as it was.
        return canvas.backgroundBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
    }

    @Test
    fun mosaicEffectsByRectangleTouchAndEraser() {
        // The cut-out gives a white square on a dimmed picture, so the effects have edges to act
        // on; blurring or pixelating plain white would change nothing.
        val photo = openCutOutEditor()
        val selected = editor.watchSelection()
        val panel = panelOf(MenuAction.MOSAIC) as MosaicConfigFragment
        panel.binding.ivModeRectangle.performClick(); settle()
        val a = at(.2f, .2f)
        val b = at(.5f, .5f)
        for (effect in listOf(panel.binding.layoutEffect.ivEffectBlur, panel.binding.layoutEffect.ivEffectPixelated, panel.binding.layoutEffect.ivEffectTriangle)) {
            panel.binding.ivSelectEffect.performClick(); settle()
            effect.performClick()
            panel.binding.ivSelectEffect.performClick(); settle()
            canvas.drag(a, at(.5f, .5f), b)
            assertInside(changed(photo), a, b, 2f)
            panel.binding.ivActionUndo.performClick(); settle()
            assertNull(changed(photo))
        }
        assertEquals(MosaicConfig.MosaicMode.RECTANGLE, PreferenceRepository(appContext).getMosaicConfig().mode)
        assertEquals(MosaicConfig.MosaicEffect.TRIANGLE, PreferenceRepository(appContext).getMosaicConfig().effect)
        // Redo brings back the last, triangle, rectangle; its differing count is the floor for the
        // final apply.
        panel.binding.ivActionRedo.performClick(); settle()
        val mosaic = differing(photo)
        canvas.drag(at(.45f, .45f))
        assertTrue(selected() is MosaicRectEntity)

        // A stroke by touch, then the eraser over the same stroke.
        panel.binding.ivModeTouch.performClick(); settle()
        val stroke = arrayOf(at(.1f, .6f), at(.3f, .6f), at(.5f, .6f))
        val rectangle = export
        canvas.drag(*stroke)
        // A stroke has width while the drag area has zero height, hence the 30-pixel margin.
        assertInside(changed(rectangle), at(.1f, .6f), at(.5f, .6f), 30f)
        val touched = differing(rectangle)
        panel.binding.ivModeEraser.performClick(); settle()
        canvas.drag(*stroke)
        // The eraser must take back over three quarters of the stroke: with 4000 touched pixels,
        // fewer than 1000 may still differ.
        assertTrue(differing(rectangle) < touched / 4)

        // A bigger pen is kept for the mosaic, while a new config still starts at the smallest.
        panel.binding.ivSelectSize.performClick(); settle()
        panel.binding.layoutSize.rvBrushSize.tapItem(MosaicConfig.PEN_SIZES.lastIndex)
        assertEquals(MosaicConfig.PEN_SIZES.last(), PreferenceRepository(appContext).getMosaicConfig().brush.size)
        assertEquals(MosaicConfig.PEN_SIZES.first(), MosaicConfig().brush.size)

        panel.binding.ivAccept.performClick(); settle()
        // Accepting merges the mosaic into the background, which must differ from the cut-out
        // picture at least as much as the rectangle alone did.
        assertTrue(differing(photo, canvas.backgroundBitmap!!) >= mosaic)
    }
}
