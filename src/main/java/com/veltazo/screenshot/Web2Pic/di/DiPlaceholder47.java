/*
 * An empty final class with no fields, methods or behavior.
 */
package com.veltazo.screenshot.Web2Pic.di;

public final class DiPlaceholder47 {}
