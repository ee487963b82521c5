package com.veltazo.screenshot.Web2Pic.ui.home.collagephoto;

import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Builds a new CollageVM on every get(), asking the gallery provider before the preference
 * provider. Nothing is cached between calls.
 */
public final class CollageVM_Factory implements d_2<CollageVM> {
  private final a_2<GalleryRepository> galleryRepositoryProvider;

  private final a_2<PreferenceRepository> prefRepoProvider;

  public CollageVM_Factory(a_2<GalleryRepository> galleryRepositoryProvider,
      a_2<PreferenceRepository> prefRepoProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public CollageVM get() {
    return newInstance(galleryRepositoryProvider.get(), prefRepoProvider.get());
  }

  public static CollageVM_Factory create(a_2<GalleryRepository> galleryRepositoryProvider,
      a_2<PreferenceRepository> prefRepoProvider) {
    return new CollageVM_Factory(galleryRepositoryProvider, prefRepoProvider);
  }

  /**
   * Takes repositories that already exist, so no provider is involved on this path.
   */
  public static CollageVM newInstance(GalleryRepository galleryRepository,
      PreferenceRepository prefRepo) {
    return new CollageVM(galleryRepository, prefRepo);
  }
}
