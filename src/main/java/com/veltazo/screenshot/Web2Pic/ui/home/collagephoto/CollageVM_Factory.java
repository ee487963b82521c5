/*
 * Builds CollageVM objects from a GalleryRepository and a PreferenceRepository read from two
 * providers. The providers are fixed at construction or through create. Each get call reads both
 * providers and creates a new CollageVM, with nothing cached between calls.
 */
package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto;

import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollageVM_Factory implements Factory<CollageVM> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<PreferenceRepository> prefRepoProvider;

  public CollageVM_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PreferenceRepository> prefRepoProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public CollageVM get() {
    return newInstance(galleryRepositoryProvider.get(), prefRepoProvider.get());
  }

  public static CollageVM_Factory create(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PreferenceRepository> prefRepoProvider) {
    return new CollageVM_Factory(galleryRepositoryProvider, prefRepoProvider);
  }

  public static CollageVM newInstance(GalleryRepository galleryRepository,
      PreferenceRepository prefRepo) {
    // Argument order matches the CollageVM constructor: the gallery repository first, then the
    // preference repository.
    return new CollageVM(galleryRepository, prefRepo);
  }
}
