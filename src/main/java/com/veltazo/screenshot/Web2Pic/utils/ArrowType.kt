/*
 * Three fixed arrow kinds, SINGLE, DOUBLE and SINGLE_SHARP, carrying no data.
 */
package com.veltazo.screenshot.Web2Pic.utils

enum class ArrowType {
    SINGLE, DOUBLE, SINGLE_SHARP
}
