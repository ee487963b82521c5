/*
 * Creates ExportPhotoVM objects, reading a PreferenceRepository from the stored provider on every
 * get call and passing it to a new view model each time.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.export;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPhotoVM_Factory implements Factory<ExportPhotoVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public ExportPhotoVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public ExportPhotoVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static ExportPhotoVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new ExportPhotoVM_Factory(prefRepoProvider);
  }

  /**
   * Direct construction path for callers that already have the repository rather than a provider.
   */
  public static ExportPhotoVM newInstance(PreferenceRepository prefRepo) {
    return new ExportPhotoVM(prefRepo);
  }
}
