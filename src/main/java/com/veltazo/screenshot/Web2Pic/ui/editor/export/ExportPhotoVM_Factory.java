package com.veltazo.screenshot.Web2Pic.ui.editor.export;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import l3.d_2;

import r3.a_2;

/**
 * Holds the provider rather than the repository, so the repository is looked up anew each time
 * get() builds an ExportPhotoVM.
 */
public final class ExportPhotoVM_Factory implements d_2<ExportPhotoVM> {
  private final a_2<PreferenceRepository> prefRepoProvider;

  public ExportPhotoVM_Factory(a_2<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public ExportPhotoVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static ExportPhotoVM_Factory create(a_2<PreferenceRepository> prefRepoProvider) {
    return new ExportPhotoVM_Factory(prefRepoProvider);
  }

  public static ExportPhotoVM newInstance(PreferenceRepository prefRepo) {
    return new ExportPhotoVM(prefRepo);
  }
}
