package com.veltazo.screenshot.Web2Pic.ui.home;

import com.veltazo.screenshot.Web2Pic.repositories.GalleryRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Each get() resolves both providers and builds a fresh HomeVM. No instance is kept between calls.
 */
public final class HomeVM_Factory implements d_2<HomeVM> {
  private final a_2<GalleryRepository> galleryRepositoryProvider;

  private final a_2<PreferenceRepository> preferenceRepositoryProvider;

  public HomeVM_Factory(a_2<GalleryRepository> galleryRepositoryProvider,
      a_2<PreferenceRepository> preferenceRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public HomeVM get() {
    // The gallery provider is resolved before the preference provider. If either throws, no HomeVM
    // is built.
    return newInstance(galleryRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static HomeVM_Factory create(a_2<GalleryRepository> galleryRepositoryProvider,
      a_2<PreferenceRepository> preferenceRepositoryProvider) {
    return new HomeVM_Factory(galleryRepositoryProvider, preferenceRepositoryProvider);
  }

  public static HomeVM newInstance(GalleryRepository galleryRepository,
      PreferenceRepository preferenceRepository) {
    return new HomeVM(galleryRepository, preferenceRepository);
  }
}
