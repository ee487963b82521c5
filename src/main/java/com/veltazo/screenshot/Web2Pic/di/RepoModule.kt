package com.veltazo.screenshot.Web2Pic.di

import android.content.Context
import com.veltazo.screenshot.Web2Pic.repositories.CropRepository
import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository
import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository
import dagger.Module
import dagger.Provides

/**
 * DaggerAppComponent caches each provider in a DoubleCheck, so every injection site shares one
 * repository built from the Context bound in AppComponent.
 */
@Module
class RepoModule {
    @Provides
    fun provideCropRepo(context: Context): CropRepository = CropRepository(context)

    @Provides
    fun provideGalleryRepo(context: Context): GalleryRepository = GalleryRepository(context)

    @Provides
    fun provideStickerRepo(context: Context): StickerRepository = StickerRepository(context)
}
