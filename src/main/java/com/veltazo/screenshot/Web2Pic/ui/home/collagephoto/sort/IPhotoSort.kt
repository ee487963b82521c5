/*
 * Lets a host receive the reordered photo list or a cancellation.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto.sort

import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto

interface IPhotoSort {
    fun onPhotoSortCompleted(list: List<GalleryPhoto>)
    fun onPhotoSortCancelled()
}
