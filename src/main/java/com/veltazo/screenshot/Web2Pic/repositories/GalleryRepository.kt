/*
 * Loads the gallery photo list through retrievePhotos on the IO dispatcher, so a suspending
 * caller's thread stays free during the query.
 */
package com.veltazo.screenshot.Web2Pic.repositories

import android.content.Context

import com.veltazo.screenshot.Web2Pic.domain.models.GalleryPhoto
import com.veltazo.screenshot.Web2Pic.utils.retrievePhotos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository(private val appContext: Context) {

    suspend fun provideGalleryPhotoList(): List<GalleryPhoto> = withContext(Dispatchers.IO) {
        retrievePhotos(appContext)
    }
}
