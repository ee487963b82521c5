package com.veltazo.screenshot.Web2Pic.ui.editor;

import com.veltazo.screenshot.Web2Pic.repositories.CropRepository;
import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;
import com.veltazo.screenshot.Web2Pic.repositories.StickerRepository;

import l3.d_2;

import r3.a_2;

/**
 * Builds an EditorVM on demand. Every get() asks all three providers again, so whether the view
 * models share repositories depends on those providers, not on this class.
 */
public final class EditorVM_Factory implements d_2<EditorVM> {
  private final a_2<StickerRepository> stickerRepoProvider;

  private final a_2<CropRepository> cropRepoProvider;

  private final a_2<PreferenceRepository> prefProvider;

  public EditorVM_Factory(a_2<StickerRepository> stickerRepoProvider,
      a_2<CropRepository> cropRepoProvider, a_2<PreferenceRepository> prefProvider) {
    this.stickerRepoProvider = stickerRepoProvider;
    this.cropRepoProvider = cropRepoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public EditorVM get() {
    // Arguments follow the EditorVM constructor order: sticker, then crop, then preference
    // repository.
    return newInstance(stickerRepoProvider.get(), cropRepoProvider.get(), prefProvider.get());
  }

  public static EditorVM_Factory create(a_2<StickerRepository> stickerRepoProvider,
      a_2<CropRepository> cropRepoProvider, a_2<PreferenceRepository> prefProvider) {
    return new EditorVM_Factory(stickerRepoProvider, cropRepoProvider, prefProvider);
  }

  public static EditorVM newInstance(StickerRepository stickerRepo, CropRepository cropRepo,
      PreferenceRepository pref) {
    return new EditorVM(stickerRepo, cropRepo, pref);
  }
}
