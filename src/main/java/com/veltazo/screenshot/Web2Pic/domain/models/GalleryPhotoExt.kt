/*
 * Equality helpers for gallery diffing that return false across types, comparing uris for photos
 * and data class equality for ads.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

fun GalleryPhoto.isSameWith(other: Any): Boolean {
    if (other !is GalleryPhoto) {
        return false
    }
    return this.url == other.url
}

fun AdsItem.isSameWith(other: Any): Boolean {
    if (other !is AdsItem) {
        return false
    }
    return this == other
}
