/*
 * Enumerates three effect modes, COLOR, ALPHA and NONE, for callers to choose.
 */
package com.veltazo.screenshot.Web2Pic.utils

enum class SelectixEffect { COLOR, ALPHA, NONE }
