/*
 * Offers a static init() whose body is empty, so calling it has no effect.
 */
package com.veltazo.screenshot.Web2Pic.ui;

public final class Bootstrap {
    public static void init() {
    }
}
