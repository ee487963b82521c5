/*
 * Builds SpotlightConfigVM objects. On every get call it fetches a PreferenceRepository from the
 * provider stored at construction and passes it to a new view model, caching nothing.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.spotlight;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightConfigVM_Factory implements Factory<SpotlightConfigVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public SpotlightConfigVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SpotlightConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static SpotlightConfigVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new SpotlightConfigVM_Factory(prefRepoProvider);
  }

  /**
   * Static path that takes the repository itself, so a caller holding one needs no provider.
   */
  public static SpotlightConfigVM newInstance(PreferenceRepository prefRepo) {
    return new SpotlightConfigVM(prefRepo);
  }
}
