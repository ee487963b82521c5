/*
 * Declares an empty final class with no members or behaviour.
 */
package com.veltazo.screenshot.Web2Pic.ui;

public final class Placeholder {
}
