/*
 * Builds EditorVM objects by pulling a StickerRepository, a CropRepository and a
 * PreferenceRepository from three providers and passing them to the EditorVM constructor. The
 * providers are fixed once, through the constructor or the static create method. After that, each
 * get call asks every provider again and builds a new EditorVM. newInstance skips the providers
 * and takes repositories the caller already holds.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor;

import com.veltazo.screenshot.Web2Pic.repositories.CropRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorVM_Factory implements Factory<EditorVM> {
  private final Provider<StickerRepository> stickerRepoProvider;

  private final Provider<CropRepository> cropRepoProvider;

  private final Provider<PreferenceRepository> prefProvider;

  public EditorVM_Factory(Provider<StickerRepository> stickerRepoProvider,
      Provider<CropRepository> cropRepoProvider, Provider<PreferenceRepository> prefProvider) {
    this.stickerRepoProvider = stickerRepoProvider;
    this.cropRepoProvider = cropRepoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public EditorVM get() {
    // Nothing is cached here, so whether view models share repositories depends only on what the
    // providers return.
    return newInstance(stickerRepoProvider.get(), cropRepoProvider.get(), prefProvider.get());
  }

  public static EditorVM_Factory create(Provider<StickerRepository> stickerRepoProvider,
      Provider<CropRepository> cropRepoProvider, Provider<PreferenceRepository> prefProvider) {
    return new EditorVM_Factory(stickerRepoProvider, cropRepoProvider, prefProvider);
  }

  public static EditorVM newInstance(StickerRepository stickerRepo, CropRepository cropRepo,
      PreferenceRepository pref) {
    return new EditorVM(stickerRepo, cropRepo, pref);
  }
}
