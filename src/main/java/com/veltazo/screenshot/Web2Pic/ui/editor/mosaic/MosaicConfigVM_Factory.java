/*
 * Produces MosaicConfigVM objects from a PreferenceRepository. The provider is read on each get
 * call, and a new view model is built every time, with no caching.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.mosaic;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MosaicConfigVM_Factory implements Factory<MosaicConfigVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public MosaicConfigVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public MosaicConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static MosaicConfigVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new MosaicConfigVM_Factory(prefRepoProvider);
  }

  /**
   * Bypasses the provider for callers that hold the repository directly.
   */
  public static MosaicConfigVM newInstance(PreferenceRepository prefRepo) {
    return new MosaicConfigVM(prefRepo);
  }
}
