/*
 * Declares a single callback, onAdsCompleted, with no arguments or result.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

public interface IInterstitialAdsListener {
    void onAdsCompleted();
}
