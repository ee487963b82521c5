/*
 * Builds HomeVM objects from a GalleryRepository and a PreferenceRepository. Both are pulled from
 * providers fixed at construction or through create. Each get call reads both providers and
 * constructs a new HomeVM, while newInstance takes the repositories directly.
 */
package com.veltazo.screenshot.Web2Pic.ui.home;

import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public HomeVM_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public HomeVM get() {
    // The gallery provider is read before the preference provider, matching the HomeVM
    // constructor's parameter order; the factory caches neither.
    return newInstance(galleryRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static HomeVM_Factory create(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new HomeVM_Factory(galleryRepositoryProvider, preferenceRepositoryProvider);
  }

  public static HomeVM newInstance(GalleryRepository galleryRepository,
      PreferenceRepository preferenceRepository) {
    return new HomeVM(galleryRepository, preferenceRepository);
  }
}
