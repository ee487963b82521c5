/*
 * Loads a web page in a WebView and lets the user turn a vertical slice of it, or the whole page,
 * into a bitmap for the editor screen. The scroll listener keeps the latest scroll offset in
 * tmpTopIndex. The start button copies it into topIndex, and the end button works out the height
 * from topIndex and the current scroll. extractImage renders the slice through screenshot, stores
 * the bitmap in the activity-scoped ArgumentsVM and navigates with its key. WebViewClient and
 * WebChromeClient callbacks pass load progress and page completion to WebCropVM, which subscribeVM
 * observes.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.veltazo.screenshot.Web2Pic.R
import com.veltazo.screenshot.Web2Pic.databinding.FragmentWebCropBinding
import com.veltazo.screenshot.Web2Pic.domain.WEB_VIEW_BANNER_ID
import com.veltazo.screenshot.Web2Pic.ui.base.ArgumentsVM
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment
import com.veltazo.screenshot.Web2Pic.ui.editor.EditorFragment
import com.veltazo.screenshot.Web2Pic.utils.closeKeyboard
import com.veltazo.screenshot.Web2Pic.utils.copyToClipboard
import com.veltazo.screenshot.Web2Pic.utils.isViewInLayout
import com.veltazo.screenshot.Web2Pic.utils.openWebPage
import com.veltazo.screenshot.Web2Pic.utils.setDesktopMode
import com.veltazo.screenshot.Web2Pic.utils.showKeyboard
import com.veltazo.screenshot.Web2Pic.widget.LoadingDialog

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.DebugLog

class WebCropFragment :
    BaseFragment<FragmentWebCropBinding>(FragmentWebCropBinding::inflate) {
    /**
     * Scoped to the activity, so it outlives this fragment's view; progress and page-finished
     * events reach the UI through it.
     */
    private val viewModel: WebCropVM by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[WebCropVM::class.java]
    }
    /**
     * Scoped to the activity so the stored screenshot is still there after navigation, when the
     * editor looks it up by the key that putArg returns.
     */
    internal val argsVM: ArgumentsVM by lazy {
        ViewModelProvider(
            requireActivity(),
            vmFactory
        )[ArgumentsVM::class.java]
    }
    /**
     * Latest vertical scroll offset in page pixels, updated on every scroll event and only used
     * once a button reads it.
     */
    private var tmpTopIndex = 0
    /**
     * Top of the crop region in page pixels; stays 0 until the start button is pressed.
     */
    internal var topIndex = 0
    private var isInDesktopMode = false
    private val args: WebCropFragmentArgs by navArgs()
    private var adservers: StringBuilder? = null
    /**
     * Cleared in onPageStarted and set in onPageFinished, so it is false while any navigation is
     * in progress.
     */
    private var isPageLoaded = false

    /**
     * Expects to run in a coroutine: the dialog is shown and dismissed on Main, and an
     * IllegalArgumentException, which createBitmap throws for a crop outside the source bitmap,
     * dismisses the dialog and leaves the user on this page.
     */
    internal suspend fun extractImage(top: Int, height: Int) {
        withContext(Dispatchers.Main) {
            LoadingDialog.show(requireActivity())
        }
        try {
            val wvCrop = binding.wvCrop
            val bitmap = screenshot(wvCrop, top, height)
            withContext(Dispatchers.Main) {
                LoadingDialog.dismiss()
                // The navigation action carries only this key, never the bitmap itself.
                val id = argsVM.putArg(EditorFragment::class, "screenshot", bitmap)
                findNavController().navigate(
                    WebCropFragmentDirections.actionNavWebCropToEditor(
                        bgBitmapKey = id
                    )
                )
            }
        } catch (e: IllegalArgumentException) {
            print(e.message)
            withContext(Dispatchers.Main) { LoadingDialog.dismiss() }
        }
    }

    private fun getTextWebResource(data: InputStream): WebResourceResponse {
        return WebResourceResponse("text/plain", "UTF-8", data)
    }

    /**
     * Shows a toast when it answers false, so callers only need to check the result.
     */
    private fun isReadyToScreenshot(): Boolean {
        if (isPageLoaded) {

            return true
        } else {
            Toast.makeText(requireContext(), R.string.web_not_ready, Toast.LENGTH_SHORT).show()
            return false
        }
    }

    /**
     * Hides every element whose computed position is fixed or sticky; no callback is passed, so
     * the script result is ignored and the change lasts until the page reloads.
     */
    private fun removeSticky() {
        binding.wvCrop.evaluateJavascript(
            """
        var elements = document.querySelectorAll("*");
        for (var i = 0; i < elements.length; i++) {
            var element = elements[i];
            var styles = getComputedStyle(element);
            if (styles.position === "fixed" || styles.position === "sticky") {
                element.style.display = "none";
            }
        }
        """,
            null
        )
    }

    /**
     * Lays the WebView out from top down to bottom, draws all of it into one bitmap as tall as
     * bottom, then crops. Example: top 200 and height 800 give bottom 1010, a bitmap of width by
     * 1010, and a crop of rows 200 to 999.
     */
    private suspend fun screenshot(webView: WebView, top: Int, height: Int): Bitmap {
        webView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
        )
        // a height of -1 captures the page from the top down to a fixed 6000px
        val bottom = if (height == -1) 6000 else top + height + 10
        val width = webView.measuredWidth

        webView.layout(0, top, width, bottom)
        webView.isDrawingCacheEnabled = true
        webView.buildDrawingCache()

        // RGB_565 stores no alpha and uses two bytes per pixel, so a 1080 by 6000 bitmap takes
        // about 13 MB.
        val bm = Bitmap.createBitmap(width, bottom, Bitmap.Config.RGB_565)
        val bigcanvas = Canvas(bm)
        val paint = Paint()
        bigcanvas.drawBitmap(bm, 0f, bm.height.toFloat(), paint)

        // WebView drawing has to happen on the UI thread, whatever dispatcher the caller is using.
        withContext(Dispatchers.Main) {
            webView.draw(bigcanvas)
        }

        // Whole-page mode returns the full uncropped bitmap, 6000 pixels tall.
        if (height == -1) return bm
        // The crop drops the 10 extra pixels added to bottom.
        return Bitmap.createBitmap(bm, 0, top, width, height)
    }

    /**
     * The last menu item's check mark follows isInDesktopMode each time the popup is built, and
     * the listener returns true for every item, including ids it does not handle.
     */
    private fun showPopup(v: View) {
        PopupMenu(requireContext(), v).apply {
            inflate(R.menu.web_capture_menu)
            menu.children.lastOrNull()?.isChecked = isInDesktopMode
            setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.action_open_browser -> {
                        binding.tieSearch.text?.let { text ->
                            requireContext().openWebPage(text.toString())
                        }
                    }

                    R.id.action_copy_url -> {
                        requireContext().copyToClipboard(binding.tieSearch.text)
                        Toast.makeText(
                            requireActivity(), R.string.web_copy_url_toast, Toast.LENGTH_SHORT
                        ).show()
                    }

                    R.id.action_desktop_site -> {
                        // The new mode is the opposite of the item's current check state; the mark
                        // itself is refreshed the next time the popup is built.
                        isInDesktopMode = !it.isChecked
                        binding.wvCrop.setDesktopMode(isInDesktopMode)
                    }

                    R.id.action_refresh -> {
                        binding.wvCrop.reload()
                    }
                }
                return@setOnMenuItemClickListener true
            }
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the fragment's WebView is created so that parts of the page outside the
        // screen are drawn when screenshot renders it.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item that other code added, so this screen shows no options menu.
        menu.clear()

    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lpiWebLoading.hide()
        val wvCrop = binding.wvCrop
        // When no URL argument was given, the page opens a Google search with an empty query.
        wvCrop.loadUrl(args.urlKey ?: "https://www.google.com/search?q=")
        binding.wvCrop.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // The address field shows the committed URL and selects it, so typing replaces it.
                binding.tieSearch.setText(url)
                binding.tieSearch.requestFocus()
                binding.tieSearch.selectAll()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page state and focus change only when isViewInLayout() holds at the moment the
                // page finishes loading.
                if (isViewInLayout()) {
                    isPageLoaded = true
                    viewModel.onPageFinished()
                    binding.tieSearch.requestFocus()
                    binding.tieSearch.selectAll()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isPageLoaded = false
            }
        }
        binding.wvCrop.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                viewModel.onProgressWebLoading(newProgress)
            }
        }
        binding.wvCrop.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.wvCrop.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            tmpTopIndex = scrollY
            DebugLog.log("scrollY = $scrollY oldScrollY = $oldScrollY")
        }
        binding.tieSearch.requestFocus()
        requireContext().showKeyboard(binding.tieSearch)
        binding.tieSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tieSearch.editableText?.toString().orEmpty().run {
                    val url = if (URLUtil.isValidUrl(this)) {
                        this
                    } else {
                        "https://www.google.com/search?q=${Uri.encode(this)}"
                    }
                    binding.wvCrop.loadUrl(if (url.startsWith("http")) url else "https://$url")
                    requireContext().closeKeyboard(binding.tieSearch)
                }
            }
            // Every editor action is consumed, not only Done.
            return@setOnEditorActionListener true
        }

        binding.btnEndHere.setOnClickListener {
            // Visible height plus current scroll minus start gives a crop ending at the bottom of
            // the viewport. Example: view 1500, start 400, scroll 1200 gives 2300, which covers
            // page rows 400 to 2699.
            val height = binding.wvCrop.height + tmpTopIndex - topIndex
            // A result of zero or less means the viewport's bottom edge is at or above the start
            // point.
            if (height <= 0) {
                Toast.makeText(requireContext(), R.string.web_crop_error, Toast.LENGTH_SHORT).show()
            } else {

                lifecycleScope.launch {
                    binding.wvCrop.clearAll()
                    delay(100)
                    extractImage(topIndex, height)
                }
            }
        }
        binding.btnStartHere.setOnClickListener {
            topIndex = tmpTopIndex
            DebugLog.log("topIndex $topIndex")
            binding.wvCrop.update(topIndex)
        }
        binding.btnCaptureWholePage.setOnClickListener { v ->


            lifecycleScope.launch {
                    binding.wvCrop.clearAll()
                    // A height of -1 selects whole-page mode in screenshot.
                    extractImage(0, -1)

            }
        }



        binding.btnRemoveSticky.setOnClickListener { v ->
            Log.d("Remove Stick Clicked","****")
            removeSticky()
        }



        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivMenu.setOnClickListener { v ->
            showPopup(v)
        }

        // Posted so that update runs only after the WebView has been laid out.
        binding.wvCrop.post {
            binding.wvCrop.update(topIndex)
        }

        // Pro accounts get an empty, hidden ad container; all other accounts load the web-view
        // banner.
        if (viewModel.isProAccount()) {
            binding.flAds.removeAllViews()
            binding.flAds.visibility = View.GONE
        } else {
            loadBannerAds(binding.flAds, WEB_VIEW_BANNER_ID)
        }
    }

    /**
     * Each progress value shows the indicator again, and a value of 100 hides it; when a page
     * finishes, update is reapplied with the stored topIndex.
     */
    override fun subscribeVM() {
        super.subscribeVM()
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.lpiWebLoading.show()
            binding.lpiWebLoading.progress = it
            if (it == 100) {
                binding.lpiWebLoading.hide()
            }
        }
        viewModel.pageFinishedLiveData.observe(viewLifecycleOwner) {
            binding.wvCrop.update(topIndex)
        }
    }

}
