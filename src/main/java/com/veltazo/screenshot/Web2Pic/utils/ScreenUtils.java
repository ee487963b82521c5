/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package com.veltazo.screenshot.Web2Pic.utils;

public final class ScreenUtils {
}
