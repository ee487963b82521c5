/*
 * Supplies SettingsViewModel instances by pulling a PreferenceRepository from its provider and
 * passing it to the constructor.
 */
package com.veltazo.screenshot.Web2Pic.ui.setting;

import com.veltazo.screenshot.Web2Pic.repositories.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PreferenceRepository> prefRepoProvider;

  public SettingsViewModel_Factory(Provider<PreferenceRepository> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is queried on every get, so each view model receives whatever instance the
    // provider yields at that moment.
    return newInstance(prefRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<PreferenceRepository> prefRepoProvider) {
    return new SettingsViewModel_Factory(prefRepoProvider);
  }

  /**
   * Builds the view model straight from a given repository without going through a provider.
   */
  public static SettingsViewModel newInstance(PreferenceRepository prefRepo) {
    return new SettingsViewModel(prefRepo);
  }
}
