/*
 * Supplies DrawConfigVM objects whose one dependency, a PreferenceRepository, comes from the
 * provider fixed at construction or through create. Each get call builds a new view model.
 */
package com.veltazo.screenshot.Web2Pic.ui.editor.draw;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawConfigVM_Factory implements Factory<DrawConfigVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public DrawConfigVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public DrawConfigVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static DrawConfigVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new DrawConfigVM_Factory(prefRepoProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the provider.
   */
  public static DrawConfigVM newInstance(PreferenceRepository prefRepo) {
    return new DrawConfigVM(prefRepo);
  }
}
