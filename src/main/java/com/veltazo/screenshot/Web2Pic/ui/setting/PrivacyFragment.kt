/*
 * Shows the privacy policy page in the fragment's WebView, loading a fixed address once the view
 * has been created.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.veltazo.screenshot.Web2Pic.databinding.FragmentPrivacyBinding
import com.veltazo.screenshot.Web2Pic.ui.base.BaseFragment

class PrivacyFragment : BaseFragment<FragmentPrivacyBinding>(FragmentPrivacyBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wvPrivacy.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to an external browser.
        binding.wvPrivacy.webViewClient = WebViewClient()
        binding.wvPrivacy.loadUrl("http://policy.example/privacy-policy.html")
    }
}
