/*
 * Base fragment that inflates a view binding, can keep that binding across view recreation, logs a
 * screen view on each resume, and manages AppLovin banner, native and interstitial ads. Banner and
 * native ad objects are released in onDestroyView, while the interstitial lives until onDestroy,
 * so an ad loaded by setupInterstitialAds survives view recreation and can be shown later through
 * showFullAds.
 */
package com.veltazo.screenshot.Web2Pic.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.veltazo.screenshot.Web2Pic.App
import com.veltazo.screenshot.Web2Pic.utils.setListener
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import androidx.viewbinding.ViewBinding

typealias InflateFragment<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

abstract class BaseFragment<VB : ViewBinding>(private val inflate: InflateFragment<VB>) : DaggerFragment() {
    internal lateinit var vmFactory: ViewModelProvider.Factory
    private var _binding: VB? = null
    /**
     * When true, onCreateView returns the existing binding instead of inflating again, and
     * onDestroyView keeps it; onDestroy drops it either way.
     */
    open var retainView = false

    /**
     * Valid only between onCreateView and the point the binding is dropped; reading it outside
     * that window throws a NullPointerException.
     */
    val binding get() = _binding!!

    fun createNativeAdLoader(
        adsId: String,
        onAdsLoaded: ((MaxNativeAdView) -> Unit)? = null,
        onAdsLoadFailed: ((MaxError) -> Unit)? = null
    ) {
        nativeAdLoader = MaxNativeAdLoader(adsId, requireContext()).also {
            it.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdClicked(ad: MaxAd) {}
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // A newer native ad replaces the previous one, which is destroyed first, so
                    // only one loaded ad is held for onDestroyView to release.
                    loadedNativeAd?.let { ad -> nativeAdLoader?.destroy(ad) }
                    loadedNativeAd = ad
                    // The success callback runs only when the SDK supplies a view; a null view
                    // leaves the ad stored but not reported.
                    nativeAdView?.let { onAdsLoaded?.invoke(it) }
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    onAdsLoadFailed?.invoke(error)
                }
            })
        }
        nativeAdLoader?.loadAd()
    }

    fun loadBannerAds(container: ViewGroup, adsId: String) {
        adView = MaxAdView(adsId, requireContext()).also { adView ->
            adView.setListener({
                container.visibility = View.VISIBLE
            }, {
                container.visibility = View.GONE
            })
            val isTablet: Boolean = AppLovinSdkUtils.isTablet(requireContext())
            // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
            // layout params.
            val heightDp = if (isTablet) 90 else 50
            val heightPx: Int = AppLovinSdkUtils.dpToPx(requireContext(), heightDp)

            adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            adView.setBackgroundColor(Color.BLACK)
            // The container is shown before loading; the second lambda given to setListener hides
            // it again.
            container.visibility = View.VISIBLE
            container.addView(adView)
            adView.loadAd()
        }
    }

    protected var loadedNativeAd: MaxAd? = null
    protected var nativeAdLoader: MaxNativeAdLoader? = null

    private var adView: MaxAdView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse path: with retainView set and a binding from an earlier view, the same root is
        // returned without inflating.
        return if (retainView && _binding != null) binding.root
        else {
            setHasOptionsMenu(true)
            _binding = inflate.invoke(inflater, container, false)
            binding.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        interstitialAd?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadedNativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        adView?.destroy()
        if (!retainView) _binding = null
    }

    override fun onResume() {
        super.onResume()
        val app = activity?.application as? App
        // Logs a Firebase screen_view event that names the concrete subclass by its simple and
        // fully qualified class names.
        app?.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to this::class.java.simpleName,
            FirebaseAnalytics.Param.SCREEN_CLASS to this::class.java.name
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeVM()
    }

    open fun subscribeVM() {}

    private var interstitialAd: MaxInterstitialAd? = null
    open fun setupInterstitialAds(adsId: String?) {
        // An earlier ad is destroyed first, so it does not keep the activity and listener.
        interstitialAd?.destroy()
        interstitialAd = MaxInterstitialAd(adsId, requireActivity())
        interstitialAd?.loadAd()
    }

    open fun showFullAds(isPremium: Boolean, listener: IInterstitialAdsListener?) {
        // If no ad has been set up or the user is premium, the caller continues at once without
        // showing anything.
        if (interstitialAd == null || isPremium) {
            listener?.onAdsCompleted()
            return
        }
        // The listener is replaced on each call; closing the ad and failing to display it both
        // hand control back through onAdsCompleted.
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {
                listener?.onAdsCompleted()
            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                listener?.onAdsCompleted()
            }

            override fun onAdDisplayed(ad: MaxAd) {}
        })

        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        } else {
            listener?.onAdsCompleted()
        }
    }

}
