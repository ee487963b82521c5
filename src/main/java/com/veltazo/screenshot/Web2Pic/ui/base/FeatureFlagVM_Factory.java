/*
 * Dagger factory that builds a FeatureFlagVM around a PreferenceRepository. get() reads the
 * repository provider on each call and passes the result to newInstance, which only calls the
 * constructor, so each call yields a new view model. create() just wraps the provider.
 */
package com.veltazo.screenshot.Web2Pic.ui.base;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagVM_Factory implements Factory<FeatureFlagVM> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public FeatureFlagVM_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public FeatureFlagVM get() {
    return newInstance(prefRepoProvider.get());
  }

  public static FeatureFlagVM_Factory create(Provider<PreferenceRepository> prefRepoProvider) {
    return new FeatureFlagVM_Factory(prefRepoProvider);
  }

  public static FeatureFlagVM newInstance(PreferenceRepository prefRepo) {
    return new FeatureFlagVM(prefRepo);
  }
}
