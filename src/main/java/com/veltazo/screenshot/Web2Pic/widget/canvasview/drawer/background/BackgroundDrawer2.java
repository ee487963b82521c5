/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package com.veltazo.screenshot.Web2Pic.widget.canvasview.drawer.background;

public final class BackgroundDrawer2 {
}
