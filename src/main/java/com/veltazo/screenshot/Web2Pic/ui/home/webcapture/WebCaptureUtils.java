/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.webcapture;

public final class WebCaptureUtils {
}
