/*
 * Builds SplashViewModel instances for injection, feeding each one the PreferenceRepository that
 * the stored provider returns.
 */
package com.veltazo.screenshot.Web2Pic.ui.splash;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public SplashViewModel_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each get queries the provider anew, so whether splash view models share a repository rests
    // on its scoping.
    return newInstance(prefRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new SplashViewModel_Factory(prefRepoProvider);
  }

  /**
   * Static construction path for code that already holds a resolved repository.
   */
  public static SplashViewModel newInstance(PreferenceRepository prefRepo) {
    return new SplashViewModel(prefRepo);
  }
}
