/*
 * Drives web capture from Home's FAB to the editor. openWebCrop goes from Home to the capture
 * screen and then to the crop screen, types the words, presses Done and gives the WebView a width.
 * Because the WebView loads nothing, the tests act through its Robolectric shadow: they feed
 * progress and page commits to the captured clients and read the loaded URL, reload count and
 * evaluated script. They press the mark and capture buttons, then check the editor's background
 * size or the error toast. clickMenuItem opens the overflow popup and finds its list among the
 * window manager's views.
 */
package com.veltazo.screenshot.Web2Pic

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.core.view.children
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.ui.home.HomeFragment
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCaptureFragment
import com.veltazo.screenshot.Web2Pic.ui.home.webcapture.WebCropFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** J7: web capture, from Home's FAB to the editor. Robolectric's WebView loads and draws no page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebCaptureTest {
    /**
     * Valid only while the crop screen shows; the cast fails anywhere else.
     */
    private val MainActivity.crop get() = screen as WebCropFragment

    /** Home → FAB web → taps the search field → web crop, where the text is typed and Done pressed. */
    private fun openWebCrop(text: String): MainActivity {
        val activity = launch()
        (activity.screen as HomeFragment).binding.fabWebCapture.performClick()
        // Idling runs the navigation the click starts, so screen is the next destination.
        idle()
        (activity.screen as WebCaptureFragment).binding.tieSearch.performClick()
        idle()
        activity.crop.binding.tieSearch.setText(text)
        // Done makes the crop screen load the typed text: plain words as an encoded search, a URL
        // as the address itself, as the tests below check.
        activity.crop.binding.tieSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Robolectric's WebView has no page and takes no frame (its height stays 0); let the page measure 320 wide,
        // as Chromium measures a mobile page as wide as the view.
        activity.crop.binding.wvCrop.minimumWidth = 320
        return activity
    }

    private fun MainActivity.capturedBackground(): Bitmap {
        // A second of looper time lets the capture finish and the editor open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.editorFragment, nav.currentDestination?.id)
        return (screen as EditorFragment).binding.canvasView.backgroundBitmap!!
    }

    private fun MainActivity.clickMenuItem(id: Int, check: (MenuItem) -> Unit = {}) {
        crop.binding.ivMenu.performClick()
        idle()
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { listIn(it) }
        // The popup is in its own window: the views are searched newest first, and the first
        // ListView found, depth first, is the menu.
        val list = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.asReversed().firstNotNullOf { listIn(it) }
        // Rows are matched by item id, so the test does not depend on their order.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        // check sees the item before the click, e.g. the desktop toggle's state before it flips.
        check(list.adapter.getItem(position) as MenuItem)
        list.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun markedPartOfThePageOpensTheEditor() {
        val activity = openWebCrop("cute cats")
        val b = activity.crop.binding
        // The space in the typed words is encoded as %20 in the search query.
        assertEquals("https://www.google.com/search?q=cute%20cats", shadowOf(b.wvCrop).lastLoadedUrl)
        // Progress is fed through the captured chrome client, since this WebView reports none.
        shadowOf(b.wvCrop).webChromeClient!!.onProgressChanged(b.wvCrop, 40)
        idle()
        assertEquals(40, b.lpiWebLoading.progress)

        // From the start mark down to the bottom of the view: its height plus the scroll since the mark.
        b.wvCrop.scrollTo(0, 30)
        b.btnStartHere.performClick()
        b.wvCrop.scrollTo(0, 80)
        b.btnEndHere.performClick()
        // Marks at scroll 30 and 80 give the view's height plus 80 − 30 = 50 pixels, and 320 is
        // the width set in openWebCrop.
        val height = b.wvCrop.height + 50
        val background = activity.capturedBackground()
        assertEquals(listOf(320, height), listOf(background.width, background.height))
    }

    @Test
    fun wholePageCaptureOpensTheEditor() {
        val activity = openWebCrop("https://example.com")
        activity.crop.binding.btnCaptureWholePage.performClick()
        assertEquals(6000, activity.capturedBackground().height)
    }

    @Test
    fun captureOfZeroHeightShowsTheError() {
        val activity = openWebCrop("https://example.com")
        val b = activity.crop.binding
        b.wvCrop.scrollTo(0, b.wvCrop.height)
        b.btnStartHere.performClick()
        b.wvCrop.scrollTo(0, 0)
        // The start mark at scroll height and the end mark at scroll 0 give a span of height + (0
        // − height) = 0, which must show the error and keep the crop screen.
        b.btnEndHere.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(activity.getString(R.string.web_crop_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.webCropFragment, activity.nav.currentDestination?.id)

        // A page of no width can't be drawn: the loading dialog goes away and the screen stays usable.
        b.wvCrop.minimumWidth = 0
        b.btnCaptureWholePage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The latest dialog is the loading dialog; it must be dismissed even though nothing was
        // drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.webCropFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun menuOpensCopiesSwitchesToDesktopAndRefreshes() {
        val activity = openWebCrop("https://example.com")
        val web = activity.crop.binding.wvCrop

        activity.clickMenuItem(R.id.action_open_browser)
        // Robolectric records the started ACTION_VIEW intent instead of launching a browser.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com", browser.dataString)

        activity.clickMenuItem(R.id.action_copy_url)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("https://example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.web_copy_url_toast), ShadowToast.getTextOfLatestToast())

        // Desktop site is checkable: unchecked before the first click, which turns on the wide
        // viewport, and checked before the second, which turns it off.
        activity.clickMenuItem(R.id.action_desktop_site) { assertEquals(false, it.isChecked) }
        assertTrue(web.settings.useWideViewPort)
        activity.clickMenuItem(R.id.action_desktop_site) { assertEquals(true, it.isChecked) }
        assertEquals(false, web.settings.useWideViewPort)

        // The count is read before the click, so exactly one more reload must follow.
        val reloads = shadowOf(web).reloadInvocations
        activity.clickMenuItem(R.id.action_refresh)
        assertEquals(reloads + 1, shadowOf(web).reloadInvocations)

        activity.crop.binding.btnRemoveSticky.performClick()
        // Only that the evaluated script mentions sticky is checked.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("sticky"))
        // The next page still shows its address in the bar.
        shadowOf(web).webViewClient!!.onPageCommitVisible(web, "https://example.org/")
        assertEquals("https://example.org/", activity.crop.binding.tieSearch.text.toString())
    }
}
