/*
 * Drives the editor's text tool as a user would. Each test first calls addText, which opens a
 * blank editor, wraps the canvas callback so the selected entity is recorded, taps the Text tool
 * and submits the input dialog. The tests then work the config panel in the editor's bottom
 * container and its style, border and adjust pages, which are found in the activity's fragment
 * manager. Red pixels counted in the exported or background bitmap show whether a change was
 * really drawn. The stored preferences are checked after each change. Rotation and navigation away
 * and back check what survives a view being made anew.
 */
package com.veltazo.screenshot.Web2Pic

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.view.MotionEvent
import com.veltazo.screenshot.Web2Pic.domain.models.TextConfig
import com.veltazo.screenshot.Web2Pic.domain.models.editor.MenuAction
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragmentDirections
import com.veltazo.screenshot.Web2Pic.ui.editor.colorpicker.TemplateColorsAdapter
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.TextInputDialogFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.adjust.TextAdjustConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.border.TextBorderConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.text.style.TextStyleConfigFragment
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.widget.entity.Entity
import com.veltazo.screenshot.Web2Pic.widget.entity.bitmap.TextEntity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J11: the editor's text tool. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextToolTest {
    /**
     * The fourth template colour: row 3 of any template colour list picks it, and counting its
     * pixels shows where it was drawn.
     */
    private val red = TemplateColorsAdapter.SAMPLE_COLORS[3]
    private lateinit var editor: EditorFragment
    /**
     * Set by addText, which every test calls first; text reads through it and fails when nothing,
     * or an entity that is not text, is selected.
     */
    private lateinit var selected: () -> Entity?
    private val text get() = selected() as TextEntity

    /** Opens a blank editor and adds [words] through Text ▸ input dialog ▸ OK. */
    private fun addText(words: String) {
        editor = openBlankEditor()
        // The wrap is made before the text is added, so the selection of the new entity is already
        // recorded.
        selected = editor.watchSelection()
        editor.tapTool(MenuAction.TEXT)
        submitInput(words)
    }

    /**
     * Looked up by tag on each call, so it is null whenever no such dialog is attached to the
     * editor, as after a rotation.
     */
    private fun inputDialog() = editor.childFragmentManager.findFragmentByTag("TextInputFragment") as TextInputDialogFragment?

    private fun submitInput(words: String) {
        inputDialog()!!.binding.edtInput.setText(words)
        inputDialog()!!.binding.ivActionDone.performClick()
        settle()
    }

    /**
     * The last fragment of type T in the activity's fragment manager is taken, so a page made anew
     * is found rather than an older instance.
     */
    private inline fun <reified T : Fragment> page(): T =
        editor.requireActivity().supportFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * The cast fails if the bottom container holds any panel other than the text settings.
     */
    private fun panel() = editor.childFragmentManager.findFragmentById(R.id.fl_bottom) as TextConfigFragment

    private fun showPage(index: Int) {
        // Tabs as used here: 0 style, 1 border, 2 adjust.
        panel().binding.tabLayout.getTabAt(index)!!.select()
        settle()
    }

    /** Pixels of the exported picture in [color]. */
    private fun count(color: Int) = editor.binding.canvasView.exportBitmap!!.count(color)

    @Test
    fun addStyleAndEditText() {
        // Empty words are not taken: the dialog stays open for another try.
        addText("")
        assertNotNull(inputDialog())
        submitInput("Hello")
        assertEquals("Hello", text.text)
        assertTrue(panel().isAdded)
        // Before any colour is picked the export has no red pixel, so a later count above zero
        // shows the new colour drawn.
        assertEquals(0, count(red))

        val style = page<TextStyleConfigFragment>()
        style.binding.rvMenu.tapItem(1) // Format
        style.binding.layoutTextFormat.ivTextFormatBold.performClick()
        style.binding.rvMenu.tapItem(2) // Color
        // Menu rows 1 and 2 open the format and colour parts of the style page; row 3 of the
        // template list is red.
        style.binding.layoutTextColor.rvTemplateColor.tapItem(3)
        settle()
        assertTrue(text.textConfig.isBold)
        assertEquals(red, text.textConfig.textColor)
        assertTrue(count(red) > 0)
        // The chosen style is written to preferences, so a fresh PreferenceRepository reads bold
        // and red back.
        val stored = PreferenceRepository(appContext).getTextConfig()
        assertTrue(stored.isBold && stored.textColor == red)

        // Double-tap the text: the dialog opens with its words, OK replaces them.
        val canvas = editor.binding.canvasView
        val background = canvas.backgroundBitmap!!
        // The centre is in background-bitmap coordinates; fitting the bitmap's rect centred into
        // the view's rect maps it to the screen, e.g. a 1000×500 bitmap in a 500×500 view scales
        // by 0.5 and shifts down 125, so (500, 250) becomes (250, 250).
        val center = floatArrayOf(text.getAbsoluteCenter().x, text.getAbsoluteCenter().y).also {
            Matrix().apply {
                setRectToRect(RectF(0f, 0f, background.width.toFloat(), background.height.toFloat()),
                    RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), Matrix.ScaleToFit.CENTER)
            }.mapPoints(it)
        }
        // All four events share one down time; 60 ms of looper time before each keeps the two taps
        // close enough to count as a double tap.
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            canvas.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, center[0], center[1], 0))
        }
        settle()
        assertEquals("Hello", inputDialog()!!.binding.edtInput.text.toString())
        submitInput("Bye")
        assertEquals("Bye", text.text)

        // Accepting the panel puts the text into the background bitmap, where red pixels are now
        // found.
        panel().binding.ivAccept.performClick()
        settle()
        assertTrue(canvas.backgroundBitmap!!.count(red) > 0)

        // A rotation with the input open closes it, as nothing could take its words any more.
        editor.tapTool(MenuAction.TEXT)
        assertNotNull(inputDialog())
        // recreate returns the new activity, so the editor must be fetched again from it.
        editor = recreate().editor
        assertNull(inputDialog())
    }

    @Test
    fun borderPenFollowsTypeAndKeepsItsColour() {
        addText("Hello")
        showPage(1)
        val border = page<TextBorderConfigFragment>()
        // With no border type chosen, the pen colour button is not selected; picking RECT selects
        // it.
        assertFalse(border.binding.ivPenColor.isSelected)
        val types = TextConfig.BorderType.values().toList()
        // The rows are taken to follow BorderType's declared order, so indexOf gives an entry's
        // row.
        border.binding.rvBorderType.tapItem(types.indexOf(TextConfig.BorderType.RECT))
        assertTrue(border.binding.ivPenColor.isSelected)
        border.binding.ivPenColor.performClick()
        border.binding.layoutPenColor.rvTemplateColor.tapItem(3)
        assertEquals(red, text.textConfig.borderColor)
        val thin = count(red)
        border.binding.ivPenSize.performClick()
        border.binding.layoutPenSize.rvPenSize.tapItem(TextConfig.BORDER_PEN_SIZES.lastIndex)
        // The largest pen size draws more red than the first width, so thin must be at least 1 and
        // below the new count.
        assertTrue(thin in 1 until count(red))

        // The picker opens on the border colour: OK without a change keeps it.
        border.binding.ivPenColor.performClick()
        // This opens the colour picker dialog; pressing its positive button with no change must
        // leave the border red.
        border.binding.layoutPenColor.ivColorize.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(red, text.textConfig.borderColor)

        // Each frame is drawn from its vector path; none draws nothing.
        for (frame in listOf(TextConfig.BorderType.CLOUD, TextConfig.BorderType.YES, TextConfig.BorderType.NO, TextConfig.BorderType.BYE)) {
            border.binding.rvBorderType.tapItem(types.indexOf(frame))
            assertTrue(frame.name, count(red) > 0)
        }
        border.binding.rvBorderType.tapItem(types.indexOf(TextConfig.BorderType.NONE))
        // NONE removes the border from the export and is also stored as the preferred type.
        assertEquals(0, count(red))
        assertEquals(TextConfig.BorderType.NONE, PreferenceRepository(appContext).getTextConfig().borderType)
    }

    @Test
    fun adjustMovesOneStepAndDoesNotReplay() {
        addText("Hello")
        showPage(2)
        val adjust = page<TextAdjustConfigFragment>()
        val before = text.getAbsoluteCenter()
        adjust.binding.ivTextAdjustRight.performClick()
        settle()
        val moved = text.getAbsoluteCenter()
        assertTrue(moved.x > before.x)
        // One press of right moves the centre to the right only; y holds within 0.01.
        assertEquals(before.y, moved.y, 0.01f)

        // Away to another screen and back: the step is not made again.
        val activity = editor.requireActivity() as MainActivity
        // Going to photo selection and back gives the editor a new view; if the press were
        // delivered again, x would pass moved.x.
        activity.nav.navigate(EditorFragmentDirections.actionGlobalSelectPhotoFragment())
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.screen is EditorFragment)
        assertEquals(moved.x, text.getAbsoluteCenter().x, 0.01f)

        // The style page's view was made anew: its menu opens the panel now on screen.
        showPage(0)
        val style = page<TextStyleConfigFragment>()
        style.binding.rvMenu.tapItem(2) // Color
        // The colour row must show the colour layout of the style page on screen now, seen by its
        // visibility.
        assertEquals(android.view.View.VISIBLE, style.binding.layoutTextColor.root.visibility)
    }
}
